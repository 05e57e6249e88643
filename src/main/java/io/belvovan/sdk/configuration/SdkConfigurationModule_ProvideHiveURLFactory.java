/*
 * Dagger factory for the belvovan.hive URL string that the RestAdapter provider consumes.
 */
package io.belvovan.sdk.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkConfigurationModule_ProvideHiveURLFactory implements Factory<String> {
  private final SdkConfigurationModule module;

  public SdkConfigurationModule_ProvideHiveURLFactory(SdkConfigurationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // The module returns a constant, so this non-null check passes unless that method is changed
    // to return null.
    return Preconditions.checkNotNull(
        module.provideHiveURL(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SdkConfigurationModule module) {
    return new SdkConfigurationModule_ProvideHiveURLFactory(module);
  }
}
