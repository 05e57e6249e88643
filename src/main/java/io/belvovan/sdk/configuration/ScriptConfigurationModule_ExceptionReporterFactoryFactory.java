/*
 * Dagger factory for ExceptionReporterFactory: get() reads the shouldReportException flag and
 * obtains both a crop and an empty reporter factory, then lets ScriptConfigurationModule pick one.
 * Both factories are requested on every call, whichever one the flag selects.
 */
package io.belvovan.sdk.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.belvovan.sdk.core.crop.CropExceptionReporterFactory;
import io.belvovan.sdk.core.crop.EmptyExceptionReporterFactory;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReporterFactory;

import javax.inject.Provider;

public final class ScriptConfigurationModule_ExceptionReporterFactoryFactory implements Factory<ExceptionReporterFactory> {
  private final ScriptConfigurationModule module;
  /**
   * Yields a boxed Boolean, but the module takes a primitive boolean, so a null here would throw
   * on unboxing.
   */
  private final Provider<Boolean> reportExceptionProvider;
  private final Provider<CropExceptionReporterFactory> cropFactoryProvider;
  private final Provider<EmptyExceptionReporterFactory> emptyFactoryProvider;

  public ScriptConfigurationModule_ExceptionReporterFactoryFactory(ScriptConfigurationModule module, Provider<Boolean> reportExceptionProvider, Provider<CropExceptionReporterFactory> cropFactoryProvider, Provider<EmptyExceptionReporterFactory> emptyFactoryProvider) {
    assert module != null;
    this.module = module;
    assert reportExceptionProvider != null;
    this.reportExceptionProvider = reportExceptionProvider;
    assert cropFactoryProvider != null;
    this.cropFactoryProvider = cropFactoryProvider;
    assert emptyFactoryProvider != null;
    this.emptyFactoryProvider = emptyFactoryProvider;
  }

  @Override
  public ExceptionReporterFactory get() {
    // Arguments are evaluated left to right: flag, crop factory, empty factory. For example, with
    // the flag false the crop factory is still created and then discarded.
    return Preconditions.checkNotNull(
        module.exceptionReporterFactory(reportExceptionProvider.get(), cropFactoryProvider.get(), emptyFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wires the module with its three providers.
   */
  public static Factory<ExceptionReporterFactory> create(ScriptConfigurationModule module, Provider<Boolean> reportExceptionProvider, Provider<CropExceptionReporterFactory> cropFactoryProvider, Provider<EmptyExceptionReporterFactory> emptyFactoryProvider) {
    return new ScriptConfigurationModule_ExceptionReporterFactoryFactory(module, reportExceptionProvider, cropFactoryProvider, emptyFactoryProvider);
  }
}
