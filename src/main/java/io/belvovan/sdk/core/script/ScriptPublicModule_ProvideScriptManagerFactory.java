package io.belvovan.sdk.core.script;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.belvovan.sdk.core.script.service.ExecutionServiceConnection;

import javax.inject.Provider;

public final class ScriptPublicModule_ProvideScriptManagerFactory implements Factory<ScriptOperations> {
  private final ScriptPublicModule module;
  private final Provider<Boolean> useExecutionServiceProvider;
  private final Provider<ScriptManager> scriptManagerProvider;
  private final Provider<ExecutionServiceConnection> serviceConnectionProvider;

  public ScriptPublicModule_ProvideScriptManagerFactory(ScriptPublicModule module, Provider<Boolean> useExecutionServiceProvider, Provider<ScriptManager> scriptManagerProvider, Provider<ExecutionServiceConnection> serviceConnectionProvider) {
    assert module != null;
    this.module = module;
    assert useExecutionServiceProvider != null;
    this.useExecutionServiceProvider = useExecutionServiceProvider;
    assert scriptManagerProvider != null;
    this.scriptManagerProvider = scriptManagerProvider;
    assert serviceConnectionProvider != null;
    this.serviceConnectionProvider = serviceConnectionProvider;
  }

  @Override
  public ScriptOperations get() {
    return Preconditions.checkNotNull(
        module.provideScriptManager(useExecutionServiceProvider.get(), scriptManagerProvider.get(), serviceConnectionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScriptOperations> create(ScriptPublicModule module, Provider<Boolean> useExecutionServiceProvider, Provider<ScriptManager> scriptManagerProvider, Provider<ExecutionServiceConnection> serviceConnectionProvider) {
    return new ScriptPublicModule_ProvideScriptManagerFactory(module, useExecutionServiceProvider, scriptManagerProvider, serviceConnectionProvider);
  }
}
