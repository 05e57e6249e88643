package io.belvovan.sdk;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependenciesModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DependenciesModule module;

  public DependenciesModule_ProvideOkHttpClientFactory(DependenciesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(DependenciesModule module) {
    return new DependenciesModule_ProvideOkHttpClientFactory(module);
  }
}
