/*
 * Gets the RestAdapter from its provider, calls the module's provider method with it, and hands
 * the resulting service to the graph.
 */
package io.belvovan.sdk.core.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class PreferencesModule_ProvidePreferencesHiveServiceFactory implements Factory<PreferencesHiveService> {
  private final PreferencesModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public PreferencesModule_ProvidePreferencesHiveServiceFactory(PreferencesModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public PreferencesHiveService get() {
    // Because the provider method is not marked Nullable, a null from the module throws a
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.providePreferencesHiveService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesHiveService> create(PreferencesModule module, Provider<RestAdapter> restAdapterProvider) {
    return new PreferencesModule_ProvidePreferencesHiveServiceFactory(module, restAdapterProvider);
  }
}
