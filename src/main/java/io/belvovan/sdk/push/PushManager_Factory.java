/*
 * Dagger factory for PushManager that builds a new one per get call from the crop-operations and
 * crop-database providers.
 */
package io.belvovan.sdk.push;

import dagger.internal.Factory;

import io.belvovan.sdk.core.crop.CropDB;
import io.belvovan.sdk.core.crop.CropOperations;

import javax.inject.Provider;

public final class PushManager_Factory implements Factory<PushManager> {
  private final Provider<CropOperations> cropOperationsProvider;
  private final Provider<CropDB> cropDBProvider;

  public PushManager_Factory(Provider<CropOperations> cropOperationsProvider, Provider<CropDB> cropDBProvider) {
    // These asserts run only when assertions are enabled.
    assert cropOperationsProvider != null;
    this.cropOperationsProvider = cropOperationsProvider;
    assert cropDBProvider != null;
    this.cropDBProvider = cropDBProvider;
  }

  @Override
  public PushManager get() {
    // Both providers are asked anew on each call, crop operations first; nothing here caches the
    // result.
    return new PushManager(cropOperationsProvider.get(), cropDBProvider.get());
  }

  public static Factory<PushManager> create(Provider<CropOperations> cropOperationsProvider, Provider<CropDB> cropDBProvider) {
    return new PushManager_Factory(cropOperationsProvider, cropDBProvider);
  }
}
