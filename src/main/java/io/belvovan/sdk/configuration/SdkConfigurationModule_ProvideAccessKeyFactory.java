/*
 * Dagger factory that returns the module's access key, which is bound under the name
 * CropAccessToken.
 */
package io.belvovan.sdk.configuration;

import dagger.internal.Factory;

public final class SdkConfigurationModule_ProvideAccessKeyFactory implements Factory<String> {
  private final SdkConfigurationModule module;

  public SdkConfigurationModule_ProvideAccessKeyFactory(SdkConfigurationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // There is no null check here, matching the @Nullable method: a module built without arguments
    // yields null.
    return module.provideAccessKey();
  }

  public static Factory<String> create(SdkConfigurationModule module) {
    return new SdkConfigurationModule_ProvideAccessKeyFactory(module);
  }
}
