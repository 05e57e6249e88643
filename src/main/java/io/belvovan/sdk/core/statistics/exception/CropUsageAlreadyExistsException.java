/*
 * Checked exception raised when a crop's statistics row cannot be inserted.
 */
package io.belvovan.sdk.core.statistics.exception;

public class CropUsageAlreadyExistsException extends Exception {
    public CropUsageAlreadyExistsException(String cropId) {
        super("Statistics already kept for crop " + cropId);
    }
}
