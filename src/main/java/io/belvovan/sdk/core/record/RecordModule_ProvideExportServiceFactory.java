/*
 * Dagger factory that gets the RecordExportClient from its provider and passes it through the
 * module's provides method as the RecordExportService.
 */
package io.belvovan.sdk.core.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordModule_ProvideExportServiceFactory implements Factory<RecordExportService> {
  private final RecordModule module;
  private final Provider<RecordExportClient> clientProvider;

  public RecordModule_ProvideExportServiceFactory(RecordModule module, Provider<RecordExportClient> clientProvider) {  
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public RecordExportService get() {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the provides
    // method returns null.
    return Preconditions.checkNotNull(
        module.provideExportService(clientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordExportService> create(RecordModule module, Provider<RecordExportClient> clientProvider) {  
    return new RecordModule_ProvideExportServiceFactory(module, clientProvider);
  }
}
