package io.belvovan.sdk.core.script.exceptionReport;

import io.belvovan.sdk.core.script.ExecutionRequest;

/**
 * Gives the handler of the errors a crop's script ends on.
 */
public interface ExceptionReporterFactory {
    Thread.UncaughtExceptionHandler create(ExecutionRequest request);
}
