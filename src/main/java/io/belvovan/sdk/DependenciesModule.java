package io.belvovan.sdk;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the host application and the libraries the SDK is built on.
 */
@Module
public class DependenciesModule {
    private final Application application;

    public DependenciesModule(Application application) {
        this.application = application;
    }

    // Crop scripts post their events from their own threads.
    @Provides
    public Bus provideOttoBus() {
        return new Bus(ThreadEnforcer.ANY);
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    @Provides
    public Context provideApplicationContext() {
        return application.getApplicationContext();
    }

    @Provides
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }

    @Provides
    public Gson provideGsonParser() {
        return new Gson();
    }
}
