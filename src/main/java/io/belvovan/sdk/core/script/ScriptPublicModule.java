package io.belvovan.sdk.core.script;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import io.belvovan.sdk.core.script.service.ExecutionServiceConnection;

import javax.inject.Named;

@Module
public class ScriptPublicModule {
    @Provides
    public ExecutionServiceConnection provideServiceConnection(Application application) {
        return new ExecutionServiceConnection(application);
    }

    /**
     * Scripts run in the ExecutionService when the configuration asks for it, else in this
     * process.
     */
    @Provides
    public ScriptOperations provideScriptManager(@Named("useExecutionService") boolean useExecutionService,
                                                 ScriptManager scriptManager,
                                                 ExecutionServiceConnection serviceConnection) {
        return useExecutionService ? serviceConnection : scriptManager;
    }
}
