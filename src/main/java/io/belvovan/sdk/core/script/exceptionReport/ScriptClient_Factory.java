package io.belvovan.sdk.core.script.exceptionReport;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScriptClient_Factory implements Factory<ScriptClient> {
  private final Provider<OkHttpClient> clientProvider;

  public ScriptClient_Factory(Provider<OkHttpClient> clientProvider) {
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ScriptClient get() {
    return new ScriptClient(clientProvider.get());
  }

  public static Factory<ScriptClient> create(Provider<OkHttpClient> clientProvider) {
    return new ScriptClient_Factory(clientProvider);
  }
}
