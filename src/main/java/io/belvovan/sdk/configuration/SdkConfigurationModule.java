/*
 * Supplies the SDK's configuration values for dependency injection. Fixed constants cover the
 * preference file name, service URL, script timeout and script engine name, while the keys,
 * application ID and exception-reporting flag come from the constructor. Every provider is a
 * singleton, and provideSharedPreferences consumes the SharedPrefFile binding together with the
 * Application.
 */
package io.belvovan.sdk.configuration;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import dagger.Module;
import dagger.Provides;

import io.belvovan.sdk.APSModule;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * With library = true, bindings here such as provideSharedPreferences may go unused by the object
 * graph without failing validation.
 */
@Module(library = true)
public class SdkConfigurationModule {

    /**
     * Only the constructors set these final fields; the three strings may be null.
     */
    private final String accessKey;
    private final String sdkKey;
    private final String applicationID;
    private final boolean reportScriptException;

    /**
     * Leaves both keys and the application ID null, with exception reporting on. The adapter's
     * newModule uses this, so those providers return null unless a module built with the
     * four-argument constructor is supplied.
     */
    public SdkConfigurationModule() {
        this(null, null, null, true);
    }

    public SdkConfigurationModule(final String accessKey, final String sdkKey, final String applicationID,
                               boolean reportScriptException) {
        this.accessKey = accessKey;
        this.sdkKey = sdkKey;
        this.applicationID = applicationID;
        this.reportScriptException = reportScriptException;
    }

    @Provides @Singleton @Named("SharedPrefFile")
    public String providePreferenceFileName() {
        return "beeSharedPreferences";
    }

    @Provides @Singleton
    public SharedPreferences provideSharedPreferences(@Named("SharedPrefFile") String sharedPrefFile, Application app) {
        // Creation is delegated to APSModule with the name from the SharedPrefFile binding, so
        // changing providePreferenceFileName changes the name passed on.
        return new APSModule().provideSharedPreferences(sharedPrefFile, app);
    }

    @Provides @Singleton @Named("belvovan.hive")
    public String provideHiveURL() {
        return "https://hive.sensing.example";
    }

    @Nullable
    @Provides @Singleton @Named("CropAccessToken")
    public String provideAccessKey() {
        return accessKey;
    }

    @Nullable
    @Provides @Singleton @Named("sdkKey")
    public String provideSdkKey() {
        return sdkKey;
    }

    @Provides @Singleton @Named("executionMillisecondsTimeout")
    public int provideScriptExecutionTimeout() { return 5000; }

    @Provides @Singleton @Named("scriptEngineName")
    public String provideScriptEngineName() { return "rhino"; }

    @Provides @Singleton @Named("shouldReportException")
    public boolean reportScriptException() { return reportScriptException ; }

    @Nullable
    @Provides @Singleton @Named("applicationID")
    public String provideApplicationID() { return applicationID ; }
}
