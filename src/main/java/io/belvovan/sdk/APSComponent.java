package io.belvovan.sdk;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import io.belvovan.sdk.adapter.APSEventBus;
import io.belvovan.sdk.exception.SdkExceptionReporter;

import javax.inject.Singleton;
import javax.script.ScriptEngine;

/**
 * The SDK's root graph, built by {@link DaggerAPSComponent}.
 */
@Singleton
@Component
public interface APSComponent {
    APSEventBus bus();

    ScriptEngine engine();

    Application application();

    Context context();

    SdkExceptionReporter exceptionReporter();

    SdkComponent.Builder sdkComponent();
}
