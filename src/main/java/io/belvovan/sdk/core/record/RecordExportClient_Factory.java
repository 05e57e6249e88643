package io.belvovan.sdk.core.record;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordExportClient_Factory implements Factory<RecordExportClient> {
  private final Provider<OkHttpClient> clientProvider;

  public RecordExportClient_Factory(Provider<OkHttpClient> clientProvider) {
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public RecordExportClient get() {
    return new RecordExportClient(clientProvider.get());
  }

  public static Factory<RecordExportClient> create(Provider<OkHttpClient> clientProvider) {
    return new RecordExportClient_Factory(clientProvider);
  }
}
