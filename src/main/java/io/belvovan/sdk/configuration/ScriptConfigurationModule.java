/*
 * Supplies the script engine by name, the flag for the ExecutionService and the exception reporter
 * factory chosen by the shouldReportException flag.
 */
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
 * How crop scripts run: the engine for the name SdkConfigurationModule gives, which reporter gets
 * their errors and whether they run in the ExecutionService.
 */
@Module(library = true)
public class ScriptConfigurationModule {
    private final boolean useExecutionService;

    /**
     * Runs scripts in this process.
     */
    public ScriptConfigurationModule() {
        this(false);
    }

    public ScriptConfigurationModule(boolean useExecutionService) {
        this.useExecutionService = useExecutionService;
    }

    @Provides
    public ScriptEngine provideScriptEngine(@Named("scriptEngineName") String engineName) {
        // ScriptEngineManager returns null when no installed engine has this name; the factory
        // wrapping this method turns that null into a NullPointerException.
        return new ScriptEngineManager().getEngineByName(engineName);
    }

    @Provides @Singleton @Named("useExecutionService")
    public boolean useExecutionService() {
        return useExecutionService;
    }

    @Provides
    public ExceptionReporterFactory exceptionReporterFactory(
            @Named("shouldReportException") boolean reportException,
            CropExceptionReporterFactory cropFactory, EmptyExceptionReporterFactory emptyFactory) {
        // With true the crop reporter factory is returned, and with false the empty one. Both
        // arguments are built before this choice is made.
        return reportException ? cropFactory : emptyFactory;
    }
}
