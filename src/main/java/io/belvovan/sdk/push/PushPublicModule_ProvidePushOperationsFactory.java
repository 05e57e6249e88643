/*
 * Dagger factory for PushOperations that passes a PushManager from its provider through
 * PushPublicModule unchanged.
 */
package io.belvovan.sdk.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushPublicModule_ProvidePushOperationsFactory implements Factory<PushOperations> {
  private final PushPublicModule module;
  private final Provider<PushManager> pushManagerProvider;

  public PushPublicModule_ProvidePushOperationsFactory(PushPublicModule module, Provider<PushManager> pushManagerProvider) {
    // These asserts check the arguments only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public PushOperations get() {
    // Returns the provider's own PushManager; a null from the module method throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePushOperations(pushManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushOperations> create(PushPublicModule module, Provider<PushManager> pushManagerProvider) {
    return new PushPublicModule_ProvidePushOperationsFactory(module, pushManagerProvider);
  }
}
