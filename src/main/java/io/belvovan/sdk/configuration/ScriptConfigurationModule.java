package io.belvovan.sdk.configuration;

import dagger.Module;
import dagger.Provides;

import io.belvovan.sdk.core.crop.CropExceptionReporterFactory;
import io.belvovan.sdk.core.crop.EmptyExceptionReporterFactory;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReporterFactory;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

/**
 * How crop scripts run: the engine, its timeout, whether their errors are reported and whether
 * they run in the ExecutionService.
 */
@Module(library = true)
public class ScriptConfigurationModule {
    private final SdkConfigurationModule configuration = new SdkConfigurationModule();
    private final boolean reportScriptException;
    private final boolean useExecutionService;

    /**
     * Reports script errors and runs scripts in this process.
     */
    public ScriptConfigurationModule() {
        this(true, false);
    }

    public ScriptConfigurationModule(boolean reportScriptException, boolean useExecutionService) {
        this.reportScriptException = reportScriptException;
        this.useExecutionService = useExecutionService;
    }

    @Provides @Singleton @Named("scriptEngineName")
    public String provideScriptEngineName() {
        return configuration.provideScriptEngineName();
    }

    @Provides
    public ScriptEngine provideScriptEngine(@Named("scriptEngineName") String engineName) {
        return new ScriptEngineManager().getEngineByName(engineName);
    }

    /**
     * The value is in milliseconds, as SdkConfigurationModule gives it.
     */
    @Provides @Singleton @Named("executionMillisecondsTimeout")
    public int provideScriptExecutionTimeout() {
        return configuration.provideScriptExecutionTimeout();
    }

    @Provides @Singleton @Named("shouldReportException")
    public boolean reportScriptException() {
        return reportScriptException;
    }

    @Provides @Singleton @Named("useExecutionService")
    public boolean useExecutionService() {
        return useExecutionService;
    }

    @Provides
    public ExceptionReporterFactory exceptionReporterFactory(
            @Named("shouldReportException") boolean reportException,
            CropExceptionReporterFactory cropFactory, EmptyExceptionReporterFactory emptyFactory) {
        return reportException ? cropFactory : emptyFactory;
    }
}
