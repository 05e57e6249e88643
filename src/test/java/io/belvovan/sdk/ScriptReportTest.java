package io.belvovan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import io.belvovan.example.HostApp;
import io.belvovan.sdk.adapter.DatabaseHelper;
import io.belvovan.sdk.configuration.ScriptConfigurationModule;
import io.belvovan.sdk.configuration.SdkConfigurationModule;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReportDatabase;
import io.belvovan.sdk.core.script.service.ExecutionService;
import io.belvovan.sdk.core.store.Crop;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ScriptReportTest extends SdkTestBase {
    private String reportUrl;

    @Before
    public void grantWifi() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        reportUrl = hiveUrl + "/reports/wifi-ip";
    }

    private Exception startFails(Crop crop) throws Exception {
        Exception error = startError(crop);
        assertTrue("the script should fail", error != null);
        return error;
    }

    private Map<Long, String> kept() {
        return new ExceptionReportDatabase(new DatabaseHelper(app)).retrieveAll(reportUrl);
    }

    @Test
    public void scriptErrorIsSentToTheCropsReportUrlAndDropped() throws Exception {
        hive.updateCrop("wifi-ip", "throw new Error('boom')", 1);
        Crop crop = install("wifi-ip");
        assertTrue(startFails(crop).getMessage().contains("boom"));
        List<String> reports = hive.reports("wifi-ip");
        assertEquals(1, reports.size());
        assertTrue(reports.get(0).contains("boom"));
        assertTrue(reports.get(0).contains("\"crop\":\"wifi-ip\""));
        assertTrue(kept().isEmpty());
        assertFalse(sdk.crops().isRunning(crop));
        assertTrue(active().isEmpty());
    }

    @Test
    public void scriptRunningPastTheAppsTimeoutIsReportedAndLeavesTheCropInactive() throws Exception {
        sdk = BELVOVAN.start(app, new SdkConfigurationModule("access", "key", "app", true) {
            @Override
            public String provideHiveURL() {
                return hiveUrl;
            }

            @Override
            public int provideScriptExecutionTimeout() {
                return 300;
            }
        }, null, HostApp.sdkModule());
        hive.updateCrop("wifi-ip", "java.lang.Thread.sleep(3000)", 1);
        Crop crop = install("wifi-ip");
        assertTrue(startFails(crop) instanceof TimeoutException);
        assertEquals(1, hive.reports("wifi-ip").size());
        assertTrue(hive.reports("wifi-ip").get(0).contains("TimeoutException"));
        assertFalse(sdk.crops().isRunning(crop));
        assertTrue(active().isEmpty());
    }

    @Test
    public void scriptErrorIsNotReportedWhenTheAppTurnsReportingOff() throws Exception {
        sdk = HostApp.start(app, hiveUrl, false, null);
        hive.updateCrop("wifi-ip", "throw new Error('boom')", 1);
        startFails(install("wifi-ip"));
        assertTrue(hive.reports("wifi-ip").isEmpty());
        assertTrue(kept().isEmpty());
    }

    @Test
    public void reportIsKeptUntilSentAndGoesWithTheNextOne() throws Exception {
        hive.updateCrop("wifi-ip", "throw new Error('boom')", 1);
        Crop crop = install("wifi-ip");
        new ExceptionReportDatabase(new DatabaseHelper(app)).save(reportUrl, "{\"old\":1}");
        startFails(crop);
        List<String> reports = hive.reports("wifi-ip");
        assertEquals(2, reports.size());
        assertEquals("{\"old\":1}", reports.get(0));
        assertTrue(kept().isEmpty());

        hive.stop();
        startFails(crop);
        assertEquals(1, kept().size());
        assertTrue(kept().values().iterator().next().contains("boom"));
    }

    @Test
    public void executionServiceRunsAndStopsCropScripts() throws Exception {
        sdk = start(new ScriptConfigurationModule(true));
        IBinder binder = Robolectric.buildService(ExecutionService.class).create().get()
                .onBind(new Intent(app, ExecutionService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ExecutionService.class), binder);
        Crop crop = install("wifi-ip");
        start(sdk, crop);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertTrue(sdk.crops().isRunning(crop));
        new Result<Crop>() {{ sdk.crops().stop(crop, this); }}.get();
        assertFalse(sdk.crops().isRunning(crop));
    }
}
