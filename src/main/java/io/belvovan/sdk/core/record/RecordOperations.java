package io.belvovan.sdk.core.record;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * Public record API. RecordManager returns already started threads from both export methods, even
 * when there is nothing to send, so callers can join them.
 */
public interface RecordOperations {

    /**
     * Save a record locally (in a queue to be exported later)
     *
     * @param record to save
     */
    void save(Record record);

    /**
     * Export the stored records for a given crop id in a new thread
     *
     * @param id          crop id
     * @param timestamp   current timestamp to be added to the export
     * @param description description to be added to the export
     */
    @NonNull
    Thread exportForId(String id, String timestamp, Map<String, Object> description);

    /**
     * Export the stored media for a given crop id in a new thread
     *
     * @param id          crop id
     */
    @NonNull
    Thread exportMediaForId(String id);

}
