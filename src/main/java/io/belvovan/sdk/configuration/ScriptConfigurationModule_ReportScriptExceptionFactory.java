package io.belvovan.sdk.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScriptConfigurationModule_ReportScriptExceptionFactory implements Factory<Boolean> {
  private final ScriptConfigurationModule module;

  public ScriptConfigurationModule_ReportScriptExceptionFactory(ScriptConfigurationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    return Preconditions.checkNotNull(
        module.reportScriptException(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(ScriptConfigurationModule module) {
    return new ScriptConfigurationModule_ReportScriptExceptionFactory(module);
  }
}
