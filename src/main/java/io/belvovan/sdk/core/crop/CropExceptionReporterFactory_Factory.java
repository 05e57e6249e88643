/*
 * Builds a CropExceptionReporterFactory for the graph from three providers: the Android context,
 * the script report service and the exception report database. Every provider is asked again on
 * each get.
 */
package io.belvovan.sdk.core.crop;

import android.content.Context;

import dagger.internal.Factory;

import io.belvovan.sdk.core.script.ScriptReportService;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReportDB;

import javax.inject.Provider;

public final class CropExceptionReporterFactory_Factory implements Factory<CropExceptionReporterFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<ScriptReportService> reportServiceProvider;
  private final Provider<ExceptionReportDB> reportDBProvider;

  public CropExceptionReporterFactory_Factory(Provider<Context> contextProvider, Provider<ScriptReportService> reportServiceProvider, Provider<ExceptionReportDB> reportDBProvider) {
    // Null providers are caught here only when assertions are enabled at run time.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert reportServiceProvider != null;
    this.reportServiceProvider = reportServiceProvider;
    assert reportDBProvider != null;
    this.reportDBProvider = reportDBProvider;
  }

  @Override
  public CropExceptionReporterFactory get() {
    // Makes a new reporter factory on each call. The dependencies are whatever the providers give
    // at that moment, so whether reporters share a report database depends on how it is scoped.
    return new CropExceptionReporterFactory(contextProvider.get(), reportServiceProvider.get(), reportDBProvider.get());
  }

  public static Factory<CropExceptionReporterFactory> create(Provider<Context> contextProvider, Provider<ScriptReportService> reportServiceProvider, Provider<ExceptionReportDB> reportDBProvider) {
    return new CropExceptionReporterFactory_Factory(contextProvider, reportServiceProvider, reportDBProvider);
  }
}
