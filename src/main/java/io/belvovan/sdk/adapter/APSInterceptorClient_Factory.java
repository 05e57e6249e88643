package io.belvovan.sdk.adapter;

import com.squareup.okhttp.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class APSInterceptorClient_Factory implements Factory<APSInterceptorClient> {
  private final MembersInjector<APSInterceptorClient> aPSInterceptorClientMembersInjector;
  private final Provider<String> sdkKeyProvider;
  private final Provider<OkHttpClient> clientProvider;

  public APSInterceptorClient_Factory(MembersInjector<APSInterceptorClient> aPSInterceptorClientMembersInjector, Provider<String> sdkKeyProvider, Provider<OkHttpClient> clientProvider) {
    assert aPSInterceptorClientMembersInjector != null;
    this.aPSInterceptorClientMembersInjector = aPSInterceptorClientMembersInjector;
    assert sdkKeyProvider != null;
    this.sdkKeyProvider = sdkKeyProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public APSInterceptorClient get() {
    return MembersInjectors.injectMembers(
        aPSInterceptorClientMembersInjector, new APSInterceptorClient(sdkKeyProvider.get(), clientProvider.get()));
  }

  public static Factory<APSInterceptorClient> create(MembersInjector<APSInterceptorClient> aPSInterceptorClientMembersInjector, Provider<String> sdkKeyProvider, Provider<OkHttpClient> clientProvider) {
    return new APSInterceptorClient_Factory(aPSInterceptorClientMembersInjector, sdkKeyProvider, clientProvider);
  }
}
