/*
 * Dagger factory for BeeHiveService: each get() takes the belvovan.hive RestAdapter from its
 * provider and has the module create the service interface from it.
 */
package io.belvovan.sdk.core.bee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class BeeModule_ProvideUserHiveServiceFactory implements Factory<BeeHiveService> {
  private final BeeModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public BeeModule_ProvideUserHiveServiceFactory(BeeModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public BeeHiveService get() {
    // Every call runs restAdapter.create again; a null result throws with the message below.
    return Preconditions.checkNotNull(
        module.provideUserHiveService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wires the module with its RestAdapter provider.
   */
  public static Factory<BeeHiveService> create(BeeModule module, Provider<RestAdapter> restAdapterProvider) {
    return new BeeModule_ProvideUserHiveServiceFactory(module, restAdapterProvider);
  }
}
