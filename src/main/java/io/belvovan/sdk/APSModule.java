package io.belvovan.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.belvovan.sdk.adapter.APSEventBus;
import io.belvovan.sdk.adapter.APSInterceptorClient;
import io.belvovan.sdk.adapter.RetrofitErrorHandler;
import io.belvovan.sdk.configuration.ScriptConfigurationModule;
import io.belvovan.sdk.configuration.SdkConfigurationModule;
import io.belvovan.sdk.core.bee.BeeHiveService;
import io.belvovan.sdk.core.bee.BeeOperations;
import io.belvovan.sdk.core.bee.SessionManager;
import io.belvovan.sdk.core.crop.CropDB;
import io.belvovan.sdk.core.crop.CropDatabase;
import io.belvovan.sdk.core.crop.CropHiveService;
import io.belvovan.sdk.core.crop.CropManager;
import io.belvovan.sdk.core.crop.CropOperations;
import io.belvovan.sdk.core.preferences.PreferencesHiveService;
import io.belvovan.sdk.core.preferences.PreferencesManager;
import io.belvovan.sdk.core.preferences.PreferencesOperations;
import io.belvovan.sdk.core.record.RecordDB;
import io.belvovan.sdk.core.record.RecordDatabase;
import io.belvovan.sdk.core.record.RecordExportClient;
import io.belvovan.sdk.core.record.RecordExportService;
import io.belvovan.sdk.core.record.RecordManager;
import io.belvovan.sdk.core.record.RecordOperations;
import io.belvovan.sdk.core.script.ScriptService;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReportDB;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReportDatabase;
import io.belvovan.sdk.core.script.exceptionReport.ScriptClient;
import io.belvovan.sdk.core.statistics.StatisticsDB;
import io.belvovan.sdk.core.statistics.StatisticsDatabase;
import io.belvovan.sdk.core.statistics.StatisticsHiveService;
import io.belvovan.sdk.core.statistics.StatisticsManager;
import io.belvovan.sdk.core.statistics.StatisticsOperations;
import io.belvovan.sdk.core.store.StoreHiveService;
import io.belvovan.sdk.core.store.StoreManager;
import io.belvovan.sdk.core.store.StoreOperations;
import io.belvovan.sdk.push.PushManager;
import io.belvovan.sdk.push.PushOperations;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * <p>Main dependency injection module providing the SDK's dependencies.
 */
@Module(
   library    = true,
   includes   = {
      DependenciesModule.class,
      SdkConfigurationModule.class,
      ScriptConfigurationModule.class
   },
   injects = {
      BELVOVAN.class,
      APSEventBus.class
   }
 )
public final class APSModule {


        // The builder is a singleton shared by every adapter built from it. Its setters change
        // this one instance in place, so an endpoint set on it stays set for anything built
        // afterwards.
        @Provides
        @Singleton
        public final RestAdapter.Builder provideRestAdapterBuilder(APSInterceptorClient interceptorClient, RetrofitErrorHandler errorHandler, Gson gson){
            RestAdapter.Builder builder = new RestAdapter.Builder();
            // Retrofit logging is off, so requests and responses made through adapters from this
            // builder are not logged by Retrofit.
            builder.setLogLevel(RestAdapter.LogLevel.NONE);
            // Every hive adapter built from this builder uses the same HTTP client, Gson converter
            // and error handler.
            builder
                .setClient(interceptorClient)
                .setConverter(new GsonConverter(gson))
                .setErrorHandler(errorHandler);

            return builder;
        }


        // The adapter carries the same "belvovan.hive" qualifier as the URL it reads. The
        // qualifier keeps it apart from any unqualified RestAdapter binding. Because it is a
        // singleton, build() runs once and the endpoint is fixed for the life of the graph.
        @Provides
        @Singleton
        @Named("belvovan.hive")
        public final RestAdapter provideRestAdapter(@Named("belvovan.hive") String servUrl, RestAdapter.Builder restBuilder) {
            return restBuilder.setEndpoint(servUrl).build();
        }


        // The file name comes from the "SharedPrefFile" string binding. MODE_PRIVATE keeps the
        // file to this app. As a singleton, all injected users share one SharedPreferences
        // instance.
        @Provides
        @Singleton
        public final SharedPreferences provideSharedPreferences(@Named("SharedPrefFile") String sharedPrefFile, Application app) {
            return app.getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE);
        }

        // Each hive service is a Retrofit proxy created from the one named adapter. Singleton
        // scope makes one proxy per interface.
        @Provides
        @Singleton
        public final BeeHiveService provideUserHiveService(@Named("belvovan.hive") RestAdapter adapter) {
            return adapter.create(BeeHiveService.class);
        }


        @Provides
        @Singleton
        public final CropHiveService provideCropService(@Named("belvovan.hive") RestAdapter adapter) {
            return adapter.create(CropHiveService.class);
        }

        @Provides
        @Singleton
        public final PreferencesHiveService providePreferencesHiveService(@Named("belvovan.hive") RestAdapter adapter) {
            return adapter.create(PreferencesHiveService.class);
        }

        @Provides
        @Singleton
        public final StoreHiveService provideStoreHiveService(@Named("belvovan.hive") RestAdapter adapter) {
            return adapter.create(StoreHiveService.class);
        }

        @Provides
        @Singleton
        public final StatisticsHiveService provideStatsHiveService(@Named("belvovan.hive") RestAdapter adapter) {
            return adapter.create(StatisticsHiveService.class);
        }

        // This exposes the concrete client under its interface. The singleton scope caches the
        // first instance obtained, so every RecordExportService user shares it, even if the
        // client's own binding is unscoped.
        @Provides
        @Singleton
        public final RecordExportService provideExportService(RecordExportClient client) {
            return client;
        }

        @Provides
        @Singleton
        public final ScriptService provideScriptExceptionService(ScriptClient client) {
            return client;
        }

        // Database bindings are singletons, so every consumer shares one database object per
        // graph.
        @Provides
        @Singleton
        public final CropDB provideCropDB(CropDatabase db) {
            return db;
        }

        @Provides
        @Singleton
        public final RecordDB provideRecordDB(RecordDatabase db) {
            return db;
        }

        @Provides
        @Singleton
        public final StatisticsDB provideStatisticsDB(StatisticsDatabase db) {
            return db;
        }

        @Provides
        @Singleton
        public final ExceptionReportDB provideReportDB(ExceptionReportDatabase db) {
            return db;
        }

        // The operations bindings are unscoped. This method runs on every request, so whether
        // callers share one manager depends only on the manager's own binding.
        @Provides
        public final PushOperations providePushOperations(PushManager manager) {
            return manager;
        }

        @Provides
        public final BeeOperations provideUserOperations(SessionManager manager) {
            return manager;
        }

        @Provides
        public final CropOperations provideCropOperations(CropManager manager) {
            return manager;
        }

        @Provides
        public final PreferencesOperations providePrivacyOperations(PreferencesManager manager) {
            return manager;
        }

        @Provides
        public final StoreOperations provideStoreOperations(StoreManager manager) {
            return manager;
        }

        @Provides
        public final RecordOperations provideRecordOperations(RecordManager manager) {
            return manager;
        }

        @Provides
        public final StatisticsOperations provideStatisticsOperations(StatisticsManager manager) {
            return manager;
        }

}
