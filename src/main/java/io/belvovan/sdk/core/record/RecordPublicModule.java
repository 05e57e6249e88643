/*
 * Unscoped Dagger binding that exposes the RecordManager through the RecordOperations interface.
 */
package io.belvovan.sdk.core.record;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordPublicModule {

    @Provides
    public RecordOperations provideRecordOperations(RecordManager recordManager) {
        return recordManager;
    }
}
