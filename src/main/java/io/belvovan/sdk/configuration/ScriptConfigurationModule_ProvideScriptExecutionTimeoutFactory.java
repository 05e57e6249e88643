package io.belvovan.sdk.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScriptConfigurationModule_ProvideScriptExecutionTimeoutFactory implements Factory<Integer> {
  private final ScriptConfigurationModule module;

  public ScriptConfigurationModule_ProvideScriptExecutionTimeoutFactory(ScriptConfigurationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(
        module.provideScriptExecutionTimeout(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(ScriptConfigurationModule module) {
    return new ScriptConfigurationModule_ProvideScriptExecutionTimeoutFactory(module);
  }
}
