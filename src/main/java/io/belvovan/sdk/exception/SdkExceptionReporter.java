package io.belvovan.sdk.exception;

/**
 * Reporter of the SDK's own errors.
 */
public class SdkExceptionReporter {
}
