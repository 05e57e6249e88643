/*
 * Dagger factory that builds a RestAdapter.Builder. It pulls the interceptor client, error handler
 * and Gson from their providers and passes them to RetrofitRestModule. Each get() asks every
 * provider again and calls the module again, so any reuse depends on the providers.
 */
package io.belvovan.sdk.configuration;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.belvovan.sdk.adapter.APSInterceptorClient;
import io.belvovan.sdk.adapter.RetrofitErrorHandler;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class RetrofitRestModule_ProvideRestAdapterBuilderFactory implements Factory<RestAdapter.Builder> {
  private final RetrofitRestModule module;
  private final Provider<APSInterceptorClient> interceptorClientProvider;
  private final Provider<RetrofitErrorHandler> errorHandlerProvider;
  private final Provider<Gson> gsonProvider;

  public RetrofitRestModule_ProvideRestAdapterBuilderFactory(RetrofitRestModule module, Provider<APSInterceptorClient> interceptorClientProvider, Provider<RetrofitErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    // These asserts check arguments only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert interceptorClientProvider != null;
    this.interceptorClientProvider = interceptorClientProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RestAdapter.Builder get() {
    // The method is not marked @Nullable, so a null from the module becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideRestAdapterBuilder(interceptorClientProvider.get(), errorHandlerProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wires in the module and its three providers.
   */
  public static Factory<RestAdapter.Builder> create(RetrofitRestModule module, Provider<APSInterceptorClient> interceptorClientProvider, Provider<RetrofitErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    return new RetrofitRestModule_ProvideRestAdapterBuilderFactory(module, interceptorClientProvider, errorHandlerProvider, gsonProvider);
  }
}
