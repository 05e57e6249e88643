package io.belvovan.sdk;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesModule_ProvideApplicationFactory implements Factory<Application> {
  private final DependenciesModule module;

  public DependenciesModule_ProvideApplicationFactory(DependenciesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(DependenciesModule module) {
    return new DependenciesModule_ProvideApplicationFactory(module);
  }
}
