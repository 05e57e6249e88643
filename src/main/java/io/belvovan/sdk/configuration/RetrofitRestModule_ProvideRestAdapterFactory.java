/*
 * Dagger factory for the belvovan.hive RestAdapter: get() takes the hive URL and a builder from
 * their providers and hands both to RetrofitRestModule.provideRestAdapter.
 */
package io.belvovan.sdk.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class RetrofitRestModule_ProvideRestAdapterFactory implements Factory<RestAdapter> {
  private final RetrofitRestModule module;
  private final Provider<String> servUrlProvider;
  private final Provider<RestAdapter.Builder> restBuilderProvider;

  public RetrofitRestModule_ProvideRestAdapterFactory(RetrofitRestModule module, Provider<String> servUrlProvider, Provider<RestAdapter.Builder> restBuilderProvider) {
    assert module != null;
    this.module = module;
    assert servUrlProvider != null;
    this.servUrlProvider = servUrlProvider;
    assert restBuilderProvider != null;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public RestAdapter get() {
    // The providers are called in argument order, URL first, and a null result throws with the
    // message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideRestAdapter(servUrlProvider.get(), restBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wires the factory with the module and both providers.
   */
  public static Factory<RestAdapter> create(RetrofitRestModule module, Provider<String> servUrlProvider, Provider<RestAdapter.Builder> restBuilderProvider) {
    return new RetrofitRestModule_ProvideRestAdapterFactory(module, servUrlProvider, restBuilderProvider);
  }
}
