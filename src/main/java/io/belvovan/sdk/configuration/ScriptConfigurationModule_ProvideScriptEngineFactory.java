/*
 * Dagger factory for ScriptEngine: each get() fetches the engine name and asks the module for a
 * fresh engine by that name.
 */
package io.belvovan.sdk.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.script.ScriptEngine;

public final class ScriptConfigurationModule_ProvideScriptEngineFactory implements Factory<ScriptEngine> {
  private final ScriptConfigurationModule module;
  private final Provider<String> engineNameProvider;

  public ScriptConfigurationModule_ProvideScriptEngineFactory(ScriptConfigurationModule module, Provider<String> engineNameProvider) {
    assert module != null;
    this.module = module;
    assert engineNameProvider != null;
    this.engineNameProvider = engineNameProvider;
  }

  @Override
  public ScriptEngine get() {
    // When the name matches no engine the module returns null, and this check throws a
    // NullPointerException with the message below instead of passing the null on.
    return Preconditions.checkNotNull(
        module.provideScriptEngine(engineNameProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScriptEngine> create(ScriptConfigurationModule module, Provider<String> engineNameProvider) {
    return new ScriptConfigurationModule_ProvideScriptEngineFactory(module, engineNameProvider);
  }
}
