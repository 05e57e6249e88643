package io.belvovan.sdk;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final DependenciesModule module;

  public DependenciesModule_ProvideApplicationContextFactory(DependenciesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(DependenciesModule module) {
    return new DependenciesModule_ProvideApplicationContextFactory(module);
  }
}
