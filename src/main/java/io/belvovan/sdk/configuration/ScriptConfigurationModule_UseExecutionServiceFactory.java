/*
 * Dagger factory that exposes the module's useExecutionService flag as a boxed Boolean.
 */
package io.belvovan.sdk.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScriptConfigurationModule_UseExecutionServiceFactory implements Factory<Boolean> {
  private final ScriptConfigurationModule module;

  public ScriptConfigurationModule_UseExecutionServiceFactory(ScriptConfigurationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive is autoboxed before the check, so the check cannot fail here.
    return Preconditions.checkNotNull(
        module.useExecutionService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needs only the module, because the flag has no dependencies.
   */
  public static Factory<Boolean> create(ScriptConfigurationModule module) {
    return new ScriptConfigurationModule_UseExecutionServiceFactory(module);
  }
}
