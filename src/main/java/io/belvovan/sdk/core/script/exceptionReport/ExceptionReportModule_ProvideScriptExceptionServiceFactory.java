package io.belvovan.sdk.core.script.exceptionReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.belvovan.sdk.core.script.ScriptReportService;

import javax.inject.Provider;

public final class ExceptionReportModule_ProvideScriptExceptionServiceFactory implements Factory<ScriptReportService> {
  private final ExceptionReportModule module;
  private final Provider<ScriptClient> clientProvider;

  public ExceptionReportModule_ProvideScriptExceptionServiceFactory(ExceptionReportModule module, Provider<ScriptClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ScriptReportService get() {
    return Preconditions.checkNotNull(
        module.provideScriptExceptionService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScriptReportService> create(ExceptionReportModule module, Provider<ScriptClient> clientProvider) {
    return new ExceptionReportModule_ProvideScriptExceptionServiceFactory(module, clientProvider);
  }
}
