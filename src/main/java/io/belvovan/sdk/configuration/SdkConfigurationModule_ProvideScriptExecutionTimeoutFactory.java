/*
 * Dagger factory that exposes the script timeout in milliseconds, 5000 from the module, as a boxed
 * Integer.
 */
package io.belvovan.sdk.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkConfigurationModule_ProvideScriptExecutionTimeoutFactory implements Factory<Integer> {
  private final SdkConfigurationModule module;

  public SdkConfigurationModule_ProvideScriptExecutionTimeoutFactory(SdkConfigurationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int is autoboxed before the check, so the check can never see null; 5000 comes back as
    // Integer 5000.
    return Preconditions.checkNotNull(
        module.provideScriptExecutionTimeout(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(SdkConfigurationModule module) {
    return new SdkConfigurationModule_ProvideScriptExecutionTimeoutFactory(module);
  }
}
