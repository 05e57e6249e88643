package io.belvovan.sdk.core.script.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import io.belvovan.sdk.BELVOVAN;
import io.belvovan.sdk.core.script.ExecutionHandler;
import io.belvovan.sdk.core.script.ScriptManager;
import io.belvovan.sdk.core.script.ScriptOperations;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReporterFactory;

import javax.inject.Inject;

/**
 * Runs crop scripts in a service of their own, injected through the SDK's service injector.
 */
public class ExecutionService extends Service {
    @Inject
    ExecutionHandler executionHandler;
    @Inject
    ExceptionReporterFactory reporterFactory;

    private ScriptOperations scriptManager;

    @Override
    public void onCreate() {
        super.onCreate();
        BELVOVAN.sdk().serviceInjector().inject(this);
        scriptManager = new ScriptManager(executionHandler, reporterFactory);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    public final class LocalBinder extends Binder {
        ScriptOperations scripts() {
            return scriptManager;
        }
    }
}
