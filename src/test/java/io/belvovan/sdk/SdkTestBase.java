package io.belvovan.sdk;

import android.app.Application;

import io.belvovan.example.Answer;
import io.belvovan.example.HostApp;
import io.belvovan.hive.HiveServer;
import io.belvovan.sdk.configuration.ScriptConfigurationModule;
import io.belvovan.sdk.core.store.Crop;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the hive stand-in and the SDK on it, the way the example app does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected static final int COLLECT_LIMIT = 600;

    protected Application app;
    protected HiveServer hive;
    protected String hiveUrl;
    protected BELVOVAN.Sdk sdk;

    @Before
    public void startSdk() throws Exception {
        app = RuntimeEnvironment.getApplication();
        hive = new HiveServer(new File("stubs/hive/crops.json"), COLLECT_LIMIT);
        hiveUrl = hive.start();
        sdk = start(new ScriptConfigurationModule());
    }

    @After
    public void stopHive() {
        hive.stop();
    }

    protected BELVOVAN.Sdk start(ScriptConfigurationModule scripts) {
        return HostApp.start(app, hiveUrl, true, scripts);
    }

    protected Crop install(String slug) throws Exception {
        return new Result<Crop>() {{ sdk.crops().installOrUpdate(slug, this); }}.get();
    }

    protected static Crop start(BELVOVAN.Sdk on, Crop crop) throws Exception {
        return new Result<Crop>() {{ on.crops().start(crop, this); }}.get();
    }

    protected Exception startError(Crop crop) throws Exception {
        return new Result<Crop>() {{ sdk.crops().start(crop, this); }}.await().error;
    }

    /**
     * The locations CropManager keeps as active.
     */
    protected Set<String> active() {
        return new HashSet<>(app.getSharedPreferences("beeSharedPreferences", 0)
                .getStringSet("activeCrops", Set.of()));
    }

    /**
     * A callback a test waits on (the example's).
     */
    protected static class Result<T> extends Answer<T> {
    }
}
