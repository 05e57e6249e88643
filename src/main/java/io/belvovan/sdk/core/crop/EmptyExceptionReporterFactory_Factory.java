/*
 * Needs no dependencies, so a single enum constant serves as the factory, yet get still builds a
 * new reporter factory on each call.
 */
package io.belvovan.sdk.core.crop;

import dagger.internal.Factory;

public enum EmptyExceptionReporterFactory_Factory implements Factory<EmptyExceptionReporterFactory> {
  INSTANCE;

  @Override
  public EmptyExceptionReporterFactory get() {
    return new EmptyExceptionReporterFactory();
  }

  public static Factory<EmptyExceptionReporterFactory> create() {
    return INSTANCE;
  }
}
