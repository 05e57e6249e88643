package io.belvovan.sdk.adapter;

import javax.inject.Inject;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

/**
 * Hands a hive error on as it came.
 */
public class RetrofitErrorHandler implements ErrorHandler {

    @Inject
    public RetrofitErrorHandler() {
    }

    @Override
    public Throwable handleError(RetrofitError cause) {
        return cause;
    }
}
