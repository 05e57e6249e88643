/*
 * Checked exception whose message names the crop by slug; CropDatabase throws it when an insert
 * fails.
 */
package io.belvovan.sdk.core.crop.exception;

import io.belvovan.sdk.core.store.Crop;

public class CropAlreadyInstalledException extends Exception {
    public CropAlreadyInstalledException(Crop crop) {
        super("Crop " + crop.getSlug() + " is already installed");
    }
}
