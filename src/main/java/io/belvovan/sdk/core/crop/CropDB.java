/*
 * Describes storage for installed crops. Each crop is kept with its subscription and matched by
 * the crop itself. install rejects a crop already present, while update and both forms of retrieve
 * reject one that is missing.
 */
package io.belvovan.sdk.core.crop;

import io.belvovan.sdk.core.crop.exception.CropAlreadyInstalledException;
import io.belvovan.sdk.core.crop.exception.CropNotFoundException;
import io.belvovan.sdk.core.record.RecordInfo;
import io.belvovan.sdk.core.store.Crop;

import java.util.List;

/**
 * The installed crops, each with its subscription.
 */
public interface CropDB {
    void install(Crop crop, SubscribedCrop subscribedCrop) throws CropAlreadyInstalledException;

    void uninstall(Crop crop);

    void update(Crop crop, SubscribedCrop subscribedCrop) throws CropNotFoundException;

    SubscribedCrop retrieve(Crop crop) throws CropNotFoundException;

    /**
     * Finds the crop by its hive location rather than by the crop object.
     */
    Crop retrieve(String location) throws CropNotFoundException;

    List<Crop> retrieveAll();

    boolean isInstalled(Crop crop);

    /**
     * Both lookups below take a crop id string rather than a Crop.
     */
    RecordInfo retrieveRecordInfo(String cropId);

    String retrieveDataToken(String cropId);
}
