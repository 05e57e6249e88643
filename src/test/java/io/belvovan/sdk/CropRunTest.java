package io.belvovan.sdk;

import static android.Manifest.permission.ACCESS_WIFI_STATE;
import static android.Manifest.permission.ACTIVITY_RECOGNITION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import io.belvovan.sdk.adapter.DatabaseHelper;
import io.belvovan.sdk.configuration.ScriptConfigurationModule;
import io.belvovan.sdk.core.crop.exception.CropAlreadyStartedException;
import io.belvovan.sdk.core.crop.exception.CropInactiveException;
import io.belvovan.sdk.core.crop.exception.CropNotFoundException;
import io.belvovan.sdk.core.crop.exception.CropNotStartedException;
import io.belvovan.sdk.core.crop.exception.PermissionDeniedException;
import io.belvovan.sdk.core.preferences.Preferences;
import io.belvovan.sdk.core.store.Crop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;

public class CropRunTest extends SdkTestBase {
    private static final String IP = "sdk.record(JSON.stringify({ip: String(wifi.publicIp().value)}));";

    @Test
    public void startRunsTheScriptWithTheAppStingsAndMarksTheCropActive() throws Exception {
        shadowOf(app).grantPermissions(ACCESS_WIFI_STATE);
        Crop crop = install("wifi-ip", IP + " sdk.sync();");
        assertEquals(crop, start(sdk, crop));
        assertTrue(sdk.crops().isRunning(crop));
        assertEquals(Set.of(crop.getLocation()), active());
        waitFor(() -> hive.datasets("wifi-ip").toString().contains("203.0.113.7"));
    }

    @Test
    public void startRefusesRunningDeniedInactiveAndUnknownCrops() throws Exception {
        shadowOf(app).grantPermissions(ACCESS_WIFI_STATE);
        Crop wifi = install("wifi-ip", IP);
        start(sdk, wifi);
        assertTrue(startError(wifi) instanceof CropAlreadyStartedException);
        Crop steps = install("steps", IP);
        assertTrue(startError(steps) instanceof PermissionDeniedException);
        assertTrue(startError(install("closed", IP)) instanceof CropInactiveException);
        assertTrue(startError(crop("ghost", "wifi")) instanceof CropNotFoundException);
        assertFalse(sdk.crops().isRunning(steps));
        assertEquals(Set.of(wifi.getLocation()), active());
        assertEquals(1, records("wifi-ip").size());
    }

    @Test
    public void stopEndsTheCropAndItsScriptApiPostsNothingMore() throws Exception {
        shadowOf(app).grantPermissions(ACCESS_WIFI_STATE);
        Crop crop = install("wifi-ip", "var api = sdk; new java.lang.Thread(function () {"
                + " for (var i = 0; i < 200; i++) { api.record('{}'); java.lang.Thread.sleep(20); } }).start();");
        start(sdk, crop);
        waitFor(() -> records("wifi-ip").size() > 2);
        assertEquals(crop, new Result<Crop>() {{ sdk.crops().stop(crop, this); }}.get());
        assertFalse(sdk.crops().isRunning(crop));
        assertTrue(active().isEmpty());
        Thread.sleep(100);
        int count = records("wifi-ip").size();
        Thread.sleep(300);
        assertEquals(count, records("wifi-ip").size());
        assertTrue(new Result<Crop>() {{ sdk.crops().stop(crop, this); }}.await().error
                instanceof CropNotStartedException);
    }

    @Test
    public void stopAllStopsEveryActiveCrop() throws Exception {
        shadowOf(app).grantPermissions(ACCESS_WIFI_STATE, ACTIVITY_RECOGNITION);
        Crop wifi = install("wifi-ip", IP);
        Crop steps = install("steps", IP);
        start(sdk, wifi);
        start(sdk, steps);
        List<Crop> stopped = new ArrayList<>();
        sdk.crops().stopAll(new Result<Crop>() {
            @Override
            public void onDone(Crop response) {
                stopped.add(response);
            }
        });
        assertEquals(2, stopped.size());
        assertFalse(sdk.crops().isRunning(wifi) || sdk.crops().isRunning(steps));
        assertTrue(active().isEmpty());
    }

    @Test
    public void restartRerunsARunningCropAndStartsAStoppedOne() throws Exception {
        shadowOf(app).grantPermissions(ACCESS_WIFI_STATE);
        Crop crop = install("wifi-ip", IP);
        start(sdk, crop);
        assertEquals(crop, new Result<Crop>() {{ sdk.crops().restart(crop, this); }}.get());
        assertTrue(sdk.crops().isRunning(crop));
        assertEquals(2, records("wifi-ip").size());
        new Result<Crop>() {{ sdk.crops().stop(crop, this); }}.get();
        new Result<Crop>() {{ sdk.crops().restart(crop, this); }}.get();
        assertTrue(sdk.crops().isRunning(crop));
        assertEquals(Set.of(crop.getLocation()), active());
    }

    @Test
    public void restartActiveStartsAfterANewStartTheCropsThatWereActive() throws Exception {
        shadowOf(app).grantPermissions(ACCESS_WIFI_STATE, ACTIVITY_RECOGNITION);
        Crop wifi = install("wifi-ip", IP);
        Crop steps = install("steps", IP);
        start(sdk, wifi);
        start(sdk, steps);
        new Result<Crop>() {{ sdk.crops().stop(steps, this); }}.get();
        BELVOVAN.Sdk again = start(new ScriptConfigurationModule());
        again.crops().restartActive(new Result<Crop>());
        waitFor(() -> again.crops().isRunning(wifi));
        assertFalse(again.crops().isRunning(steps));
        assertEquals(2, records("wifi-ip").size());
    }

    @Test
    public void permissionsAreThoseOfTheAppSensorsForTheCropStings() throws Exception {
        Crop crop = crop("ghost", "wifi", "pedometer", "camera");
        assertEquals(Set.of(ACCESS_WIFI_STATE, ACTIVITY_RECOGNITION), sdk.crops().neededPermissions(crop));
        shadowOf(app).grantPermissions(ACCESS_WIFI_STATE);
        assertEquals(Set.of(ACTIVITY_RECOGNITION), sdk.crops().deniedPermissions(crop));
    }

    @Test
    public void updateCropsStateStopsCropsUsingADisabledStingAndStartsTheOthers() throws Exception {
        shadowOf(app).grantPermissions(ACCESS_WIFI_STATE, ACTIVITY_RECOGNITION);
        Crop wifi = install("wifi-ip", IP);
        Crop steps = install("steps", IP);
        start(sdk, steps);
        sdk.crops().updateCropsState(disabling("pedometer"));
        waitFor(() -> active().equals(Set.of(wifi.getLocation())) && !sdk.crops().isRunning(steps));
        sdk.crops().updateCropsState(disabling("wifi"));
        waitFor(() -> !sdk.crops().isRunning(wifi) && active().equals(Set.of(steps.getLocation())));
        assertTrue(sdk.crops().isRunning(steps));
    }

    @Test
    public void cropsStartedTogetherAreAllActiveAndAllStopped() throws Exception {
        shadowOf(app).grantPermissions(ACCESS_WIFI_STATE, ACTIVITY_RECOGNITION);
        // Both scripts end on the same second, so their starts answer at the same moment.
        String together = "java.lang.Thread.sleep(1000 - java.lang.System.currentTimeMillis() % 1000);";
        Crop wifi = install("wifi-ip", together);
        Crop steps = install("steps", together);
        sdk.crops().updateCropsState(disabling("camera"));
        waitFor(() -> active().equals(Set.of(wifi.getLocation(), steps.getLocation())));
        sdk.crops().stopAll(new Result<Crop>());
        assertFalse(sdk.crops().isRunning(wifi) || sdk.crops().isRunning(steps));
        assertTrue(active().isEmpty());
    }

    private Crop install(String slug, String script) throws Exception {
        hive.updateCrop(slug, script, 1);
        return install(slug);
    }

    private static Crop crop(String slug, String... stings) {
        Crop.Builder builder = new Crop.Builder();
        builder.slug = slug;
        builder.location = "crops/" + slug;
        builder.active = true;
        builder.usedStings = Arrays.asList(stings);
        return builder.build();
    }

    private static Preferences disabling(String sting) {
        Preferences preferences = new Preferences();
        preferences.privacyPreferences.disabledSensors = Collections.singletonList(sting);
        return preferences;
    }

    private List<String> records(String slug) {
        List<String> data = new ArrayList<>();
        try (Cursor cursor = new DatabaseHelper(app).getReadableDatabase()
                .rawQuery("SELECT data FROM records WHERE crop_id = ? ORDER BY id", new String[]{slug})) {
            while (cursor.moveToNext()) {
                data.add(cursor.getString(0));
            }
        }
        return data;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("not reached in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
