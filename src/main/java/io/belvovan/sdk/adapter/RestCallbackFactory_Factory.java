package io.belvovan.sdk.adapter;

import dagger.internal.Factory;

import io.belvovan.sdk.core.bee.Session;

import javax.inject.Provider;

public final class RestCallbackFactory_Factory implements Factory<RestCallbackFactory> {
  private final Provider<Session> sessionProvider;

  public RestCallbackFactory_Factory(Provider<Session> sessionProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RestCallbackFactory get() {
    return new RestCallbackFactory(sessionProvider.get());
  }

  public static Factory<RestCallbackFactory> create(Provider<Session> sessionProvider) {
    return new RestCallbackFactory_Factory(sessionProvider);
  }
}
