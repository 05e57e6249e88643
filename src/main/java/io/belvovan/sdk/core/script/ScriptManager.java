package io.belvovan.sdk.core.script;

import io.belvovan.sdk.core.APSCallback;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReporterFactory;

import javax.inject.Inject;

/**
 * Runs crop scripts in this process, off the caller's thread, and reports the errors they end on.
 */
public class ScriptManager implements ScriptOperations {
    private final ExecutionHandler executionHandler;
    private final ExceptionReporterFactory reporterFactory;

    @Inject
    public ScriptManager(ExecutionHandler executionHandler, ExceptionReporterFactory reporterFactory) {
        this.executionHandler = executionHandler;
        this.reporterFactory = reporterFactory;
    }

    @Override
    public void start(final ExecutionRequest request, final APSCallback<Void> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    executionHandler.start(request);
                } catch (Exception e) {
                    reporterFactory.create(request).uncaughtException(Thread.currentThread(), e);
                    callback.onError(e);
                    return;
                }
                callback.onDone(null);
            }
        }, "Script-Start").start();
    }

    @Override
    public void stop(String id) {
        executionHandler.stop(id);
    }

    @Override
    public boolean isRunning(String id) {
        return executionHandler.isRunning(id);
    }
}
