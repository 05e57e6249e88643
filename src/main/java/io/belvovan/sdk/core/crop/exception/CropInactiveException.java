/*
 * Checked exception whose message reports, by slug, that the crop is not active.
 */
package io.belvovan.sdk.core.crop.exception;

import io.belvovan.sdk.core.store.Crop;

public class CropInactiveException extends Exception {
    public CropInactiveException(Crop crop) {
        super("Crop " + crop.getSlug() + " is not active");
    }
}
