/*
 * Dagger factory that calls ExceptionPublicModule for a new SdkExceptionReporter each time get
 * runs.
 */
package io.belvovan.sdk.exception;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExceptionPublicModule_ProvideSdkExceptionReporterFactory implements Factory<SdkExceptionReporter> {
  private final ExceptionPublicModule module;

  public ExceptionPublicModule_ProvideSdkExceptionReporterFactory(ExceptionPublicModule module) {
    // This assert runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SdkExceptionReporter get() {
    // checkNotNull throws a NullPointerException with this message on a null; the module method
    // shown always returns a new object.
    return Preconditions.checkNotNull(
        module.provideSdkExceptionReporter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SdkExceptionReporter> create(ExceptionPublicModule module) {
    return new ExceptionPublicModule_ProvideSdkExceptionReporterFactory(module);
  }
}
