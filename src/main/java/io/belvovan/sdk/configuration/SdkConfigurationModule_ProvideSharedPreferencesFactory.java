/*
 * Dagger factory for SharedPreferences: get() fetches the preference file name and the Application
 * from their providers and hands both to SdkConfigurationModule, which forwards them to APSModule.
 * Each get() repeats the whole chain.
 */
package io.belvovan.sdk.configuration;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkConfigurationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SdkConfigurationModule module;
  private final Provider<String> sharedPrefFileProvider;
  private final Provider<Application> appProvider;

  public SdkConfigurationModule_ProvideSharedPreferencesFactory(SdkConfigurationModule module, Provider<String> sharedPrefFileProvider, Provider<Application> appProvider) {
    assert module != null;
    this.module = module;
    assert sharedPrefFileProvider != null;
    this.sharedPrefFileProvider = sharedPrefFileProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The file name is fetched before the Application; a null SharedPreferences from APSModule
    // throws here with the message below.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(sharedPrefFileProvider.get(), appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wires the module with the file-name and Application providers.
   */
  public static Factory<SharedPreferences> create(SdkConfigurationModule module, Provider<String> sharedPrefFileProvider, Provider<Application> appProvider) {
    return new SdkConfigurationModule_ProvideSharedPreferencesFactory(module, sharedPrefFileProvider, appProvider);
  }
}
