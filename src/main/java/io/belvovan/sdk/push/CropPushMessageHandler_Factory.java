/*
 * Dagger factory that builds a new CropPushMessageHandler around the PushOperations from its
 * provider.
 */
package io.belvovan.sdk.push;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropPushMessageHandler_Factory implements Factory<CropPushMessageHandler> {
  private final Provider<PushOperations> pushOperationsProvider;

  public CropPushMessageHandler_Factory(Provider<PushOperations> pushOperationsProvider) {
    // Checked for null only when assertions are enabled.
    assert pushOperationsProvider != null;
    this.pushOperationsProvider = pushOperationsProvider;
  }

  @Override
  public CropPushMessageHandler get() {
    // Each get call makes a new handler and asks the provider again.
    return new CropPushMessageHandler(pushOperationsProvider.get());
  }

  public static Factory<CropPushMessageHandler> create(Provider<PushOperations> pushOperationsProvider) {
    return new CropPushMessageHandler_Factory(pushOperationsProvider);
  }
}
