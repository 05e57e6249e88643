/*
 * Supplies the CropDB by passing a CropDatabase from its provider to the module's provideCropDB. A
 * null result fails in checkNotNull with the given message, and each get() asks the provider
 * again.
 */
package io.belvovan.sdk.core.crop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CropModule_ProvideCropDBFactory implements Factory<CropDB> {
  private final CropModule module;

  private final Provider<CropDatabase> cropDatabaseProvider;

  public CropModule_ProvideCropDBFactory(
      CropModule module, Provider<CropDatabase> cropDatabaseProvider) {
    assert module != null;
    this.module = module;
    assert cropDatabaseProvider != null;
    this.cropDatabaseProvider = cropDatabaseProvider;
  }

  @Override
  public CropDB get() {
    return Preconditions.checkNotNull(
        module.provideCropDB(cropDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CropDB> create(
      CropModule module, Provider<CropDatabase> cropDatabaseProvider) {
    return new CropModule_ProvideCropDBFactory(module, cropDatabaseProvider);
  }
}
