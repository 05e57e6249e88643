/*
 * Checked exception whose message reports, by slug, that the crop is already started.
 */
package io.belvovan.sdk.core.crop.exception;

import io.belvovan.sdk.core.store.Crop;

public class CropAlreadyStartedException extends Exception {
    public CropAlreadyStartedException(Crop crop) {
        super("Crop " + crop.getSlug() + " is already started");
    }
}
