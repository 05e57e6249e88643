package io.belvovan.sdk.adapter;

import io.belvovan.sdk.core.APSCallback;
import io.belvovan.sdk.core.bee.Session;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Turns an SDK callback into the Retrofit callback of a hive call.
 */
public class RestCallbackFactory {
    private final Session session;

    @Inject
    public RestCallbackFactory(Session session) {
        this.session = session;
    }

    public <T> Callback<T> get(final APSCallback<T> callback) {
        return new Callback<T>() {
            @Override
            public void success(T response, Response raw) {
                callback.onDone(response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error);
            }
        };
    }
}
