/*
 * Builds the SDK's object graph as three nested layers: a root component that turns a set of
 * modules into linked providers, a child SdkComponent that is made on request, and a per-service
 * child for ExecutionService. Builder.build puts a default in for every missing module except
 * DependenciesModule, which must be supplied. initialize then links the providers in dependency
 * order, and each factory captures the providers assigned above it. Providers wrapped in
 * DoubleCheck cache their first result for the life of the component that holds them. The inner
 * child classes read the root's provider fields directly, so every child built from one root
 * shares its cached Session, SessionManager, event bus, databases and export services.
 */
package io.belvovan.sdk;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.belvovan.sdk.adapter.APSEventBus;
import io.belvovan.sdk.adapter.APSEventBus_Factory;
import io.belvovan.sdk.adapter.APSInterceptorClient;
import io.belvovan.sdk.adapter.APSInterceptorClient_Factory;
import io.belvovan.sdk.adapter.DatabaseHelper;
import io.belvovan.sdk.adapter.DatabaseHelper_Factory;
import io.belvovan.sdk.adapter.RestCallbackFactory;
import io.belvovan.sdk.adapter.RestCallbackFactory_Factory;
import io.belvovan.sdk.adapter.RetrofitErrorHandler_Factory;
import io.belvovan.sdk.configuration.RetrofitRestModule;
import io.belvovan.sdk.configuration.RetrofitRestModule_ProvideRestAdapterBuilderFactory;
import io.belvovan.sdk.configuration.RetrofitRestModule_ProvideRestAdapterFactory;
import io.belvovan.sdk.configuration.ScriptConfigurationModule;
import io.belvovan.sdk.configuration.ScriptConfigurationModule_ExceptionReporterFactoryFactory;
import io.belvovan.sdk.configuration.ScriptConfigurationModule_ProvideScriptEngineFactory;
import io.belvovan.sdk.configuration.ScriptConfigurationModule_UseExecutionServiceFactory;
import io.belvovan.sdk.configuration.SdkConfigurationModule;
import io.belvovan.sdk.configuration.SdkConfigurationModule_ProvideAccessKeyFactory;
import io.belvovan.sdk.configuration.SdkConfigurationModule_ProvideApplicationIDFactory;
import io.belvovan.sdk.configuration.SdkConfigurationModule_ProvideHiveURLFactory;
import io.belvovan.sdk.configuration.SdkConfigurationModule_ProvidePreferenceFileNameFactory;
import io.belvovan.sdk.configuration.SdkConfigurationModule_ProvideScriptEngineNameFactory;
import io.belvovan.sdk.configuration.SdkConfigurationModule_ProvideScriptExecutionTimeoutFactory;
import io.belvovan.sdk.configuration.SdkConfigurationModule_ProvideSdkKeyFactory;
import io.belvovan.sdk.configuration.SdkConfigurationModule_ProvideSharedPreferencesFactory;
import io.belvovan.sdk.configuration.SdkConfigurationModule_ReportScriptExceptionFactory;
import io.belvovan.sdk.core.bee.BeeHiveService;
import io.belvovan.sdk.core.bee.BeeModule;
import io.belvovan.sdk.core.bee.BeeModule_ProvideUserHiveServiceFactory;
import io.belvovan.sdk.core.bee.BeeOperations;
import io.belvovan.sdk.core.bee.BeePublicModule;
import io.belvovan.sdk.core.bee.BeePublicModule_ProvideUserOperationsFactory;
import io.belvovan.sdk.core.bee.Session;
import io.belvovan.sdk.core.bee.SessionManager;
import io.belvovan.sdk.core.bee.SessionManager_Factory;
import io.belvovan.sdk.core.bee.Session_Factory;
import io.belvovan.sdk.core.crop.CropDB;
import io.belvovan.sdk.core.crop.CropDatabase;
import io.belvovan.sdk.core.crop.CropDatabase_Factory;
import io.belvovan.sdk.core.crop.CropExceptionReporterFactory;
import io.belvovan.sdk.core.crop.CropExceptionReporterFactory_Factory;
import io.belvovan.sdk.core.crop.CropHiveService;
import io.belvovan.sdk.core.crop.CropManager;
import io.belvovan.sdk.core.crop.CropManager_Factory;
import io.belvovan.sdk.core.crop.CropModule;
import io.belvovan.sdk.core.crop.CropModule_ProvideCropDBFactory;
import io.belvovan.sdk.core.crop.CropModule_ProvideCropServiceFactory;
import io.belvovan.sdk.core.crop.CropOperations;
import io.belvovan.sdk.core.crop.EmptyExceptionReporterFactory_Factory;
import io.belvovan.sdk.core.preferences.PreferencesHiveService;
import io.belvovan.sdk.core.preferences.PreferencesManager;
import io.belvovan.sdk.core.preferences.PreferencesManager_Factory;
import io.belvovan.sdk.core.preferences.PreferencesModule;
import io.belvovan.sdk.core.preferences.PreferencesModule_ProvidePreferencesHiveServiceFactory;
import io.belvovan.sdk.core.preferences.PreferencesOperations;
import io.belvovan.sdk.core.preferences.PreferencesPublicModule;
import io.belvovan.sdk.core.preferences.PreferencesPublicModule_ProvidePrivacyOperationsFactory;
import io.belvovan.sdk.core.record.RecordDB;
import io.belvovan.sdk.core.record.RecordDatabase;
import io.belvovan.sdk.core.record.RecordDatabase_Factory;
import io.belvovan.sdk.core.record.RecordExportClient;
import io.belvovan.sdk.core.record.RecordExportClient_Factory;
import io.belvovan.sdk.core.record.RecordExportService;
import io.belvovan.sdk.core.record.RecordManager;
import io.belvovan.sdk.core.record.RecordManager_Factory;
import io.belvovan.sdk.core.record.RecordModule;
import io.belvovan.sdk.core.record.RecordModule_ProvideExportServiceFactory;
import io.belvovan.sdk.core.record.RecordModule_ProvideRecordDBFactory;
import io.belvovan.sdk.core.record.RecordOperations;
import io.belvovan.sdk.core.record.RecordPublicModule;
import io.belvovan.sdk.core.record.RecordPublicModule_ProvideRecordOperationsFactory;
import io.belvovan.sdk.core.script.ExecutionHandler;
import io.belvovan.sdk.core.script.ExecutionHandler_Factory;
import io.belvovan.sdk.core.script.ScriptManager;
import io.belvovan.sdk.core.script.ScriptManager_Factory;
import io.belvovan.sdk.core.script.ScriptOperations;
import io.belvovan.sdk.core.script.ScriptPublicModule;
import io.belvovan.sdk.core.script.ScriptPublicModule_ProvideScriptManagerFactory;
import io.belvovan.sdk.core.script.ScriptPublicModule_ProvideServiceConnectionFactory;
import io.belvovan.sdk.core.script.ScriptReportService;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReportDB;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReportDatabase;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReportDatabase_Factory;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReportModule;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReportModule_ProvideReportDBFactory;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReportModule_ProvideScriptExceptionServiceFactory;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReporterFactory;
import io.belvovan.sdk.core.script.exceptionReport.ScriptClient;
import io.belvovan.sdk.core.script.exceptionReport.ScriptClient_Factory;
import io.belvovan.sdk.core.script.service.ExecutionService;
import io.belvovan.sdk.core.script.service.ExecutionServiceConnection;
import io.belvovan.sdk.core.script.service.ExecutionServiceSubcomponent;
import io.belvovan.sdk.core.script.service.ExecutionService_MembersInjector;
import io.belvovan.sdk.core.statistics.StatisticsDB;
import io.belvovan.sdk.core.statistics.StatisticsDatabase;
import io.belvovan.sdk.core.statistics.StatisticsDatabase_Factory;
import io.belvovan.sdk.core.statistics.StatisticsHiveService;
import io.belvovan.sdk.core.statistics.StatisticsManager;
import io.belvovan.sdk.core.statistics.StatisticsManager_Factory;
import io.belvovan.sdk.core.statistics.StatisticsModule;
import io.belvovan.sdk.core.statistics.StatisticsModule_ProvideStatisticsDBFactory;
import io.belvovan.sdk.core.statistics.StatisticsModule_ProvideStatsHiveServiceFactory;
import io.belvovan.sdk.core.statistics.StatisticsOperations;
import io.belvovan.sdk.core.statistics.StatisticsPublicModule;
import io.belvovan.sdk.core.statistics.StatisticsPublicModule_ProvideStatisticsOperationsFactory;
import io.belvovan.sdk.core.sting.StingManager;
import io.belvovan.sdk.core.sting.StingManager_Factory;
import io.belvovan.sdk.core.sting.StingOperations;
import io.belvovan.sdk.core.sting.StingPublicModule;
import io.belvovan.sdk.core.sting.StingPublicModule_ProvideStingManagerFactory;
import io.belvovan.sdk.core.store.StoreHiveService;
import io.belvovan.sdk.core.store.StoreManager;
import io.belvovan.sdk.core.store.StoreManager_Factory;
import io.belvovan.sdk.core.store.StoreModule;
import io.belvovan.sdk.core.store.StoreModule_ProvideStoreHiveServiceFactory;
import io.belvovan.sdk.core.store.StoreOperations;
import io.belvovan.sdk.core.store.StorePublicModule;
import io.belvovan.sdk.core.store.StorePublicModule_ProvideStoreOperationsFactory;
import io.belvovan.sdk.exception.ExceptionPublicModule;
import io.belvovan.sdk.exception.ExceptionPublicModule_ProvideSdkExceptionReporterFactory;
import io.belvovan.sdk.exception.SdkExceptionReporter;
import io.belvovan.sdk.push.CropPushMessageHandler;
import io.belvovan.sdk.push.CropPushMessageHandler_Factory;
import io.belvovan.sdk.push.PushManager;
import io.belvovan.sdk.push.PushManager_Factory;
import io.belvovan.sdk.push.PushOperations;
import io.belvovan.sdk.push.PushPublicModule;
import io.belvovan.sdk.push.PushPublicModule_ProvidePushOperationsFactory;
import io.belvovan.sting.lib.Sensor;
import io.belvovan.sting.lib.Sting;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.script.ScriptEngine;

import retrofit.RestAdapter;

/**
 * Root component. It holds one provider field per binding, and all of them are filled once by
 * initialize during construction. Nine of them are wrapped in DoubleCheck, so their objects are
 * created at most once per DaggerAPSComponent instance. The rest go back to their module factory
 * on every get().
 */
public final class DaggerAPSComponent implements APSComponent {
  /**
   * Each field below is written only in initialize and read afterwards by the accessors or by the
   * inner child classes. After construction none of them is null.
   */
  private Provider<Application> provideApplicationProvider;
  private Provider<Bus> provideOttoBusProvider;
  private Provider<APSEventBus> aPSEventBusProvider;
  private Provider<String> provideScriptEngineNameProvider;
  private Provider<ScriptEngine> provideScriptEngineProvider;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<SdkExceptionReporter> provideSdkExceptionReporterProvider;
  /**
   * Supplies a fresh SdkComponentBuilder on every get(). This is the only way to start a child
   * SdkComponent from this root.
   */
  private Provider<SdkComponent.Builder> sdkComponentProvider;

  /**
   * Network chain: hive URL, SDK key, HTTP client, interceptor, Gson, and the RestAdapter built
   * from them. Every hive service is derived from that RestAdapter.
   */
  private Provider<String> provideHiveURLProvider;
  private Provider<String> provideSdkKeyProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<APSInterceptorClient> aPSInterceptorClientProvider;
  private Provider<Gson> provideGsonParserProvider;
  private Provider<RestAdapter.Builder> provideRestAdapterBuilderProvider;
  private Provider<RestAdapter> provideRestAdapterProvider;
  private Provider<BeeHiveService> provideUserHiveServiceProvider;


  /**
   * Session state, along with the callback factory and session manager that share it. The Session
   * sits on top of SharedPreferences opened with the configured file name.
   */
  private Provider<String> provideAccessKeyProvider;
  private Provider<String> providePreferenceFileNameProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<Session> sessionProvider;
  private Provider<String> provideApplicationIDProvider;
  private Provider<RestCallbackFactory> restCallbackFactoryProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<StoreHiveService> provideStoreHiveServiceProvider;
  private Provider<PreferencesHiveService> providePreferencesHiveServiceProvider;

  /**
   * Hive services and database wrappers. The crop, statistics, exception-report and record
   * databases all sit on the one DatabaseHelper provider.
   */
  private Provider<CropHiveService> provideCropServiceProvider;
  private Provider<DatabaseHelper> databaseHelperProvider;
  private Provider<CropDatabase> cropDatabaseProvider;
  private Provider<CropDB> provideCropDBProvider;
  private Provider<StatisticsDatabase> statisticsDatabaseProvider;
  private Provider<StatisticsDB> provideStatisticsDBProvider;

  /**
   * Script execution settings and exception-reporting plumbing, plus the record export path and
   * the statistics hive service.
   */
  private Provider<Boolean> useExecutionServiceProvider;
  private Provider<Integer> provideScriptExecutionTimeoutProvider;
  private Provider<Boolean> reportScriptExceptionProvider;
  private Provider<ScriptClient> scriptClientProvider;
  private Provider<ScriptReportService> provideScriptExceptionServiceProvider;
  private Provider<ExceptionReportDatabase> exceptionReportDatabaseProvider;
  private Provider<ExceptionReportDB> provideReportDBProvider;
  private Provider<CropExceptionReporterFactory> cropExceptionReporterFactoryProvider;
  private Provider<ExceptionReporterFactory> exceptionReporterFactoryProvider;
  private Provider<RecordDatabase> recordDatabaseProvider;
  private Provider<RecordDB> provideRecordDBProvider;
  private Provider<RecordExportClient> recordExportClientProvider;
  private Provider<RecordExportService> provideExportServiceProvider;
  private Provider<StatisticsHiveService> provideStatsHiveServiceProvider;

  /**
   * Private, so construction only happens through Builder.build(). That method has already put
   * defaults in for every optional module before calling here.
   */
  private DaggerAPSComponent(Builder builder) {
    // The assert only runs when assertions are enabled. build() always passes itself, so it holds
    // on that path.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point. The returned builder is empty, and dependenciesModule must be set on it before
   * build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts around DoubleCheck.provider let the wrapped providers fit the typed
   * fields. The unchecked warning is suppressed for that reason.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters throughout this method. Each create call captures the provider objects passed
    // to it, so a field must be assigned before it appears as an argument. Passing a field still
    // unassigned at that point would capture null and fail only when the dependent provider is
    // first used.
    this.provideOttoBusProvider = DependenciesModule_ProvideOttoBusFactory.create(builder.dependenciesModule);
    // DoubleCheck caches the first APSEventBus built from the Otto Bus. Two calls to bus() on one
    // component return the same object, and children built from this root see that object too.
    this.aPSEventBusProvider = DoubleCheck.provider((Provider) APSEventBus_Factory.create(provideOttoBusProvider));
    this.provideScriptEngineNameProvider = SdkConfigurationModule_ProvideScriptEngineNameFactory.create(builder.sdkConfigurationModule);
    // The script engine provider depends on the engine name provider, which is why that provider
    // is assigned first. No cache is added here, so each request asks the module factory again.
    this.provideScriptEngineProvider = ScriptConfigurationModule_ProvideScriptEngineFactory.create(builder.scriptConfigurationModule, this.provideScriptEngineNameProvider);
    // Application is needed later by SharedPreferences, DatabaseHelper and the child's CropManager
    // and RecordManager. It is assigned here, ahead of all of those uses.
    this.provideApplicationProvider = DependenciesModule_ProvideApplicationFactory.create(builder.dependenciesModule);
    this.provideApplicationContextProvider = DependenciesModule_ProvideApplicationContextFactory.create(builder.dependenciesModule);
    this.provideSdkExceptionReporterProvider = ExceptionPublicModule_ProvideSdkExceptionReporterFactory.create(builder.exceptionPublicModule);
    // This is an anonymous factory rather than a module method. SdkComponentBuilder is an inner
    // class tied to this instance, so the children it builds read this instance's providers and
    // caches.
    this.sdkComponentProvider = new dagger.internal.Factory<SdkComponent.Builder>() {
      @Override
      public SdkComponent.Builder get() {
        // No caching: two sdkComponent() calls give two independent builders, and each can build a
        // separate child.
        return new SdkComponentBuilder();
      }
    };
    this.provideHiveURLProvider = SdkConfigurationModule_ProvideHiveURLFactory.create(builder.sdkConfigurationModule);
    this.provideSdkKeyProvider = SdkConfigurationModule_ProvideSdkKeyFactory.create(builder.sdkConfigurationModule);
    this.provideOkHttpClientProvider = DependenciesModule_ProvideOkHttpClientFactory.create(builder.dependenciesModule);
    // MembersInjectors.noOp() means no field injection runs after the interceptor client is
    // constructed. Everything it gets comes from the SDK key and OkHttpClient providers.
    this.aPSInterceptorClientProvider = APSInterceptorClient_Factory.create(MembersInjectors.<APSInterceptorClient>noOp(), provideSdkKeyProvider, provideOkHttpClientProvider);
    this.provideGsonParserProvider = DependenciesModule_ProvideGsonParserFactory.create(builder.dependenciesModule);
    // RetrofitErrorHandler_Factory.create() takes no providers, so the error handler needs nothing
    // from this graph. The builder combines it with the interceptor client and the Gson parser.
    this.provideRestAdapterBuilderProvider = RetrofitRestModule_ProvideRestAdapterBuilderFactory.create(builder.retrofitRestModule, aPSInterceptorClientProvider, RetrofitErrorHandler_Factory.create(), provideGsonParserProvider);
    // The RestAdapter needs the hive URL and the adapter builder. Five hive services (user, store,
    // preferences, crop and statistics) are created from it below, and only the preferences one is
    // cached.
    this.provideRestAdapterProvider = RetrofitRestModule_ProvideRestAdapterFactory.create(builder.retrofitRestModule, provideHiveURLProvider, provideRestAdapterBuilderProvider);
    this.provideUserHiveServiceProvider = BeeModule_ProvideUserHiveServiceFactory.create(builder.beeModule, provideRestAdapterProvider);
    this.provideAccessKeyProvider = SdkConfigurationModule_ProvideAccessKeyFactory.create(builder.sdkConfigurationModule);
    this.providePreferenceFileNameProvider = SdkConfigurationModule_ProvidePreferenceFileNameFactory.create(builder.sdkConfigurationModule);
    // SharedPreferences is opened from the preference file name and the Application. That is why
    // both of those providers come first, even though Application was set up for other uses too.
    this.provideSharedPreferencesProvider = SdkConfigurationModule_ProvideSharedPreferencesFactory.create(builder.sdkConfigurationModule, providePreferenceFileNameProvider, provideApplicationProvider);
    // A single Session per root, built from the access key and shared preferences.
    // RestCallbackFactory, SessionManager and every child manager that takes sessionProvider see
    // this same instance.
    this.sessionProvider = DoubleCheck.provider((Provider) Session_Factory.create(provideAccessKeyProvider, provideSharedPreferencesProvider));
    this.provideApplicationIDProvider = SdkConfigurationModule_ProvideApplicationIDFactory.create(builder.sdkConfigurationModule);
    // The callback factory itself is not cached, but every instance it produces is handed the same
    // cached Session.
    this.restCallbackFactoryProvider = RestCallbackFactory_Factory.create(sessionProvider);
    // SessionManager needs five providers: user hive service, Session, SDK key, application ID and
    // callback factory. It is cached, so the child's BeeOperations always wrap the same manager.
    this.sessionManagerProvider = DoubleCheck.provider((Provider) SessionManager_Factory.create(provideUserHiveServiceProvider, sessionProvider, provideSdkKeyProvider, provideApplicationIDProvider, restCallbackFactoryProvider));
    this.provideStoreHiveServiceProvider = StoreModule_ProvideStoreHiveServiceFactory.create(builder.storeModule, provideRestAdapterProvider);
    // This is the only hive service wrapped in DoubleCheck. PreferencesManager in every child gets
    // the same PreferencesHiveService, while the store, crop, user and statistics services get no
    // caching layer here.
    this.providePreferencesHiveServiceProvider = DoubleCheck.provider((Provider) PreferencesModule_ProvidePreferencesHiveServiceFactory.create(builder.preferencesModule, provideRestAdapterProvider));
    this.provideCropServiceProvider = CropModule_ProvideCropServiceFactory.create(builder.cropModule, provideRestAdapterProvider);
    // DatabaseHelper is not cached here. Four database factories take this same provider, and the
    // crop, statistics, exception-report and record database wrappers each request it.
    this.databaseHelperProvider = DatabaseHelper_Factory.create(MembersInjectors.<DatabaseHelper>noOp(), provideApplicationProvider);
    this.cropDatabaseProvider = CropDatabase_Factory.create(databaseHelperProvider);
    this.provideCropDBProvider = CropModule_ProvideCropDBFactory.create(builder.cropModule, cropDatabaseProvider);
    this.statisticsDatabaseProvider = StatisticsDatabase_Factory.create(databaseHelperProvider);
    this.provideStatisticsDBProvider = StatisticsModule_ProvideStatisticsDBFactory.create(builder.statisticsModule, statisticsDatabaseProvider);
    this.useExecutionServiceProvider = ScriptConfigurationModule_UseExecutionServiceFactory.create(builder.scriptConfigurationModule);
    this.provideScriptExecutionTimeoutProvider = SdkConfigurationModule_ProvideScriptExecutionTimeoutFactory.create(builder.sdkConfigurationModule);
    this.reportScriptExceptionProvider = SdkConfigurationModule_ReportScriptExceptionFactory.create(builder.sdkConfigurationModule);
    // ScriptClient and, further down, RecordExportClient both draw on the OkHttpClient provider
    // from DependenciesModule.
    this.scriptClientProvider = ScriptClient_Factory.create(provideOkHttpClientProvider);
    // The script exception service is cached, so every CropExceptionReporterFactory built below
    // shares one instance.
    this.provideScriptExceptionServiceProvider = DoubleCheck.provider((Provider) ExceptionReportModule_ProvideScriptExceptionServiceFactory.create(builder.exceptionReportModule, scriptClientProvider));
    this.exceptionReportDatabaseProvider = ExceptionReportDatabase_Factory.create(databaseHelperProvider);
    // The exception report DB is cached on top of an uncached ExceptionReportDatabase. The DB
    // object is shared by every crop exception reporter factory.
    this.provideReportDBProvider = DoubleCheck.provider((Provider) ExceptionReportModule_ProvideReportDBFactory.create(builder.exceptionReportModule, exceptionReportDatabaseProvider));
    // The crop reporter factory combines the application context, the cached script exception
    // service and the cached report DB. It is not cached itself.
    this.cropExceptionReporterFactoryProvider = CropExceptionReporterFactory_Factory.create(provideApplicationContextProvider, provideScriptExceptionServiceProvider, provideReportDBProvider);
    // The module method receives the report-exception flag together with both candidates, the
    // crop-backed factory and the empty one. Which one is returned is decided inside that module
    // method.
    this.exceptionReporterFactoryProvider = ScriptConfigurationModule_ExceptionReporterFactoryFactory.create(builder.scriptConfigurationModule, reportScriptExceptionProvider, cropExceptionReporterFactoryProvider, EmptyExceptionReporterFactory_Factory.create());
    this.recordDatabaseProvider = RecordDatabase_Factory.create(databaseHelperProvider);
    // The record DB is cached, while the RecordDatabase under it is built through the uncached
    // DatabaseHelper path.
    this.provideRecordDBProvider = DoubleCheck.provider((Provider) RecordModule_ProvideRecordDBFactory.create(builder.recordModule, recordDatabaseProvider));
    // Both the export client and the export service built on it are cached. RecordManager
    // instances in every child therefore share one export service.
    this.recordExportClientProvider = DoubleCheck.provider((Provider) RecordExportClient_Factory.create(provideOkHttpClientProvider));
    this.provideExportServiceProvider = DoubleCheck.provider((Provider) RecordModule_ProvideExportServiceFactory.create(builder.recordModule, recordExportClientProvider));
    // This is the last assignment. The statistics hive service is built from the shared
    // RestAdapter, and the child's StatisticsManager uses it.
    this.provideStatsHiveServiceProvider = StatisticsModule_ProvideStatsHiveServiceFactory.create(builder.statisticsModule, provideRestAdapterProvider);
  }

  /**
   * Returns the cached bus, which is the same object on every call for this component.
   */
  @Override
  public APSEventBus bus() {
    return aPSEventBusProvider.get();
  }

  /**
   * Each call goes through the engine factory with the configured engine name. No caching is added
   * at this level.
   */
  @Override
  public ScriptEngine engine() {
    return provideScriptEngineProvider.get();
  }

  /**
   * Application, Context and SdkExceptionReporter come straight from their module factories on
   * each call.
   */
  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public SdkExceptionReporter exceptionReporter() {
    return provideSdkExceptionReporterProvider.get();
  }

  /**
   * Hands back a new, empty child builder each time. The caller must call sdkModule(...) before
   * build(), or build() throws IllegalStateException.
   */
  @Override
  public SdkComponent.Builder sdkComponent() {
    return sdkComponentProvider.get();
  }

  /**
   * Collects the twelve modules the root reads. Only dependenciesModule has no fallback, and the
   * other eleven are filled with no-arg instances in build().
   */
  public static final class Builder {
    private DependenciesModule dependenciesModule;
    private ScriptConfigurationModule scriptConfigurationModule;
    private ExceptionPublicModule exceptionPublicModule;
    private SdkConfigurationModule sdkConfigurationModule;
    private RetrofitRestModule retrofitRestModule;
    private BeeModule beeModule;
    private StoreModule storeModule;
    private PreferencesModule preferencesModule;
    private CropModule cropModule;
    private StatisticsModule statisticsModule;
    private ExceptionReportModule exceptionReportModule;
    private RecordModule recordModule;

    /**
     * Private, so instances come only from DaggerAPSComponent.builder().
     */
    private Builder() {
    }

    /**
     * Validates, fills in the defaults, and then constructs the component, whose constructor wires
     * every provider at once.
     */
    public APSComponent build() {
      // DependenciesModule is checked before any defaults are created, so a missing one fails
      // immediately. It supplies the Bus, Application, Context, OkHttpClient and Gson.
      if (dependenciesModule == null) {
        throw new IllegalStateException(DependenciesModule.class.getCanonicalName() + " must be set");
      }
      // Each remaining module falls back to its no-arg constructor. For example, a caller that
      // sets only dependenciesModule ends up with eleven default module instances.
      if (scriptConfigurationModule == null) {
        this.scriptConfigurationModule = new ScriptConfigurationModule();
      }
      if (exceptionPublicModule == null) {
        this.exceptionPublicModule = new ExceptionPublicModule();
      }
      if (sdkConfigurationModule == null) {
        this.sdkConfigurationModule = new SdkConfigurationModule();
      }
      if (retrofitRestModule == null) {
        this.retrofitRestModule = new RetrofitRestModule();
      }
      if (beeModule == null) {
        this.beeModule = new BeeModule();
      }
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (cropModule == null) {
        this.cropModule = new CropModule();
      }
      if (statisticsModule == null) {
        this.statisticsModule = new StatisticsModule();
      }
      if (exceptionReportModule == null) {
        this.exceptionReportModule = new ExceptionReportModule();
      }
      if (recordModule == null) {
        this.recordModule = new RecordModule();
      }
      // build() does not clear the fields. Calling it again on the same builder yields a second
      // component that shares the module objects but has its own DoubleCheck caches.
      return new DaggerAPSComponent(this);
    }

    /**
     * Every setter rejects null through checkNotNull, which throws NullPointerException, and
     * returns the builder for chaining. Setting the same module twice keeps the last value.
     */
    public Builder dependenciesModule(DependenciesModule dependenciesModule) {
      this.dependenciesModule = Preconditions.checkNotNull(dependenciesModule);
      return this;
    }

    public Builder retrofitRestModule(RetrofitRestModule retrofitRestModule) {
      this.retrofitRestModule = Preconditions.checkNotNull(retrofitRestModule);
      return this;
    }

    public Builder sdkConfigurationModule(
        SdkConfigurationModule sdkConfigurationModule) {
      this.sdkConfigurationModule = Preconditions.checkNotNull(sdkConfigurationModule);
      return this;
    }

    public Builder scriptConfigurationModule(
        ScriptConfigurationModule scriptConfigurationModule) {
      this.scriptConfigurationModule = Preconditions.checkNotNull(scriptConfigurationModule);
      return this;
    }

    public Builder beeModule(BeeModule beeModule) {
      this.beeModule = Preconditions.checkNotNull(beeModule);
      return this;
    }

    public Builder cropModule(CropModule cropModule) {
      this.cropModule = Preconditions.checkNotNull(cropModule);
      return this;
    }

    public Builder recordModule(RecordModule recordModule) {
      this.recordModule = Preconditions.checkNotNull(recordModule);
      return this;
    }

    public Builder exceptionReportModule(
        ExceptionReportModule exceptionReportModule) {
      this.exceptionReportModule = Preconditions.checkNotNull(exceptionReportModule);
      return this;
    }

    public Builder statisticsModule(StatisticsModule statisticsModule) {
      this.statisticsModule = Preconditions.checkNotNull(statisticsModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder exceptionPublicModule(
        ExceptionPublicModule exceptionPublicModule) {
      this.exceptionPublicModule = Preconditions.checkNotNull(exceptionPublicModule);
      return this;
    }
  }

  /**
   * Child builder. Only sdkModule can be set from outside, so the other eight public modules are
   * always the no-arg instances that build() creates.
   */
  private final class SdkComponentBuilder implements SdkComponent.Builder {
    private SdkModule sdkModule;
    private BeePublicModule beePublicModule;
    private PreferencesPublicModule preferencesPublicModule;
    private StorePublicModule storePublicModule;
    private StingPublicModule stingPublicModule;
    private ScriptPublicModule scriptPublicModule;
    private RecordPublicModule recordPublicModule;
    private StatisticsPublicModule statisticsPublicModule;
    private PushPublicModule pushPublicModule;

    /**
     * Requires an SdkModule and defaults the rest, then creates a child that reads the enclosing
     * root's providers.
     */
    @Override
    public SdkComponent build() {
      // beePublicModule gets its default before the sdkModule check runs. A build that fails for
      // lack of SdkModule therefore still leaves this field set on the builder.
      if (beePublicModule == null) {
        this.beePublicModule = new BeePublicModule();
      }
      // SdkModule is mandatory because it supplies the sensor set and the sting mapping the child
      // needs.
      if (sdkModule == null) {
        throw new IllegalStateException(SdkModule.class.getCanonicalName() + " must be set");
      }
      if (preferencesPublicModule == null) {
        this.preferencesPublicModule = new PreferencesPublicModule();
      }
      if (storePublicModule == null) {
        this.storePublicModule = new StorePublicModule();
      }
      if (stingPublicModule == null) {
        this.stingPublicModule = new StingPublicModule();
      }
      if (scriptPublicModule == null) {
        this.scriptPublicModule = new ScriptPublicModule();
      }
      if (recordPublicModule == null) {
        this.recordPublicModule = new RecordPublicModule();
      }
      if (statisticsPublicModule == null) {
        this.statisticsPublicModule = new StatisticsPublicModule();
      }
      if (pushPublicModule == null) {
        this.pushPublicModule = new PushPublicModule();
      }
      // Each successful build creates a separate SdkComponentImpl. Per-child caches, such as
      // StingManager, are therefore not shared between children.
      return new SdkComponentImpl(this);
    }

    /**
     * Narrows the return type to this class. The same builder can then be passed straight to
     * build().
     */
    @Override
    public SdkComponentBuilder sdkModule(SdkModule module) {
      this.sdkModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Child graph that assembles the public operations objects. As an inner class it uses the root's
   * provider fields, so root-cached objects such as Session and the event bus are shared across
   * children, while anything cached here lives only as long as this child.
   */
  private final class SdkComponentImpl implements SdkComponent {
    /**
     * Per-child providers. Apart from stingManagerProvider, none of them adds caching, so each
     * get() resolves through its factory again.
     */
    private Provider<BeeOperations> provideUserOperationsProvider;
    private Provider<Set<Sensor>> sensorsSetProvider;
    private Provider<PreferencesManager> preferencesManagerProvider;
    private Provider<PreferencesOperations> providePrivacyOperationsProvider;
    private Provider<StoreManager> storeManagerProvider;
    private Provider<StoreOperations> provideStoreOperationsProvider;
    private Provider<Map<String, Sting>> stingMappingProvider;
    private Provider<StingManager> stingManagerProvider;
    private Provider<StingOperations> provideStingManagerProvider;
    private Provider<ExecutionHandler> executionHandlerProvider;
    private Provider<ScriptManager> scriptManagerProvider;
    private Provider<ExecutionServiceConnection> provideServiceConnectionProvider;
    private Provider<ScriptOperations> provideScriptManagerProvider;
    private Provider<CropManager> cropManagerProvider;
    private Provider<CropOperations> provideCropOperationsProvider;
    private Provider<RecordManager> recordManagerProvider;
    private Provider<RecordOperations> provideRecordOperationsProvider;
    private Provider<StatisticsManager> statisticsManagerProvider;
    private Provider<StatisticsOperations> provideStatisticsOperationsProvider;
    private Provider<PushManager> pushManagerProvider;
    private Provider<PushOperations> providePushOperationsProvider;
    private Provider<CropPushMessageHandler> cropPushMessageHandlerProvider;
    /**
     * Supplies ExecutionServiceSubcomponentBuilder instances. It is re-exposed below as an
     * AndroidInjector factory for ExecutionService.
     */
    private Provider<ExecutionServiceSubcomponent.Builder>
        executionServiceSubcomponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Service>> bindExecutionServiceFactoryProvider;
    private Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;
    private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider;
    /**
     * Builds BELVOVAN.Sdk from eight providers covering the operations objects, the push handler
     * and the dispatching service injector.
     */
    private Provider<BELVOVAN.Sdk> sdkProvider;
    private MembersInjector<BELVOVAN> belvovanMembersInjector;

    /**
     * Private; only SdkComponentBuilder.build() constructs this, after filling in the defaults.
     */
    @SuppressWarnings("unchecked")
    private SdkComponentImpl(SdkComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Same ordering rule as the root's initialize: every provider used as an argument must be
     * assigned above its use. Root providers are already complete when this runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SdkComponentBuilder builder) {
      // BeeOperations wraps the root's cached SessionManager, so every child exposes operations
      // over the same session manager.
      this.provideUserOperationsProvider = BeePublicModule_ProvideUserOperationsFactory.create(builder.beePublicModule, sessionManagerProvider);
      this.sensorsSetProvider = SdkModule_SensorsSetFactory.create(builder.sdkModule);
      // Preferences come first in this chain. The privacy operations built from them feed
      // StoreManager and CropManager below, so these lines cannot move after those managers.
      this.preferencesManagerProvider = PreferencesManager_Factory.create(providePreferencesHiveServiceProvider, sessionProvider, restCallbackFactoryProvider, sensorsSetProvider);
      this.providePrivacyOperationsProvider = PreferencesPublicModule_ProvidePrivacyOperationsFactory.create(builder.preferencesPublicModule, preferencesManagerProvider);
      // StoreManager depends on the privacy operations from the line above, plus the root's store
      // hive service, Session and callback factory.
      this.storeManagerProvider = StoreManager_Factory.create(provideStoreHiveServiceProvider, sessionProvider, restCallbackFactoryProvider, providePrivacyOperationsProvider);
      this.provideStoreOperationsProvider = StorePublicModule_ProvideStoreOperationsFactory.create(builder.storePublicModule, storeManagerProvider);
      this.stingMappingProvider = SdkModule_StingMappingFactory.create(builder.sdkModule);
      // StingManager is cached per child and built from the SdkModule's sting mapping. Two
      // children of one root hold two separate StingManagers.
      this.stingManagerProvider = DoubleCheck.provider((Provider) StingManager_Factory.create(stingMappingProvider));
      this.provideStingManagerProvider = StingPublicModule_ProvideStingManagerFactory.create(builder.stingPublicModule, stingManagerProvider);
      // ExecutionHandler mixes root providers (engine, bus and timeout) with this child's sting
      // operations. It is not cached, so ScriptManager and the ExecutionService injector each
      // request their own instance.
      this.executionHandlerProvider = ExecutionHandler_Factory.create(provideScriptEngineProvider, aPSEventBusProvider, provideStingManagerProvider, provideScriptExecutionTimeoutProvider);
      this.scriptManagerProvider = ScriptManager_Factory.create(executionHandlerProvider, exceptionReporterFactoryProvider);
      this.provideServiceConnectionProvider = ScriptPublicModule_ProvideServiceConnectionFactory.create(builder.scriptPublicModule, provideApplicationProvider);
      // The module receives the use-execution-service flag along with both candidates, the
      // in-process ScriptManager and the service connection. The choice between them is made
      // inside that module method.
      this.provideScriptManagerProvider = ScriptPublicModule_ProvideScriptManagerFactory.create(builder.scriptPublicModule, useExecutionServiceProvider, scriptManagerProvider, provideServiceConnectionProvider);
      // CropManager draws on ten providers, nearly the whole graph, including privacy operations
      // and script operations. That is why it is wired after both of those.
      this.cropManagerProvider = CropManager_Factory.create(provideApplicationProvider, provideCropServiceProvider, provideStoreHiveServiceProvider, sessionProvider, provideCropDBProvider, provideStatisticsDBProvider, provideSharedPreferencesProvider, restCallbackFactoryProvider, providePrivacyOperationsProvider, provideScriptManagerProvider);
      // CropOperations is served by the same provider as CropManager, with no module method in
      // between. The raw cast lets the differently typed field hold it.
      this.provideCropOperationsProvider = (Provider) cropManagerProvider;
      // RecordManager reads the crop, record and statistics databases and the cached export
      // service. It also publishes through the shared event bus.
      this.recordManagerProvider = RecordManager_Factory.create(provideApplicationProvider, provideCropDBProvider, provideRecordDBProvider, provideStatisticsDBProvider, provideExportServiceProvider, aPSEventBusProvider);
      this.provideRecordOperationsProvider = RecordPublicModule_ProvideRecordOperationsFactory.create(builder.recordPublicModule, recordManagerProvider);
      this.statisticsManagerProvider = StatisticsManager_Factory.create(sessionProvider, provideStatsHiveServiceProvider, provideStatisticsDBProvider, restCallbackFactoryProvider);
      this.provideStatisticsOperationsProvider = StatisticsPublicModule_ProvideStatisticsOperationsFactory.create(builder.statisticsPublicModule, statisticsManagerProvider);
      // PushManager gets crop operations, meaning CropManager instances from the provider above,
      // plus the crop DB.
      this.pushManagerProvider = PushManager_Factory.create(provideCropOperationsProvider, provideCropDBProvider);
      this.providePushOperationsProvider = PushPublicModule_ProvidePushOperationsFactory.create(builder.pushPublicModule, pushManagerProvider);
      this.cropPushMessageHandlerProvider = CropPushMessageHandler_Factory.create(providePushOperationsProvider);
      // A new subcomponent builder is returned on each get(), so each ExecutionService injection
      // starts from an empty seed.
      this.executionServiceSubcomponentBuilderProvider = new dagger.internal.Factory<ExecutionServiceSubcomponent.Builder>() {
        @Override
        public ExecutionServiceSubcomponent.Builder get() {
          return new ExecutionServiceSubcomponentBuilder();
        }
      };
      // The raw cast lets the builder provider stand in as an AndroidInjector factory provider,
      // which is how DispatchingAndroidInjector calls it.
      this.bindExecutionServiceFactoryProvider = (Provider) executionServiceSubcomponentBuilderProvider;
      // A map sized for and holding one entry, keyed by ExecutionService.class. The dispatching
      // injector therefore has a factory for that service class only.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = (Provider) MapProviderFactory.<Class<? extends Service>, AndroidInjector.Factory<? extends Service>>builder(1).put(ExecutionService.class, bindExecutionServiceFactoryProvider).build();
      // The dispatching injector looks up the injected Service's class in that map and uses the
      // matching factory to inject it.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The Sdk object receives all the public operations providers plus the push handler and
      // service injector. It is built from this child's providers, so it sees this child's
      // StingManager.
      this.sdkProvider = BELVOVAN_Sdk_Factory.create(provideUserOperationsProvider, provideStoreOperationsProvider, provideCropOperationsProvider, providePrivacyOperationsProvider, provideRecordOperationsProvider, provideStatisticsOperationsProvider, cropPushMessageHandlerProvider, dispatchingAndroidInjectorProvider);
      // Members injector for BELVOVAN that takes its Sdk from sdkProvider. It is used only by
      // inject below.
      this.belvovanMembersInjector = BELVOVAN_MembersInjector.create(sdkProvider);
    }

    @Override
    public void inject(BELVOVAN sdk) {
      // Each inject() resolves a new Sdk graph for the given BELVOVAN instance, built over the
      // same parent-scoped Session and databases.
      belvovanMembersInjector.injectMembers(sdk);
    }

    /**
     * AndroidInjector-style builder. The dispatching injector calls seedInstance with the service
     * being injected and then calls build.
     */
    private final class ExecutionServiceSubcomponentBuilder
        extends ExecutionServiceSubcomponent.Builder {
      private ExecutionService seedInstance;

      /**
       * Refuses to build without a seeded service and throws IllegalStateException rather than
       * returning a half-made subcomponent.
       */
      @Override
      public ExecutionServiceSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ExecutionService.class.getCanonicalName() + " must be set");
        }
        return new ExecutionServiceSubcomponentImpl(this);
      }

      /**
       * Rejects null through checkNotNull. A second call replaces the earlier seed.
       */
      @Override
      public void seedInstance(ExecutionService arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Per-service injector. It wires ExecutionService's members from the enclosing child's
     * ExecutionHandler provider and the root's exception reporter factory provider.
     */
    private final class ExecutionServiceSubcomponentImpl
        implements ExecutionServiceSubcomponent {
      private MembersInjector<ExecutionService> executionServiceMembersInjector;

      @SuppressWarnings("unchecked")
      private ExecutionServiceSubcomponentImpl(ExecutionServiceSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ExecutionServiceSubcomponentBuilder builder) {
        // Built fresh for each subcomponent, but the providers it captures belong to the enclosing
        // child and the root.
        this.executionServiceMembersInjector = ExecutionService_MembersInjector.create(executionHandlerProvider, exceptionReporterFactoryProvider);
      }

      /**
       * Fills the service's injected members from those two providers. The dispatching injector
       * calls this with the ExecutionService it was asked to inject.
       */
      @Override
      public void inject(ExecutionService arg0) {
        executionServiceMembersInjector.injectMembers(arg0);
      }
    }
  }
}
