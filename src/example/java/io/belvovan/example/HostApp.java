package io.belvovan.example;

import android.Manifest;
import android.app.Application;

import io.belvovan.sdk.BELVOVAN;
import io.belvovan.sdk.SdkModule;
import io.belvovan.sdk.configuration.ScriptConfigurationModule;
import io.belvovan.sdk.configuration.SdkConfigurationModule;
import io.belvovan.sting.lib.Sensor;
import io.belvovan.sting.lib.Sting;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What an app embedding the SDK writes: its sensors and stings, and its SDK start.
 */
public final class HostApp {
    private HostApp() {
    }

    public static SdkModule sdkModule() {
        Set<Sensor> sensors = new HashSet<>();
        sensors.add(new Sensor("wifi", Collections.singleton(Manifest.permission.ACCESS_WIFI_STATE)));
        sensors.add(new Sensor("pedometer",
                Collections.singleton(Manifest.permission.ACTIVITY_RECOGNITION)));
        Map<String, Sting> stings = new HashMap<>();
        stings.put("wifi", new WifiSting("203.0.113.7"));
        return new SdkModule(sensors, stings);
    }

    /**
     * Starts the SDK against the hive at the given URL, reporting script errors or not.
     */
    public static BELVOVAN.Sdk start(Application app, final String hiveUrl, boolean reportScriptErrors,
                                     ScriptConfigurationModule scripts) {
        SdkConfigurationModule configuration = new SdkConfigurationModule(
                "example-access", "example-sdk-key", "example-app", reportScriptErrors) {
                    @Override
                    public String provideHiveURL() {
                        return hiveUrl;
                    }
                };
        return BELVOVAN.start(app, configuration, scripts, sdkModule());
    }
}
