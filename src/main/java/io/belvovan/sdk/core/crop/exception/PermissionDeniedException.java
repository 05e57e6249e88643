/*
 * Checked exception naming the crop by slug and listing the denied permissions in the set's own
 * toString form.
 */
package io.belvovan.sdk.core.crop.exception;

import io.belvovan.sdk.core.store.Crop;

import java.util.Set;

public class PermissionDeniedException extends Exception {
    public PermissionDeniedException(Crop crop, Set<String> denied) {
        super("Crop " + crop.getSlug() + " needs the permissions " + denied);
    }
}
