/*
 * Dagger factory for the scriptEngineName string, which ScriptConfigurationModule uses to look up
 * its ScriptEngine.
 */
package io.belvovan.sdk.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkConfigurationModule_ProvideScriptEngineNameFactory implements Factory<String> {
  private final SdkConfigurationModule module;

  public SdkConfigurationModule_ProvideScriptEngineNameFactory(SdkConfigurationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // The module returns a fixed name, so this check passes; a null would throw with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideScriptEngineName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SdkConfigurationModule module) {
    return new SdkConfigurationModule_ProvideScriptEngineNameFactory(module);
  }
}
