package io.belvovan.sdk;

import android.app.Application;
import android.app.Service;

import io.belvovan.sdk.configuration.ScriptConfigurationModule;
import io.belvovan.sdk.configuration.SdkConfigurationModule;
import io.belvovan.sdk.core.bee.BeeOperations;
import io.belvovan.sdk.core.crop.CropOperations;
import io.belvovan.sdk.core.preferences.PreferencesOperations;
import io.belvovan.sdk.core.record.RecordOperations;
import io.belvovan.sdk.core.statistics.StatisticsOperations;
import io.belvovan.sdk.core.store.StoreOperations;
import io.belvovan.sdk.push.CropPushMessageHandler;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/**
 * The SDK's start: the only class an app needs.
 */
public final class BELVOVAN {
    private static BELVOVAN instance;

    @Inject
    Sdk sdk;

    /**
     * Builds the SDK's graph on the app's application. Either configuration may be null, for the
     * defaults.
     */
    public static Sdk start(Application application, SdkConfigurationModule configuration,
                            ScriptConfigurationModule scriptConfiguration, SdkModule sdkModule) {
        DaggerAPSComponent.Builder builder = DaggerAPSComponent.builder()
                .dependenciesModule(new DependenciesModule(application));
        if (configuration != null) {
            builder.sdkConfigurationModule(configuration);
        }
        if (scriptConfiguration != null) {
            builder.scriptConfigurationModule(scriptConfiguration);
        }
        BELVOVAN belvovan = new BELVOVAN();
        builder.build().sdkComponent().sdkModule(sdkModule).build().inject(belvovan);
        instance = belvovan;
        return belvovan.sdk;
    }

    /**
     * The Sdk of the last start, for the SDK's own Android components.
     */
    public static Sdk sdk() {
        return instance.sdk;
    }

    public static final class Sdk {
        private final BeeOperations beeOperations;
        private final StoreOperations storeOperations;
        private final CropOperations cropOperations;
        private final PreferencesOperations preferencesOperations;
        private final RecordOperations recordOperations;
        private final StatisticsOperations statisticsOperations;
        private final CropPushMessageHandler pushMessageHandler;
        private final DispatchingAndroidInjector<Service> serviceInjector;

        @Inject
        Sdk(BeeOperations beeOperations, StoreOperations storeOperations,
            CropOperations cropOperations, PreferencesOperations preferencesOperations,
            RecordOperations recordOperations, StatisticsOperations statisticsOperations,
            CropPushMessageHandler pushMessageHandler,
            DispatchingAndroidInjector<Service> serviceInjector) {
            this.beeOperations = beeOperations;
            this.storeOperations = storeOperations;
            this.cropOperations = cropOperations;
            this.preferencesOperations = preferencesOperations;
            this.recordOperations = recordOperations;
            this.statisticsOperations = statisticsOperations;
            this.pushMessageHandler = pushMessageHandler;
            this.serviceInjector = serviceInjector;
        }

        public CropOperations crops() {
            return cropOperations;
        }

        public RecordOperations records() {
            return recordOperations;
        }

        public DispatchingAndroidInjector<Service> serviceInjector() {
            return serviceInjector;
        }
    }
}
