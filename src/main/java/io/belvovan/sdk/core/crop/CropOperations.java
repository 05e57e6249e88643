/*
 * Lists what callers can do with crops. They can install, subscribe and synchronise crops with the
 * hive, start, stop and query their scripts, check permissions, and apply preference changes. Most
 * calls report back through an APSCallback instead of returning a value.
 */
package io.belvovan.sdk.core.crop;

import io.belvovan.sdk.core.APSCallback;
import io.belvovan.sdk.core.preferences.Preferences;
import io.belvovan.sdk.core.store.Crop;

import java.util.List;
import java.util.Set;

/**
 * Public crop API: installing crops from the hive and running their scripts.
 */
public interface CropOperations {
    void installOrUpdate(String cropId, APSCallback<Crop> callback);

    void subscribe(Crop crop, APSCallback<Crop> onSubscribed);

    void unsubscribe(Crop crop, APSCallback<Crop> callback);

    void update(String cropLocation, APSCallback<Crop> callback);

    void synchroniseSubscriptions(APSCallback<Crop> onSynchronised);

    void getSubscriptions(APSCallback<List<Crop>> onRetrieved);

    boolean isInstalled(Crop crop);

    void start(Crop crop, APSCallback<Crop> callback);

    /**
     * Both permission queries return sets of permission names for a single crop.
     */
    Set<String> neededPermissions(Crop crop);

    Set<String> deniedPermissions(Crop crop);

    void restartActive(APSCallback<Crop> callback);

    void stop(Crop crop, APSCallback<Crop> callback);

    void stopAll(APSCallback<Crop> callback);

    void restart(Crop crop, APSCallback<Crop> callback);

    boolean isRunning(Crop crop);

    /**
     * Takes the user's preferences, which hold the sensors that crops may not use.
     */
    void updateCropsState(Preferences preferences);
}
