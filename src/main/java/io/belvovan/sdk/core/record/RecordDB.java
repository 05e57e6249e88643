package io.belvovan.sdk.core.record;

import java.util.List;

/**
 * Records waiting for upload.
 */
public interface RecordDB {
    void save(Record record);

    /**
     * The ids of the crops that have records.
     */
    List<String> getAvailableIds();

    List<Integer> getAvailableVersions(String cropId);

    /**
     * One page of a crop's records of a version, recorded up to the given timestamp, oldest first.
     */
    List<Record> retrieveAllForCropAndVersion(String cropId, Integer version, long timestamp,
                                              Integer limit, long pageNo);

    void deleteAllFromIDs(List<Integer> ids);
}
