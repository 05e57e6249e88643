package io.belvovan.sdk;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesModule_ProvideGsonParserFactory implements Factory<Gson> {
  private final DependenciesModule module;

  public DependenciesModule_ProvideGsonParserFactory(DependenciesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGsonParser(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(DependenciesModule module) {
    return new DependenciesModule_ProvideGsonParserFactory(module);
  }
}
