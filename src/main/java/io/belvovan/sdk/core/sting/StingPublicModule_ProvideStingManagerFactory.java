/*
 * Dagger factory that hands out StingOperations by passing a StingManager through
 * StingPublicModule.provideStingManager.
 */
package io.belvovan.sdk.core.sting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StingPublicModule_ProvideStingManagerFactory implements Factory<StingOperations> {
  private final StingPublicModule module;
  private final Provider<StingManager> stingManagerProvider;

  public StingPublicModule_ProvideStingManagerFactory(StingPublicModule module, Provider<StingManager> stingManagerProvider) {
    // These asserts check for null only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert stingManagerProvider != null;
    this.stingManagerProvider = stingManagerProvider;
  }

  @Override
  public StingOperations get() {
    // The module returns the manager it was given, so this yields the provider's own StingManager;
    // a null would throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStingManager(stingManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StingOperations> create(StingPublicModule module, Provider<StingManager> stingManagerProvider) {
    return new StingPublicModule_ProvideStingManagerFactory(module, stingManagerProvider);
  }
}
