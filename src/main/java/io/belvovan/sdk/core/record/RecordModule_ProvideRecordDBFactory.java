/*
 * Dagger factory that gets the RecordDatabase from its provider and passes it through the module's
 * provides method as the RecordDB.
 */
package io.belvovan.sdk.core.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordModule_ProvideRecordDBFactory implements Factory<RecordDB> {
  private final RecordModule module;
  private final Provider<RecordDatabase> recordDatabaseProvider;

  public RecordModule_ProvideRecordDBFactory(RecordModule module, Provider<RecordDatabase> recordDatabaseProvider) {  
    assert module != null;
    this.module = module;
    assert recordDatabaseProvider != null;
    this.recordDatabaseProvider = recordDatabaseProvider;
  }

  @Override
  public RecordDB get() {  
    // A null result from the module fails right here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideRecordDB(recordDatabaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordDB> create(RecordModule module, Provider<RecordDatabase> recordDatabaseProvider) {  
    return new RecordModule_ProvideRecordDBFactory(module, recordDatabaseProvider);
  }
}
