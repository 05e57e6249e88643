package io.belvovan.sdk.core.script;

import dagger.internal.Factory;

import io.belvovan.sdk.core.script.exceptionReport.ExceptionReporterFactory;

import javax.inject.Provider;

public final class ScriptManager_Factory implements Factory<ScriptManager> {
  private final Provider<ExecutionHandler> executionHandlerProvider;
  private final Provider<ExceptionReporterFactory> reporterFactoryProvider;

  public ScriptManager_Factory(Provider<ExecutionHandler> executionHandlerProvider, Provider<ExceptionReporterFactory> reporterFactoryProvider) {
    assert executionHandlerProvider != null;
    this.executionHandlerProvider = executionHandlerProvider;
    assert reporterFactoryProvider != null;
    this.reporterFactoryProvider = reporterFactoryProvider;
  }

  @Override
  public ScriptManager get() {
    return new ScriptManager(executionHandlerProvider.get(), reporterFactoryProvider.get());
  }

  public static Factory<ScriptManager> create(Provider<ExecutionHandler> executionHandlerProvider, Provider<ExceptionReporterFactory> reporterFactoryProvider) {
    return new ScriptManager_Factory(executionHandlerProvider, reporterFactoryProvider);
  }
}
