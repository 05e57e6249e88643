package io.belvovan.sdk.core.script;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.belvovan.sdk.core.script.service.ExecutionServiceConnection;

import javax.inject.Provider;

public final class ScriptPublicModule_ProvideServiceConnectionFactory implements Factory<ExecutionServiceConnection> {
  private final ScriptPublicModule module;
  private final Provider<Application> applicationProvider;

  public ScriptPublicModule_ProvideServiceConnectionFactory(ScriptPublicModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExecutionServiceConnection get() {
    return Preconditions.checkNotNull(
        module.provideServiceConnection(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExecutionServiceConnection> create(ScriptPublicModule module, Provider<Application> applicationProvider) {
    return new ScriptPublicModule_ProvideServiceConnectionFactory(module, applicationProvider);
  }
}
