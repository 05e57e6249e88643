package io.belvovan.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import io.belvovan.hive.HiveServer;
import io.belvovan.sdk.BELVOVAN;
import io.belvovan.sdk.configuration.ScriptConfigurationModule;
import io.belvovan.sdk.core.store.Crop;
import io.belvovan.sdk.push.RegistrationIntentService;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example: plays a host app under Robolectric, against the hive stand-in, and prints what the
 * SDK does. Run it with: mvn -B test -Dtest=HostAppExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostAppExample {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void run() throws Exception {
        HiveServer hive = new HiveServer(new File("stubs/hive/crops.json"), 100000);
        String hiveUrl = hive.start();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        BELVOVAN.Sdk sdk = HostApp.start(app, hiveUrl, true, new ScriptConfigurationModule());
        System.out.println("SDK started on the hive at " + hiveUrl + ": " + sdk.crops().getClass().getSimpleName()
                + ", " + sdk.records().getClass().getSimpleName());

        Crop crop = new Answer<Crop>() {{ sdk.crops().installOrUpdate("wifi-ip", this); }}.get();
        runStartedServices();
        System.out.println("Installed " + crop.getName() + "; installed: " + subscriptions(sdk)
                + "; push topics: " + GcmPubSub.getInstance(app).topics(InstanceID.getInstance(app).getId()));

        new Answer<Crop>() {{ sdk.crops().start(crop, this); }}.get();
        System.out.println("Started " + crop + ", running: " + sdk.crops().isRunning(crop));

        sdk.records().exportForId("wifi-ip", String.valueOf(System.currentTimeMillis()),
                Collections.<String, Object>singletonMap("app", "example")).join();
        System.out.println("The collector received: " + hive.datasets("wifi-ip"));

        hive.updateCrop("wifi-ip", "sdk.record('{\"v\":2}'); sdk.sync();", 2);
        new Answer<Crop>() {{ sdk.crops().update(crop.getLocation(), this); }}.get();
        Thread.sleep(1000);
        System.out.println("Updated and restarted " + crop + "; the collector received: " + hive.datasets("wifi-ip")
                + " for versions " + hive.datasetVersions("wifi-ip"));

        hive.updateCrop("steps", "throw new Error('no pedometer here')", 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        Crop steps = new Answer<Crop>() {{ sdk.crops().installOrUpdate("steps", this); }}.get();
        try {
            new Answer<Crop>() {{ sdk.crops().start(steps, this); }}.get();
        } catch (Exception e) {
            System.out.println("The script of " + steps + " failed: " + e.getMessage()
                    + "; the hive got the report: " + hive.reports("steps"));
        }

        new Answer<Crop>() {{ sdk.crops().unsubscribe(crop, this); }}.get();
        runStartedServices();
        System.out.println("Unsubscribed " + crop + "; installed: " + subscriptions(sdk)
                + "; push topics: " + GcmPubSub.getInstance(app).topics(InstanceID.getInstance(app).getId()));

        hive.subscribe(null, "wifi-ip");
        new Answer<Crop>() {{ sdk.crops().synchroniseSubscriptions(this); }}.get();
        System.out.println("Synchronised with the hive; installed: " + subscriptions(sdk));
        hive.stop();
    }

    private static List<Crop> subscriptions(BELVOVAN.Sdk sdk) throws Exception {
        return new Answer<List<Crop>>() {{ sdk.crops().getSubscriptions(this); }}.get();
    }

    /**
     * Robolectric only records the services started; run them as Android would.
     */
    private void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Robolectric.buildIntentService(RegistrationIntentService.class, intent).create()
                    .handleIntent();
        }
    }
}
