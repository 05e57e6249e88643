/*
 * Resolves PreferencesOperations by getting a PreferencesManager from its provider and passing it
 * through the module's provider method.
 */
package io.belvovan.sdk.core.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesPublicModule_ProvidePrivacyOperationsFactory implements Factory<PreferencesOperations> {
  private final PreferencesPublicModule module;
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public PreferencesPublicModule_ProvidePrivacyOperationsFactory(PreferencesPublicModule module, Provider<PreferencesManager> preferencesManagerProvider) {
    // Null arguments are caught here only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public PreferencesOperations get() {
    // A null returned by the module raises a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.providePrivacyOperations(preferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesOperations> create(PreferencesPublicModule module, Provider<PreferencesManager> preferencesManagerProvider) {
    return new PreferencesPublicModule_ProvidePrivacyOperationsFactory(module, preferencesManagerProvider);
  }
}
