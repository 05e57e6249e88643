/*
 * Implements the push API on top of the crop API and the crop database, both received through the
 * injected constructor.
 */
package io.belvovan.sdk.push;

import io.belvovan.sdk.core.crop.CropDB;
import io.belvovan.sdk.core.crop.CropOperations;

import javax.inject.Inject;

public class PushManager implements PushOperations {
    private final CropOperations cropOperations;
    private final CropDB cropDB;

    @Inject
    public PushManager(CropOperations cropOperations, CropDB cropDB) {
        this.cropOperations = cropOperations;
        this.cropDB = cropDB;
    }
}
