package io.belvovan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import io.belvovan.sdk.adapter.DatabaseHelper;
import io.belvovan.sdk.core.crop.CropDatabase;
import io.belvovan.sdk.core.crop.SubscribedCrop;
import io.belvovan.sdk.core.crop.exception.CropAlreadyInstalledException;
import io.belvovan.sdk.core.crop.exception.CropNotFoundException;
import io.belvovan.sdk.core.statistics.StatisticsDatabase;
import io.belvovan.sdk.core.statistics.exception.CropStatisticsNotFoundException;
import io.belvovan.sdk.core.statistics.exception.CropUsageAlreadyExistsException;
import io.belvovan.sdk.core.store.Crop;
import io.belvovan.sdk.push.RegistrationIntentService;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

import retrofit.RetrofitError;

public class CropJobsTest extends SdkTestBase {

    @Test
    public void installOrUpdateSubscribesInstallsAndRegistersTopicThenUpdatesOnceInstalled() throws Exception {
        Crop wifi = install("wifi-ip");
        Crop steps = install("steps");
        assertTrue(sdk.crops().isInstalled(wifi) && sdk.crops().isInstalled(steps));
        assertEquals(Arrays.asList("steps", "wifi-ip"), slugs(new Result<List<Crop>>() {{ sdk.crops().getSubscriptions(this); }}.get()));
        SubscribedCrop sub = stored(wifi);
        assertEquals(hive.subscribe(null, "wifi-ip"), sub.location);
        assertNotNull(sub.dataToken);
        assertNotEquals(sub.dataToken, stored(steps).dataToken);
        assertTrue(sub.script.contains("wifi.publicIp()"));
        assertEquals(1, sub.scriptVersion);
        assertEquals(hiveUrl + "/reports/wifi-ip", sub.reportUrl);
        assertEquals(hiveUrl + "/collect/wifi-ip", sub.collectUrl);
        assertStats("wifi-ip", true);
        assertEquals("/topics/crop-wifi-ip", runNextService(RegistrationIntentService.ACTION_REGISTER));
        assertTrue(topics().contains("/topics/crop-wifi-ip"));
        assertEquals("/topics/crop-steps", runNextService(RegistrationIntentService.ACTION_REGISTER));

        SubscribedCrop stepsSub = stored(steps);
        hive.updateCrop("steps", "sdk.record('{}');", 2);
        install("steps");
        assertEquals(2, stored(steps).scriptVersion);
        assertEquals(stepsSub.dataToken, stored(steps).dataToken);
        assertEquals(stepsSub.location, stored(steps).location);
        assertNull("subscribed again", shadowOf(app).getNextStartedService());
    }

    @Test
    public void updateKeepsTokenAndLocationAndRestartsTheRunningCropOnTheNewScript() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        final Crop wifi = install("wifi-ip");
        SubscribedCrop before = stored(wifi);
        start(sdk, wifi);
        hive.updateCrop("wifi-ip", "sdk.record('{\"v\":2}');", 2);
        new Result<Crop>() {{ sdk.crops().update(wifi.getLocation(), this); }}.get();
        SubscribedCrop after = stored(wifi);
        assertEquals(2, after.scriptVersion);
        assertEquals(before.dataToken, after.dataToken);
        assertEquals(before.location, after.location);
        assertTrue(sdk.crops().isRunning(wifi));
        sdk.records().exportForId("wifi-ip", "1", Collections.<String, Object>emptyMap()).join();
        assertTrue(hive.datasets("wifi-ip").toString(), hive.datasetVersions("wifi-ip").contains(2));
    }

    @Test
    public void unsubscribeStopsTheCropAndRemovesItHereOnTheHiveAndFromItsTopic() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        final Crop wifi = install("wifi-ip");
        String location = stored(wifi).location;
        runNextService(RegistrationIntentService.ACTION_REGISTER);
        start(sdk, wifi);
        new Result<Crop>() {{ sdk.crops().unsubscribe(wifi, this); }}.get();
        assertFalse(sdk.crops().isRunning(wifi));
        assertFalse(sdk.crops().isInstalled(wifi));
        assertStats("wifi-ip", false);
        assertNotEquals("the hive kept the subscription", location, hive.subscribe(null, "wifi-ip"));
        assertEquals("/topics/crop-wifi-ip", runNextService(RegistrationIntentService.ACTION_UNSUBSCRIBE));
        assertFalse(topics().contains("/topics/crop-wifi-ip"));
    }

    @Test
    public void synchroniseRemovesCropsTheHiveDroppedAndInstallsTheOnesItAdded() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        final Crop wifi = install("wifi-ip");
        start(sdk, wifi);
        shadowOf(app).clearStartedServices();
        hive.removeSubscription(null, "wifi-ip");
        String stepsLocation = hive.subscribe(null, "steps");
        final List<String> done = new ArrayList<>();
        new Result<Crop>() {
            {
                sdk.crops().synchroniseSubscriptions(this);
            }

            @Override
            public void onDone(Crop crop) {
                done.add(crop.getSlug());
                if (done.size() == 2) {
                    super.onDone(crop);
                }
            }
        }.get();
        assertEquals(Arrays.asList("wifi-ip", "steps"), done);
        assertFalse(sdk.crops().isInstalled(wifi));
        assertFalse(sdk.crops().isRunning(wifi));
        assertTrue(active().isEmpty());
        assertStats("wifi-ip", false);
        List<Crop> installed = new Result<List<Crop>>() {{ sdk.crops().getSubscriptions(this); }}.get();
        assertEquals(Collections.singletonList("steps"), slugs(installed));
        assertEquals(stepsLocation, stored(installed.get(0)).location);
        assertNotNull(stored(installed.get(0)).dataToken);
        assertStats("steps", true);
        assertEquals("/topics/crop-steps", runNextService(RegistrationIntentService.ACTION_REGISTER));
    }

    @Test
    public void aCropNotInstalledIsNotFoundByUpdateOrUnsubscribe() throws Exception {
        final Crop.Builder builder = new Crop.Builder();
        builder.slug = "steps";
        builder.location = "crops/steps";
        final Crop steps = builder.build();
        assertTrue(new Result<Crop>() {{ sdk.crops().update("crops/steps", this); }}.await().error
                instanceof CropNotFoundException);
        assertTrue(new Result<Crop>() {{ sdk.crops().unsubscribe(steps, this); }}.await().error
                instanceof CropNotFoundException);
    }

    @Test
    public void subscribingAnInstalledCropFailsAsAlreadyInstalled() throws Exception {
        final Crop wifi = install("wifi-ip");
        String location = stored(wifi).location;
        assertTrue(new Result<Crop>() {{ sdk.crops().subscribe(wifi, this); }}.await().error
                instanceof CropAlreadyInstalledException);
        assertEquals(location, stored(wifi).location);
    }

    @Test
    public void hiveErrorsReachTheCallbackAndChangeNothingHere() throws Exception {
        Exception error = new Result<Crop>() {{ sdk.crops().installOrUpdate("nope", this); }}.await().error;
        assertEquals(404, ((RetrofitError) error).getResponse().getStatus());
        assertTrue(new Result<List<Crop>>() {{ sdk.crops().getSubscriptions(this); }}.get().isEmpty());

        final Crop wifi = install("wifi-ip");
        hive.removeSubscription(null, "wifi-ip");
        error = new Result<Crop>() {{ sdk.crops().unsubscribe(wifi, this); }}.await().error;
        assertEquals(404, ((RetrofitError) error).getResponse().getStatus());
        assertTrue(sdk.crops().isInstalled(wifi));
        assertStats("wifi-ip", true);
    }

    private SubscribedCrop stored(Crop crop) throws Exception {
        try (DatabaseHelper db = new DatabaseHelper(app)) {
            return new CropDatabase(db).retrieve(crop);
        }
    }

    /** Reads whether the crop's statistics row exists (add fails on it, delete fails without it). */
    private void assertStats(String slug, boolean exists) {
        try (DatabaseHelper db = new DatabaseHelper(app)) {
            StatisticsDatabase stats = new StatisticsDatabase(db);
            if (exists) {
                stats.add(slug);
            } else {
                stats.delete(slug);
            }
            fail("statistics of " + slug + (exists ? " missing" : " left"));
        } catch (CropUsageAlreadyExistsException | CropStatisticsNotFoundException expected) {
            // the row is as expected
        }
    }

    /** Runs the next started service as Android would, after checking its action; returns its topic. */
    private String runNextService(String action) {
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("no service started", intent);
        assertEquals(action, intent.getAction());
        Robolectric.buildIntentService(RegistrationIntentService.class, intent).create().handleIntent();
        return intent.getStringExtra(RegistrationIntentService.TOPIC_KW);
    }

    private Set<String> topics() {
        return GcmPubSub.getInstance(app).topics(InstanceID.getInstance(app).getId());
    }

    private static List<String> slugs(List<Crop> crops) {
        List<String> slugs = new ArrayList<>();
        for (Crop crop : crops) {
            slugs.add(crop.getSlug());
        }
        return slugs;
    }
}
