/*
 * Checked exception whose message reports, by slug, that the crop is not started.
 */
package io.belvovan.sdk.core.crop.exception;

import io.belvovan.sdk.core.store.Crop;

public class CropNotStartedException extends Exception {
    public CropNotStartedException(Crop crop) {
        super("Crop " + crop.getSlug() + " is not started");
    }
}
