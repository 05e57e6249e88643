/*
 * Dagger factory that returns the module's sdkKey string.
 */
package io.belvovan.sdk.configuration;

import dagger.internal.Factory;

public final class SdkConfigurationModule_ProvideSdkKeyFactory implements Factory<String> {
  private final SdkConfigurationModule module;

  public SdkConfigurationModule_ProvideSdkKeyFactory(SdkConfigurationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // Returned without a null check because the method is @Nullable; the result is null when the
    // module was built without a key.
    return module.provideSdkKey();
  }

  public static Factory<String> create(SdkConfigurationModule module) {
    return new SdkConfigurationModule_ProvideSdkKeyFactory(module);
  }
}
