/*
 * Supplies the crop remote service by passing a RestAdapter from its provider to the module's
 * provideCropService. A null result fails in checkNotNull with the given message, and each get()
 * builds a new service.
 */
package io.belvovan.sdk.core.crop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class CropModule_ProvideCropServiceFactory implements Factory<CropHiveService> {
  private final CropModule module;

  private final Provider<RestAdapter> restAdapterProvider;

  public CropModule_ProvideCropServiceFactory(
      CropModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CropHiveService get() {
    return Preconditions.checkNotNull(
        module.provideCropService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CropHiveService> create(
      CropModule module, Provider<RestAdapter> restAdapterProvider) {
    return new CropModule_ProvideCropServiceFactory(module, restAdapterProvider);
  }
}
