/*
 * Dagger factory for StoreOperations that passes a StoreManager from its provider through
 * StorePublicModule unchanged.
 */
package io.belvovan.sdk.core.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorePublicModule_ProvideStoreOperationsFactory implements Factory<StoreOperations> {
  private final StorePublicModule module;
  private final Provider<StoreManager> storeManagerProvider;

  public StorePublicModule_ProvideStoreOperationsFactory(StorePublicModule module, Provider<StoreManager> storeManagerProvider) {
    // These asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert storeManagerProvider != null;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public StoreOperations get() {
    // The result is the provider's own StoreManager; if the module returned null, checkNotNull
    // would throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStoreOperations(storeManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreOperations> create(StorePublicModule module, Provider<StoreManager> storeManagerProvider) {
    return new StorePublicModule_ProvideStoreOperationsFactory(module, storeManagerProvider);
  }
}
