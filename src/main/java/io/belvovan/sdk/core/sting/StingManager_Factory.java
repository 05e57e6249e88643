/*
 * Dagger factory that builds a StingManager around the name-to-Sting map from its provider.
 */
package io.belvovan.sdk.core.sting;

import dagger.internal.Factory;

import io.belvovan.sting.lib.Sting;

import java.util.Map;

import javax.inject.Provider;

public final class StingManager_Factory implements Factory<StingManager> {
  private final Provider<Map<String, Sting>> stingMappingProvider;

  public StingManager_Factory(Provider<Map<String, Sting>> stingMappingProvider) {
    assert stingMappingProvider != null;
    this.stingMappingProvider = stingMappingProvider;
  }

  @Override
  public StingManager get() {
    // Makes a new manager per call; the Singleton scope on StingManager is applied by the
    // component that wraps this factory, not here.
    return new StingManager(stingMappingProvider.get());
  }

  public static Factory<StingManager> create(Provider<Map<String, Sting>> stingMappingProvider) {
    return new StingManager_Factory(stingMappingProvider);
  }
}
