package io.belvovan.sdk.core.script.exceptionReport;

import dagger.internal.Factory;

import io.belvovan.sdk.adapter.DatabaseHelper;

import javax.inject.Provider;

public final class ExceptionReportDatabase_Factory implements Factory<ExceptionReportDatabase> {
  private final Provider<DatabaseHelper> helperProvider;

  public ExceptionReportDatabase_Factory(Provider<DatabaseHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public ExceptionReportDatabase get() {
    return new ExceptionReportDatabase(helperProvider.get());
  }

  public static Factory<ExceptionReportDatabase> create(Provider<DatabaseHelper> helperProvider) {
    return new ExceptionReportDatabase_Factory(helperProvider);
  }
}
