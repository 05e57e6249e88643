package io.belvovan.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.belvovan.sdk.core.APSCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A callback the example waits on, running the main looper meanwhile (Retrofit calls back
 * there): new Answer&lt;Crop&gt;() {{ sdk.crops().installOrUpdate("wifi-ip", this); }}.get()
 */
public class Answer<T> implements APSCallback<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    public T value;
    public Exception error;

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

    public Answer<T> await() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.await(10, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in time");
            }
        }
        return this;
    }

    public T get() throws Exception {
        await();
        if (error != null) {
            throw error;
        }
        return value;
    }
}
