package io.belvovan.sdk.core.statistics;

import io.belvovan.sdk.core.statistics.exception.CropStatisticsNotFoundException;
import io.belvovan.sdk.core.statistics.exception.CropUsageAlreadyExistsException;

/**
 * Per crop, how many records wait for upload and how many were uploaded.
 */
public interface StatisticsDB {
    void add(String cropId) throws CropUsageAlreadyExistsException;

    void delete(String cropId) throws CropStatisticsNotFoundException;

    /**
     * Counts the records waiting for upload as uploaded.
     */
    void setTracesUploaded(String cropId) throws CropStatisticsNotFoundException;

    void incrementTracesToUpload(String cropId) throws CropStatisticsNotFoundException;
}
