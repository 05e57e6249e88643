/*
 * Writes the two injected fields of an ExecutionService from providers fixed at creation. A
 * component calls create once and then injectMembers on each service instance.
 */
package io.belvovan.sdk.core.script.service;

import dagger.MembersInjector;

import io.belvovan.sdk.core.script.ExecutionHandler;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReporterFactory;

import javax.inject.Provider;

public final class ExecutionService_MembersInjector implements MembersInjector<ExecutionService> {
  private final Provider<ExecutionHandler> executionHandlerProvider;
  private final Provider<ExceptionReporterFactory> reporterFactoryProvider;

  public ExecutionService_MembersInjector(Provider<ExecutionHandler> executionHandlerProvider, Provider<ExceptionReporterFactory> reporterFactoryProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider
    // surfaces only as a NullPointerException when injectMembers calls get on it.
    assert executionHandlerProvider != null;
    this.executionHandlerProvider = executionHandlerProvider;
    assert reporterFactoryProvider != null;
    this.reporterFactoryProvider = reporterFactoryProvider;
  }

  public static MembersInjector<ExecutionService> create(Provider<ExecutionHandler> executionHandlerProvider, Provider<ExceptionReporterFactory> reporterFactoryProvider) {
    return new ExecutionService_MembersInjector(executionHandlerProvider, reporterFactoryProvider);
  }

  @Override
  public void injectMembers(ExecutionService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so whether services share a handler or reporter
    // factory depends on how those providers are scoped.
    instance.executionHandler = executionHandlerProvider.get();
    instance.reporterFactory = reporterFactoryProvider.get();
  }
}
