package io.belvovan.sdk.core;

/**
 * The outcome of an SDK operation: one call to onDone, or one to onError.
 */
public interface APSCallback<T> {
    void onDone(T response);

    void onError(Exception e);
}
