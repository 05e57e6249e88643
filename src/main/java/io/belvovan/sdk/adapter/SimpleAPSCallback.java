package io.belvovan.sdk.adapter;

import android.util.Log;

import io.belvovan.sdk.core.APSCallback;

/**
 * A callback whose errors go to its parent callback, or to the log when it has none.
 */
public abstract class SimpleAPSCallback<T> implements APSCallback<T> {
    private final APSCallback<?> parent;

    public SimpleAPSCallback() {
        this(null);
    }

    public SimpleAPSCallback(APSCallback<?> parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Exception e) {
        if (parent != null) {
            parent.onError(e);
        } else {
            Log.e("APS/Callback", "Unhandled error", e);
        }
    }
}
