/*
 * Dagger factory for BeeOperations: get() takes a SessionManager from its provider and returns it
 * through BeePublicModule, so callers of BeeOperations use that same object.
 */
package io.belvovan.sdk.core.bee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeePublicModule_ProvideUserOperationsFactory implements Factory<BeeOperations> {
  private final BeePublicModule module;
  private final Provider<SessionManager> sessionManagerProvider;

  public BeePublicModule_ProvideUserOperationsFactory(BeePublicModule module, Provider<SessionManager> sessionManagerProvider) {
    assert module != null;
    this.module = module;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BeeOperations get() {
    // Whether repeated calls share one SessionManager depends on the provider; a null from it
    // throws here with the message below.
    return Preconditions.checkNotNull(
        module.provideUserOperations(sessionManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeeOperations> create(BeePublicModule module, Provider<SessionManager> sessionManagerProvider) {
    return new BeePublicModule_ProvideUserOperationsFactory(module, sessionManagerProvider);
  }
}
