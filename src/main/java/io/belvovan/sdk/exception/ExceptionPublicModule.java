/*
 * Provides a new SdkExceptionReporter on every request, with no dependencies.
 */
package io.belvovan.sdk.exception;

import dagger.Module;
import dagger.Provides;

@Module
public class ExceptionPublicModule {
    @Provides
    public SdkExceptionReporter provideSdkExceptionReporter() {
        return new SdkExceptionReporter();
    }
}
