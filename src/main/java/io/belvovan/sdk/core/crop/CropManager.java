/*
 * Manages a crop's lifecycle. It subscribes and installs a crop through the remote crop and store
 * services, keeps the crop in the local crop database and statistics store, starts and stops its
 * script, and persists a set of active crop locations. Remote calls are wrapped by
 * callbackFactory, and the caller's APSCallback is called only after local state has been updated.
 * The active set in SharedPreferences is written when a script start succeeds and when a crop is
 * stopped, and restartActive and stopAll read it. Running state comes from the script manager, so
 * the stored set and the real running state can differ.
 */
package io.belvovan.sdk.core.crop;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import io.belvovan.sdk.adapter.RestCallbackFactory;
import io.belvovan.sdk.adapter.SimpleAPSCallback;
import io.belvovan.sdk.core.APSCallback;
import io.belvovan.sdk.core.bee.Session;
import io.belvovan.sdk.core.crop.exception.CropAlreadyInstalledException;
import io.belvovan.sdk.core.crop.exception.CropAlreadyStartedException;
import io.belvovan.sdk.core.crop.exception.CropInactiveException;
import io.belvovan.sdk.core.crop.exception.CropNotFoundException;
import io.belvovan.sdk.core.crop.exception.CropNotStartedException;
import io.belvovan.sdk.core.crop.exception.PermissionDeniedException;
import io.belvovan.sdk.core.preferences.Preferences;
import io.belvovan.sdk.core.preferences.PreferencesOperations;
import io.belvovan.sdk.core.script.ExecutionRequest;
import io.belvovan.sdk.core.script.ScriptOperations;
import io.belvovan.sdk.core.statistics.StatisticsDB;
import io.belvovan.sdk.core.statistics.exception.CropStatisticsNotFoundException;
import io.belvovan.sdk.core.statistics.exception.CropUsageAlreadyExistsException;
import io.belvovan.sdk.core.store.Crop;
import io.belvovan.sdk.core.store.StoreHiveService;
import io.belvovan.sdk.push.RegistrationIntentService;
import io.belvovan.sting.lib.Sensor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONObject;

public final class CropManager implements CropOperations {
    private static final String TAG = "APS/CropManager";

    private final CropDB cropDB;
    private final CropHiveService clientCrop;
    private final Session session;
    private final PreferencesOperations preferencesManager;
    private final RestCallbackFactory callbackFactory;
    private final ScriptOperations scriptManager;

    private Context context;
    private StoreHiveService clientStore;
    private StatisticsDB statsDB;
    private SharedPreferences sharedPreferences;

    /**
     * SharedPreferences key for the set of active crops; the entries are crop locations from
     * getLocation(), not slugs.
     */
    private static final String ACTIVE_CROPS_KW = "activeCrops";

    /**
     * The constructor is package-private, so outside this package instances come from the
     * injection graph through CropManager_Factory.
     */
    @Inject
    CropManager(
            Application context,
            CropHiveService clientCrop,
            StoreHiveService clientStore,
            Session session,
            CropDB cropDB,
            StatisticsDB statsDB,
            SharedPreferences sharedPreferences,
            RestCallbackFactory callbackFactory,
            PreferencesOperations preferencesManager,
            ScriptOperations scriptManager) {
        this.context = context;
        this.clientCrop = clientCrop;
        this.clientStore = clientStore;
        this.session = session;
        this.cropDB = cropDB;
        this.statsDB = statsDB;
        this.sharedPreferences = sharedPreferences;
        this.callbackFactory = callbackFactory;
        this.preferencesManager = preferencesManager;
        this.scriptManager = scriptManager;
    }

    @Override
    public void installOrUpdate(String cropId, final APSCallback<Crop> callback) {
        clientStore.fetchSingleCrop(session.token(),
                session.accessToken,
                "crops/" + cropId,
                false,
                callbackFactory.get(new SimpleAPSCallback<Crop.Builder>(callback) {
                    @Override
                    public void onDone(Crop.Builder builder) {
                        final Crop crop = builder.build();
                        if (isInstalled(crop)) {
                            update(crop, callback);
                        } else {
                            subscribe(crop, callback);
                        }
                    }
                }));
    }

    @Override
    public void subscribe(final Crop crop, final APSCallback<Crop> onSubscribed) {
        clientCrop.subscribeCrop(session.token(),
                session.accessToken,
                crop.getLocation(),
                new JSONObject(),
                callbackFactory.get(new SimpleAPSCallback<Subscription>(onSubscribed) {
                    @Override
                    public void onDone(final Subscription subscription) {
                        callRegistrationService(RegistrationIntentService.ACTION_REGISTER, crop.getSlug());
                        installCropFromSubscription(subscription, crop, onSubscribed);
                    }
                }));
    }

    /**
     * Shared by subscribe, unsubscribe and synchronisation; the topic sent is derived from the
     * crop identifier passed in, which callers give as the slug.
     */
    private void callRegistrationService(String action, String cropIdentifier) {
        Intent intent = new Intent(context, RegistrationIntentService.class);
        intent.setAction(action);
        intent.putExtra(RegistrationIntentService.TOPIC_KW, RegistrationIntentService.generateCropTopic(cropIdentifier));
        context.startService(intent);
    }

    @Override
    public void unsubscribe(final Crop crop, final APSCallback<Crop> callback) {
        if (isRunning(crop)) {
            stopAndUnsubscribe(crop, callback);
        } else {
            try {
                final SubscribedCrop subCrop = cropDB.retrieve(crop);
                // The server call uses the stored subscription location, not the store location of
                // the crop.
                clientCrop.unsubscribeCrop(session.token(),
                    session.accessToken,
                    subCrop.getLocation(),
                    callbackFactory.get(new SimpleAPSCallback<Void>(callback) {
                        @Override
                        public void onDone(Void aVoid) {
                            // The push topic and the local data are removed only after the server
                            // confirms the unsubscribe.
                            callRegistrationService(RegistrationIntentService.ACTION_UNSUBSCRIBE, crop.getSlug());
                            removeCrop(crop);
                            callback.onDone(crop);
                        }
                    }));
            } catch (CropNotFoundException e) {
                callback.onError(e);
            }
        }
    }

    /**
     * Uninstalls the crop from the database, then deletes its statistics. Missing statistics are
     * only logged, so the crop is still removed.
     */
    private void removeCrop(Crop crop) {
        cropDB.uninstall(crop);
        try {
            statsDB.delete(crop.getSlug());
        } catch (CropStatisticsNotFoundException e) {
            Log.w(TAG, "No stats to remove (crop: " + crop.getSlug() + ")", e);
        }
    }

    @Override
    public void update(String cropLocation, final APSCallback<Crop> callback) {
        clientStore.fetchSingleCrop(session.token(),
                session.accessToken,
                cropLocation,
                false,
                callbackFactory.get(new SimpleAPSCallback<Crop.Builder>(callback) {
            @Override
            public void onDone(Crop.Builder builder) {
                update(builder.build(), callback);
            }
        }));
    }

    /**
     * The crop must already be installed. The server copy of the subscription is fetched again,
     * and the stored dataToken and location are copied over it before saving. A running crop is
     * restarted so that it runs the new data; otherwise the crop is reported at once.
     */
    private void update(final Crop crop, final APSCallback<Crop> callback) {
        try {
            final SubscribedCrop subCrop = cropDB.retrieve(crop);
            clientCrop.fetchSubscribedCrop(session.token(),
                    session.accessToken,
                    subCrop.getLocation(),
                    callbackFactory.get(new SimpleAPSCallback<SubscribedCrop.Builder>(callback) {
                        @Override
                        public void onDone(SubscribedCrop.Builder builder) {
                            try {
                                // The stored token and subscription URL are kept, because later
                                // calls such as unsubscribe use this location.
                                builder.dataToken = subCrop.dataToken;
                                builder.location = subCrop.location;
                                cropDB.update(crop, builder.build());
                                if (isRunning(crop)) {
                                    restart(crop, new SimpleAPSCallback<Crop>(callback) {
                                        @Override
                                        public void onDone(Crop response) {
                                            callback.onDone(response);
                                        }
                                    });
                                } else {
                                    callback.onDone(crop);
                                }
                            } catch (CropNotFoundException error) {
                                Log.e(TAG, "Could not update crop in database for update (" + crop.getLocation() + ")");
                                callback.onError(error);
                            }
                        }
                    }));
        } catch (CropNotFoundException error) {
            Log.e(TAG, "Could not find crop in database for update (" + crop.getLocation() + ")");
            callback.onError(error);
        }
    }

    @Override
    public void synchroniseSubscriptions(final APSCallback<Crop> onSynchronised) {
        clientCrop.getSubscriptions(session.token(),
                callbackFactory.get(
                        new SimpleAPSCallback<List<Subscription>>(onSynchronised) {
                            @Override
                            public void onDone(final List<Subscription> subscriptions) {
                                getSubscriptions(new SimpleAPSCallback<List<Crop>>(onSynchronised) {
                                    @Override
                                    public void onDone(List<Crop> crops) {
                                        synchroniseCrops(crops, subscriptions, onSynchronised);
                                    }
                                });
                            }
                        }));
    }

    @Override
    public void getSubscriptions(final APSCallback<List<Crop>> onRetrieved) {
        // Synchronous: the callback is called before this method returns.
        onRetrieved.onDone(cropDB.retrieveAll());
    }

    @Override
    public boolean isInstalled(Crop crop) {
        return cropDB.isInstalled(crop);
    }

    @Override
    public void start(final Crop crop, final APSCallback<Crop> callback) {
        if (isRunning(crop)){
            callback.onError(new CropAlreadyStartedException(crop));
            return;
        }

        Set<String> denied = deniedPermissions(crop);
        if (denied.isEmpty()) {
            startCrop(crop, callback);
        } else {
            callback.onError(new PermissionDeniedException(crop, denied));
        }
    }

    /**
     * Builds the script request from the stored subscribed crop. The crop is added to the active
     * set only when the script manager reports success through OnCropHandlerStarted.
     */
    private void startCrop(Crop crop, APSCallback<Crop> callback) {
        if (! crop.isActive()) {
            callback.onError(new CropInactiveException(crop));
        } else {
            try {
                final SubscribedCrop subscribedCrop = cropDB.retrieve(crop);
                final ExecutionRequest request = new ExecutionRequest(crop.getSlug(), subscribedCrop.getScript(),
                        subscribedCrop.reportUrl, subscribedCrop.dataToken, subscribedCrop.scriptVersion);
                scriptManager.start(request, new OnCropHandlerStarted(crop, callback));
            } catch (CropNotFoundException e) {
                callback.onError(e);
            }
        }
    }

    @Override
    public Set<String> neededPermissions(Crop crop) {
        Set<String> askedPermissions = new HashSet<>();
        Set<Sensor> availableSensors = preferencesManager.retrieveAvailableSensors();
        List<String> usedStings = crop.getUsedStings();

        for (Sensor sensor : availableSensors) {
            if (usedStings.contains(sensor.stingName)) {
                askedPermissions.addAll(sensor.permissions);
            }
        }

        return askedPermissions;
    }

    @Override
    public Set<String> deniedPermissions(Crop crop) {
        Set<String> permissions = neededPermissions(crop);
        Set<String> denied = new HashSet<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    @Override
    public void restartActive(final APSCallback<Crop> callback) {
        Set<String> activeCropsLocation = retrieveActiveCrops();
        for (String cropLocation : activeCropsLocation) {
            try {
                final Crop crop = this.cropDB.retrieve(cropLocation);
                if (!isRunning(crop)) {
                    this.start(crop, callback);
                }
            } catch (CropNotFoundException e) {
                Log.e(TAG, "Trying to restart a not existing crop (" + cropLocation + ")", e);
            }
        }
    }

    @Override
    public void stop(Crop crop, APSCallback<Crop> callback) {
        if (!isRunning(crop)) {
            callback.onError(new CropNotStartedException(crop));
        } else {
            scriptManager.stop(crop.getSlug());
            setCropInactive(crop);
            callback.onDone(crop);
        }
    }

    @Override
    public void stopAll(final APSCallback<Crop> callback) {
        for (final String cropId : retrieveActiveCrops()) {
            try {
                Crop crop = this.cropDB.retrieve(cropId);
                this.stop(crop, new APSCallback<Crop>() {
                    @Override
                    public void onDone(Crop response) {
                        callback.onDone(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        if (e instanceof CropNotStartedException) {
                            Log.w(TAG, "Crop " + cropId + " was active but not started");
                        } else {
                            callback.onError(e);
                        }
                    }
                });
            } catch (CropNotFoundException e) {
                callback.onError(e);
            }
        }
    }

    @Override
    public void restart(final Crop crop, final APSCallback<Crop> callback) {
        this.stop(crop, new APSCallback<Crop>() {
            @Override
            public void onDone(Crop response) {
                CropManager.this.start(crop, callback);
            }

            @Override
            public void onError(Exception e) {
                if (e instanceof CropNotStartedException) {
                    CropManager.this.start(crop, callback);
                } else {
                    Log.e(TAG, "Error while stopping the Crop (" + crop.getLocation() + ")");
                }
            }
        });
    }

    @Override
    public boolean isRunning(Crop crop) {
        return scriptManager.isRunning(crop.getSlug());
    }


    @Override
    public void updateCropsState(Preferences preferences) {
        final List<String> disabledStings = preferences.privacyPreferences.disabledSensors;

        for (Crop crop : cropDB.retrieveAll()) {
            if (useOneOfTheStings(crop, disabledStings)) {
                if (this.isRunning(crop)) {
                    this.stop(crop, new SimpleAPSCallback<Crop>() {
                        @Override
                        public void onDone(Crop response) {
                            Log.i(TAG, "Stopping crop " + response.getName() + " following preferences changes");
                        }
                    });
                }
            } else if (!this.isRunning(crop)) {
                this.start(crop, new SimpleAPSCallback<Crop>() {
                    @Override
                    public void onDone(Crop response) {
                        Log.i(TAG, "Starting crop " + response.getName() + " following preferences changes");
                    }
                });
            }
        }
    }

    /**
     * Intersects a copy of the crop's used stings with the tested ones, so the crop's own list is
     * left unchanged. For example, used ["a","b"] and disabled ["b","c"] leave ["b"], which gives
     * true.
     */
    private boolean useOneOfTheStings(Crop crop, Collection<String> testedStings) {
        List<String> usedStings = new ArrayList<>(crop.getUsedStings());

        Log.v(TAG, "usedStings: " + usedStings);
        Log.v(TAG, "disabledStings: " + testedStings);
        usedStings.retainAll(testedStings);
        Log.v(TAG, "Remaining: " + usedStings);
        return !usedStings.isEmpty();
    }

    /**
     * Fetches the subscribed crop at the subscription URL and stores that URL and the
     * subscription's dataToken on it. It then installs the crop and adds its statistics entry. If
     * install succeeds but the statistics entry already exists, the crop stays installed and the
     * error is reported.
     */
    private void installCropFromSubscription(final Subscription subscription, final Crop askedCrop,
                                             final APSCallback<Crop> userCallback) {
        this.clientCrop.fetchSubscribedCrop(session.token(),
                session.accessToken,
                subscription.subscriptionUrl,
                callbackFactory.get(new SimpleAPSCallback<SubscribedCrop.Builder>(userCallback) {
                    @Override
                    public void onDone(SubscribedCrop.Builder builder) {
                        builder.location = subscription.subscriptionUrl;
                        builder.dataToken = subscription.dataToken;
                        try {
                            CropManager.this.cropDB.install(askedCrop, builder.build());
                            CropManager.this.statsDB.add(askedCrop.getSlug());
                            userCallback.onDone(askedCrop);
                        } catch (CropAlreadyInstalledException | CropUsageAlreadyExistsException e) {
                            userCallback.onError(e);
                        }
                    }
                }));
    }

    /**
     * Compares by crop location. For example, local {A,B} and server {B,C} remove A (stopping it
     * first if running), fetch and install C, and leave B untouched. Removed crops get no
     * unsubscribe intent here.
     */
    private void synchroniseCrops(List<Crop> crops, final List<Subscription> subscriptions, final APSCallback<Crop> onSynchronised) {
        final List<String> subscribedCropsUrl = new ArrayList<>();
        for (Subscription sub : subscriptions) {
            subscribedCropsUrl.add(sub.cropLocation);
        }

        final Map<String, Crop> installedCrops = new HashMap<>();
        for (Crop crop : crops) {
            installedCrops.put(crop.getLocation(), crop);
        }

        for (Crop crop : crops) {
            if (!subscribedCropsUrl.contains(crop.getLocation())) {
                if (isRunning(crop)) {
                    scriptManager.stop(crop.getSlug());
                    setCropInactive(crop);
                }
                removeCrop(crop);
                onSynchronised.onDone(crop);
            }
        }

        for (final Subscription sub : subscriptions) {
            if (!installedCrops.containsKey(sub.cropLocation)) {
                this.clientStore.fetchSingleCrop(session.token(),
                        session.accessToken,
                        sub.cropLocation,
                        false,
                        callbackFactory.get(new SimpleAPSCallback<Crop.Builder>(onSynchronised) {
                            @Override
                            public void onDone(Crop.Builder builder) {
                                // Registers the push topic from the builder's slug before the crop
                                // is built and installed.
                                callRegistrationService(RegistrationIntentService.ACTION_REGISTER,
                                        builder.slug);
                                installCropFromSubscription(sub, builder.build(), onSynchronised);
                            }
                        }));
            }
        }
    }

    /**
     * Once stop succeeds, unsubscribe sees a crop that is not running and sends the server
     * unsubscribe.
     */
    private void stopAndUnsubscribe(final Crop crop, final APSCallback<Crop> callback) {
        this.stop(crop, new SimpleAPSCallback<Crop>(callback) {
            @Override
            public void onDone(Crop crop) {
                CropManager.this.unsubscribe(crop, callback);
            }
        });
    }

    /**
     * Read-modify-write of the stored set; adding a location already present leaves it unchanged.
     */
    private void setCropActive(Crop crop) {
        Set<String> active = retrieveActiveCrops();
        active.add(crop.getLocation());
        Log.d(TAG, "Now active crops:" + active);
        this.updateActiveCrops(active);
    }

    private void setCropInactive(Crop crop) {
        Set<String> active = this.retrieveActiveCrops();
        active.remove(crop.getLocation());
        Log.d(TAG, "Now active crops:" + active);
        this.updateActiveCrops(active);
    }

    /**
     * Returns a new HashSet rather than the set held by SharedPreferences, so callers can modify
     * it freely. It is empty when nothing is stored.
     */
    private Set<String> retrieveActiveCrops() {
        return new HashSet<>(sharedPreferences.getStringSet(ACTIVE_CROPS_KW, new HashSet<String>()));
    }

    /**
     * Two separate edits are applied: the key is cleared first, then rewritten with the given set.
     */
    private void updateActiveCrops(Set<String> active) {
        sharedPreferences.edit().remove(ACTIVE_CROPS_KW).apply();
        sharedPreferences.edit().putStringSet(ACTIVE_CROPS_KW, active).apply();
    }

    /**
     * Bridges the script manager's Void result to the crop callback. It marks the crop active only
     * on success and reports the crop itself.
     */
    private final class OnCropHandlerStarted extends SimpleAPSCallback<Void> {
        private final Crop crop;
        private final APSCallback<Crop> callback;

        OnCropHandlerStarted(Crop crop, APSCallback<Crop> callback) {
            super(callback);
            this.crop = crop;
            this.callback = callback;
        }

        @Override
        public void onDone(Void response) {
            CropManager.this.setCropActive(crop);
            this.callback.onDone(crop);
        }
    }

}
