/*
 * Dagger factory that, on each get call, takes the hive RestAdapter from its provider and has
 * StoreModule create a StoreHiveService from it.
 */
package io.belvovan.sdk.core.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class StoreModule_ProvideStoreHiveServiceFactory implements Factory<StoreHiveService> {
  private final StoreModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public StoreModule_ProvideStoreHiveServiceFactory(StoreModule module, Provider<RestAdapter> restAdapterProvider) {
    // These asserts check for null only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public StoreHiveService get() {
    // Nothing is cached, so every call makes a new Retrofit client; a null from the module throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStoreHiveService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreHiveService> create(StoreModule module, Provider<RestAdapter> restAdapterProvider) {
    return new StoreModule_ProvideStoreHiveServiceFactory(module, restAdapterProvider);
  }
}
