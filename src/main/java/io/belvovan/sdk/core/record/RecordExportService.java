package io.belvovan.sdk.core.record;

import io.belvovan.sdk.core.record.exception.RecordExportException;

import java.io.File;
import java.io.IOException;

/**
 * Uploads records and media to a crop's collector.
 */
public interface RecordExportService {
    void export(String url, String dataToken, Integer version, String dataSet)
            throws RecordExportException, IOException;

    void export(String url, String dataToken, Integer version, File media, String id)
            throws RecordExportException, IOException;
}
