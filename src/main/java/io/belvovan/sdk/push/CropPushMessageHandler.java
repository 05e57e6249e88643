package io.belvovan.sdk.push;

import javax.inject.Inject;

/**
 * Hands the hive's push messages about crops to {@link PushOperations}.
 */
public class CropPushMessageHandler {
    private final PushOperations pushOperations;

    @Inject
    public CropPushMessageHandler(PushOperations pushOperations) {
        this.pushOperations = pushOperations;
    }
}
