package io.belvovan.sdk.core.script;

import android.os.Handler;
import android.os.Looper;

import io.belvovan.sdk.core.APSCallback;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReporterFactory;

import javax.inject.Inject;

/**
 * Runs crop scripts in this process, off the caller's thread, and reports the errors they end on.
 * The start callback is answered on the main thread, as the hive calls are.
 */
public class ScriptManager implements ScriptOperations {
    private final ExecutionHandler executionHandler;
    private final ExceptionReporterFactory reporterFactory;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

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
                Exception error = null;
                try {
                    executionHandler.start(request);
                } catch (Exception e) {
                    reporterFactory.create(request).uncaughtException(Thread.currentThread(), e);
                    error = e;
                }
                final Exception failure = error;
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            callback.onError(failure);
                        } else {
                            callback.onDone(null);
                        }
                    }
                });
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
