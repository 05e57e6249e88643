package io.belvovan.sdk.core.script.exceptionReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExceptionReportModule_ProvideReportDBFactory implements Factory<ExceptionReportDB> {
  private final ExceptionReportModule module;
  private final Provider<ExceptionReportDatabase> reportDatabaseProvider;

  public ExceptionReportModule_ProvideReportDBFactory(ExceptionReportModule module, Provider<ExceptionReportDatabase> reportDatabaseProvider) {
    assert module != null;
    this.module = module;
    assert reportDatabaseProvider != null;
    this.reportDatabaseProvider = reportDatabaseProvider;
  }

  @Override
  public ExceptionReportDB get() {
    return Preconditions.checkNotNull(
        module.provideReportDB(reportDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExceptionReportDB> create(ExceptionReportModule module, Provider<ExceptionReportDatabase> reportDatabaseProvider) {
    return new ExceptionReportModule_ProvideReportDBFactory(module, reportDatabaseProvider);
  }
}
