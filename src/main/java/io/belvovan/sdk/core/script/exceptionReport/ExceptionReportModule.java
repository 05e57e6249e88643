package io.belvovan.sdk.core.script.exceptionReport;

import dagger.Module;
import dagger.Provides;

import io.belvovan.sdk.core.script.ScriptReportService;

import javax.inject.Singleton;

@Module
public class ExceptionReportModule {
    @Provides
    @Singleton
    public ExceptionReportDB provideReportDB(ExceptionReportDatabase reportDatabase) {
        return reportDatabase;
    }

    @Provides
    @Singleton
    public ScriptReportService provideScriptExceptionService(ScriptClient client) {
        return client;
    }
}
