/*
 * Checked exception raised when no statistics row exists for a crop id.
 */
package io.belvovan.sdk.core.statistics.exception;

public class CropStatisticsNotFoundException extends Exception {
    public CropStatisticsNotFoundException(String cropId) {
        super("No statistics for crop " + cropId);
    }
}
