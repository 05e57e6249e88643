/*
 * Dagger factory that returns the application ID from SdkConfigurationModule.
 */
package io.belvovan.sdk.configuration;

import dagger.internal.Factory;

public final class SdkConfigurationModule_ProvideApplicationIDFactory implements Factory<String> {
  private final SdkConfigurationModule module;

  public SdkConfigurationModule_ProvideApplicationIDFactory(SdkConfigurationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // Passes null straight through because the method is @Nullable; a module built without
    // arguments returns null here.
    return module.provideApplicationID();
  }

  public static Factory<String> create(SdkConfigurationModule module) {
    return new SdkConfigurationModule_ProvideApplicationIDFactory(module);
  }
}
