/*
 * Hands each execution request a handler that writes the failure to the warning log under the tag
 * APS/Script, with nothing stored or sent, unlike CropExceptionReporterFactory.
 */
package io.belvovan.sdk.core.crop;

import android.util.Log;

import io.belvovan.sdk.core.script.ExecutionRequest;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReporterFactory;

import javax.inject.Inject;

/**
 * Reports nothing: script errors only reach the log.
 */
public class EmptyExceptionReporterFactory implements ExceptionReporterFactory {

    @Inject
    public EmptyExceptionReporterFactory() {
    }

    @Override
    public Thread.UncaughtExceptionHandler create(final ExecutionRequest request) {
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                // The log line names the crop id and carries the full throwable, stack trace
                // included; the thread argument is ignored.
                Log.w("APS/Script", "Script of crop " + request.cropId + " failed", error);
            }
        };
    }
}
