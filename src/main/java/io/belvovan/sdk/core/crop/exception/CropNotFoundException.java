/*
 * Checked exception taking a plain string, either a slug or a location.
 */
package io.belvovan.sdk.core.crop.exception;

public class CropNotFoundException extends Exception {
    public CropNotFoundException(String crop) {
        super("Crop not found: " + crop);
    }
}
