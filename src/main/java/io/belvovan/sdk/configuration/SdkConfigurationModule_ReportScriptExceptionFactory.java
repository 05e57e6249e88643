/*
 * Dagger factory that exposes the shouldReportException flag as a boxed Boolean; the flag is true
 * for a module built without arguments.
 */
package io.belvovan.sdk.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkConfigurationModule_ReportScriptExceptionFactory implements Factory<Boolean> {
  private final SdkConfigurationModule module;

  public SdkConfigurationModule_ReportScriptExceptionFactory(SdkConfigurationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The boolean is autoboxed first, so this null check always passes.
    return Preconditions.checkNotNull(
        module.reportScriptException(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needs only the module.
   */
  public static Factory<Boolean> create(SdkConfigurationModule module) {
    return new SdkConfigurationModule_ReportScriptExceptionFactory(module);
  }
}
