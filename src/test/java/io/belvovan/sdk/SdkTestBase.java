package io.belvovan.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import io.belvovan.example.HostApp;
import io.belvovan.hive.HiveServer;
import io.belvovan.sdk.configuration.ScriptConfigurationModule;
import io.belvovan.sdk.core.APSCallback;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
        return HostApp.start(app, hiveUrl, scripts);
    }

    /**
     * A callback a test waits on, running the main looper meanwhile (Retrofit calls back there).
     */
    protected static class Result<T> implements APSCallback<T> {
        private final CountDownLatch done = new CountDownLatch(1);
        T value;
        Exception error;

        @Override
        public void onDone(T response) {
            value = response;
            done.countDown();
        }

        @Override
        public void onError(Exception e) {
            error = e;
            done.countDown();
        }

        Result<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (!done.await(10, TimeUnit.MILLISECONDS)) {
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue("no answer in time", System.currentTimeMillis() < end);
            }
            return this;
        }

        T get() throws Exception {
            await();
            if (error != null) {
                throw error;
            }
            return value;
        }
    }
}
