package io.belvovan.sdk;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesModule_ProvideOttoBusFactory implements Factory<Bus> {
  private final DependenciesModule module;

  public DependenciesModule_ProvideOttoBusFactory(DependenciesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {
    return Preconditions.checkNotNull(
        module.provideOttoBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bus> create(DependenciesModule module) {
    return new DependenciesModule_ProvideOttoBusFactory(module);
  }
}
