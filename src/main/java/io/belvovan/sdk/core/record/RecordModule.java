/*
 * Dagger module binding the export service and record store interfaces to their concrete classes,
 * one instance each per component.
 */
package io.belvovan.sdk.core.record;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RecordModule {

    @Provides
    @Singleton
    public RecordExportService provideExportService(RecordExportClient client) {
        return client;
    }

    @Provides
    @Singleton
    public RecordDB provideRecordDB(RecordDatabase recordDatabase) {
        return recordDatabase;
    }

}
