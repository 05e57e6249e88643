/*
 * Dagger factory that gets the RecordManager from its provider and returns it through the public
 * module as RecordOperations. The module adds no scope, so whether callers share an instance
 * depends on the manager's provider.
 */
package io.belvovan.sdk.core.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordPublicModule_ProvideRecordOperationsFactory implements Factory<RecordOperations> {
  private final RecordPublicModule module;
  private final Provider<RecordManager> recordManagerProvider;

  public RecordPublicModule_ProvideRecordOperationsFactory(RecordPublicModule module, Provider<RecordManager> recordManagerProvider) {  
    assert module != null;
    this.module = module;
    assert recordManagerProvider != null;
    this.recordManagerProvider = recordManagerProvider;
  }

  @Override
  public RecordOperations get() {  
    // A null from the provides method becomes a NullPointerException with this message instead of
    // a null return.
    return Preconditions.checkNotNull(
        module.provideRecordOperations(recordManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordOperations> create(RecordPublicModule module, Provider<RecordManager> recordManagerProvider) {  
    return new RecordPublicModule_ProvideRecordOperationsFactory(module, recordManagerProvider);
  }
}
