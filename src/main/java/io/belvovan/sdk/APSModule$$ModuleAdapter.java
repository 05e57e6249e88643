package io.belvovan.sdk;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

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

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * This registers APSModule's provider methods with the object graph. Each nested class wraps one
 * provider method and calls it directly. A new provider method needs a matching entry here, or its
 * type stays unbound.
 */
public final class APSModule$$ModuleAdapter extends ModuleAdapter<APSModule> {
  /**
   * This must list the same modules as the includes of the module annotation. A module missing
   * here is not loaded with APSModule.
   */
  private static final Class<?>[] INCLUDES = {
        DependenciesModule.class,
        SdkConfigurationModule.class,
        ScriptConfigurationModule.class
    };
  /**
   * These are members-injection keys for the classes in the module's injects list. The "members/"
   * prefix marks field injection rather than a provided instance.
   */
  private static final String[] INJECTS = {
        "members/io.belvovan.sdk.BELVOVAN",
        "members/io.belvovan.sdk.adapter.APSEventBus"
    };
  private static final Class<?>[] STATIC_INJECTIONS = {
    };

  public APSModule$$ModuleAdapter() {
    // The arguments are: injects, static injections (none), overrides false, includes, complete
    // true and library true. With complete set, every dependency requested here must resolve
    // within this module or its includes. With library set, bindings that nothing consumes are not
    // reported as errors.
    super(APSModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override 
  public APSModule newModule() {
    // This is used when the graph is created without an APSModule instance being passed in.
    return new APSModule();
  }

  @Override 
  public void getBindings(BindingsGroup map, APSModule module) {
    // A key is the bound type's binary name, so the nested Builder is written with '$'. A key that
    // differs by one character from the key requested elsewhere leaves that request unresolved.
    map.contributeProvidesBinding("retrofit.RestAdapter$Builder", new ProvideRestAdapterBuilderProvidesAdapter(module));
    // The qualified key has the form "@javax.inject.Named(value=belvovan.hive)/" plus the type.
    // The hive service adapters request this exact string.
    map.contributeProvidesBinding("@javax.inject.Named(value=belvovan.hive)/retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.bee.BeeHiveService", new ProvideUserHiveServiceProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.crop.CropHiveService", new ProvideCropServiceProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.preferences.PreferencesHiveService", new ProvidePreferencesHiveServiceProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.store.StoreHiveService", new ProvideStoreHiveServiceProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.statistics.StatisticsHiveService", new ProvideStatsHiveServiceProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.record.RecordExportService", new ProvideExportServiceProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.script.ScriptService", new ProvideScriptExceptionServiceProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.crop.CropDB", new ProvideCropDBProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.record.RecordDB", new ProvideRecordDBProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.statistics.StatisticsDB", new ProvideStatisticsDBProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.script.exceptionReport.ExceptionReportDB", new ProvideReportDBProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.push.PushOperations", new ProvidePushOperationsProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.bee.BeeOperations", new ProvideUserOperationsProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.crop.CropOperations", new ProvideCropOperationsProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.preferences.PreferencesOperations", new ProvidePrivacyOperationsProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.store.StoreOperations", new ProvideStoreOperationsProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.record.RecordOperations", new ProvideRecordOperationsProvidesAdapter(module));
    map.contributeProvidesBinding("io.belvovan.sdk.core.statistics.StatisticsOperations", new ProvideStatisticsOperationsProvidesAdapter(module));
  }

  /**
   * All the adapters below follow one pattern. attach() looks up the dependency bindings,
   * getDependencies() reports them for graph validation, and get() calls the module method with
   * their current values.
   */
  public static final class ProvideRestAdapterBuilderProvidesAdapter extends ProvidesBinding<RestAdapter.Builder> implements Provider<RestAdapter.Builder> {
    private final APSModule module;
    private Binding<APSInterceptorClient> client;
    private Binding<RetrofitErrorHandler> errorHandler;
    private Binding<Gson> gson;

    public ProvideRestAdapterBuilderProvidesAdapter(APSModule module) {
      // The second argument marks the binding as singleton, so the linker caches the first result
      // of get().
      super("retrofit.RestAdapter$Builder", true, "io.belvovan.sdk.APSModule", "provideRestAdapterBuilder");
      this.module = module;
      // As a library binding, it raises no error if nothing in the graph consumes it.
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // APSModule.class is passed as the requester of each lookup. The adapter's own class loader
      // is used to find the requested binding.
      client = (Binding<APSInterceptorClient>) linker.requestBinding("io.belvovan.sdk.adapter.APSInterceptorClient", APSModule.class, getClass().getClassLoader());
      errorHandler = (Binding<RetrofitErrorHandler>) linker.requestBinding("io.belvovan.sdk.adapter.RetrofitErrorHandler", APSModule.class, getClass().getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only instance bindings are reported; this provider needs no members injection.
      getBindings.add(client);
      getBindings.add(errorHandler);
      getBindings.add(gson);
    }

    @Override 
    public RestAdapter.Builder get() {
      // The binding fields stay null until attach() has run, so get() is valid only on a linked
      // binding.
      return module.provideRestAdapterBuilder(client.get(), errorHandler.get(), gson.get());
    }
  }

  public static final class ProvideRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter> implements Provider<RestAdapter> {
    private final APSModule module;
    private Binding<String> url;
    private Binding<RestAdapter.Builder> builder;

    public ProvideRestAdapterProvidesAdapter(APSModule module) {
      super("@javax.inject.Named(value=belvovan.hive)/retrofit.RestAdapter", true, "io.belvovan.sdk.APSModule", "provideRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // This must match the @Named("belvovan.hive") String parameter of provideRestAdapter. If no
      // String is bound under that name, linking this adapter fails.
      url = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=belvovan.hive)/java.lang.String", APSModule.class, getClass().getClassLoader());
      // This requests the unqualified shared builder, so this adapter is built with the client,
      // converter and error handler configured on it.
      builder = (Binding<RestAdapter.Builder>) linker.requestBinding("retrofit.RestAdapter$Builder", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(url);
      getBindings.add(builder);
    }

    @Override 
    public RestAdapter get() {
      return module.provideRestAdapter(url.get(), builder.get());
    }
  }

  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final APSModule module;
    private Binding<String> name;
    private Binding<Application> application;

    public ProvideSharedPreferencesProvidesAdapter(APSModule module) {
      super("android.content.SharedPreferences", true, "io.belvovan.sdk.APSModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // The preferences file name is looked up under the name "SharedPrefFile". A plain,
      // unqualified String binding does not satisfy it.
      name = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=SharedPrefFile)/java.lang.String", APSModule.class, getClass().getClassLoader());
      // The Application has to be bound somewhere in this module or its includes, because the
      // module is marked complete.
      application = (Binding<Application>) linker.requestBinding("android.app.Application", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(name);
      getBindings.add(application);
    }

    @Override 
    public SharedPreferences get() {
      return module.provideSharedPreferences(name.get(), application.get());
    }
  }

  /**
   * This provider and the next four for hive services request the same named RestAdapter. They
   * therefore share one singleton adapter and one endpoint.
   */
  public static final class ProvideUserHiveServiceProvidesAdapter extends ProvidesBinding<BeeHiveService> implements Provider<BeeHiveService> {
    private final APSModule module;
    private Binding<RestAdapter> restAdapter;

    public ProvideUserHiveServiceProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.bee.BeeHiveService", true, "io.belvovan.sdk.APSModule", "provideUserHiveService");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // The key must carry the Named qualifier. An unqualified RestAdapter key would not match the
      // binding registered above.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=belvovan.hive)/retrofit.RestAdapter", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override 
    public BeeHiveService get() {
      return module.provideUserHiveService(restAdapter.get());
    }
  }

  public static final class ProvideCropServiceProvidesAdapter extends ProvidesBinding<CropHiveService> implements Provider<CropHiveService> {
    private final APSModule module;
    private Binding<RestAdapter> restAdapter;

    public ProvideCropServiceProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.crop.CropHiveService", true, "io.belvovan.sdk.APSModule", "provideCropService");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=belvovan.hive)/retrofit.RestAdapter", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override 
    public CropHiveService get() {
      return module.provideCropService(restAdapter.get());
    }
  }

  public static final class ProvidePreferencesHiveServiceProvidesAdapter extends ProvidesBinding<PreferencesHiveService> implements Provider<PreferencesHiveService> {
    private final APSModule module;
    private Binding<RestAdapter> restAdapter;

    public ProvidePreferencesHiveServiceProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.preferences.PreferencesHiveService", true, "io.belvovan.sdk.APSModule", "providePreferencesHiveService");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=belvovan.hive)/retrofit.RestAdapter", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override 
    public PreferencesHiveService get() {
      return module.providePreferencesHiveService(restAdapter.get());
    }
  }

  public static final class ProvideStoreHiveServiceProvidesAdapter extends ProvidesBinding<StoreHiveService> implements Provider<StoreHiveService> {
    private final APSModule module;
    private Binding<RestAdapter> restAdapter;

    public ProvideStoreHiveServiceProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.store.StoreHiveService", true, "io.belvovan.sdk.APSModule", "provideStoreHiveService");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=belvovan.hive)/retrofit.RestAdapter", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override 
    public StoreHiveService get() {
      return module.provideStoreHiveService(restAdapter.get());
    }
  }

  public static final class ProvideStatsHiveServiceProvidesAdapter extends ProvidesBinding<StatisticsHiveService> implements Provider<StatisticsHiveService> {
    private final APSModule module;
    private Binding<RestAdapter> restAdapter;

    public ProvideStatsHiveServiceProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.statistics.StatisticsHiveService", true, "io.belvovan.sdk.APSModule", "provideStatsHiveService");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=belvovan.hive)/retrofit.RestAdapter", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override 
    public StatisticsHiveService get() {
      return module.provideStatsHiveService(restAdapter.get());
    }
  }

  /**
   * This depends on the concrete RecordExportClient key, not on the interface. The interface key
   * is the one this provider supplies, so requesting it here would make the binding depend on
   * itself.
   */
  public static final class ProvideExportServiceProvidesAdapter extends ProvidesBinding<RecordExportService> implements Provider<RecordExportService> {
    private final APSModule module;
    private Binding<RecordExportClient> client;

    public ProvideExportServiceProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.record.RecordExportService", true, "io.belvovan.sdk.APSModule", "provideExportService");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // RecordExportClient must be bindable by the graph, either by its own injectable constructor
      // or by another module.
      client = (Binding<RecordExportClient>) linker.requestBinding("io.belvovan.sdk.core.record.RecordExportClient", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override 
    public RecordExportService get() {
      return module.provideExportService(client.get());
    }
  }

  /**
   * This follows the same interface-to-client pattern as the export service, with ScriptClient
   * behind the ScriptService key.
   */
  public static final class ProvideScriptExceptionServiceProvidesAdapter extends ProvidesBinding<ScriptService> implements Provider<ScriptService> {
    private final APSModule module;
    private Binding<ScriptClient> client;

    public ProvideScriptExceptionServiceProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.script.ScriptService", true, "io.belvovan.sdk.APSModule", "provideScriptExceptionService");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      client = (Binding<ScriptClient>) linker.requestBinding("io.belvovan.sdk.core.script.exceptionReport.ScriptClient", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override 
    public ScriptService get() {
      return module.provideScriptExceptionService(client.get());
    }
  }

  /**
   * Each database provider asks for the concrete database class and republishes it under its DB
   * interface.
   */
  public static final class ProvideCropDBProvidesAdapter extends ProvidesBinding<CropDB> implements Provider<CropDB> {
    private final APSModule module;
    private Binding<CropDatabase> cropDatabase;

    public ProvideCropDBProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.crop.CropDB", true, "io.belvovan.sdk.APSModule", "provideCropDB");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // The cached singleton here holds whatever the CropDatabase binding first returns.
      cropDatabase = (Binding<CropDatabase>) linker.requestBinding("io.belvovan.sdk.core.crop.CropDatabase", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cropDatabase);
    }

    @Override 
    public CropDB get() {
      return module.provideCropDB(cropDatabase.get());
    }
  }

  public static final class ProvideRecordDBProvidesAdapter extends ProvidesBinding<RecordDB> implements Provider<RecordDB> {
    private final APSModule module;
    private Binding<RecordDatabase> recordDatabase;

    public ProvideRecordDBProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.record.RecordDB", true, "io.belvovan.sdk.APSModule", "provideRecordDB");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      recordDatabase = (Binding<RecordDatabase>) linker.requestBinding("io.belvovan.sdk.core.record.RecordDatabase", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(recordDatabase);
    }

    @Override 
    public RecordDB get() {
      return module.provideRecordDB(recordDatabase.get());
    }
  }

  public static final class ProvideStatisticsDBProvidesAdapter extends ProvidesBinding<StatisticsDB> implements Provider<StatisticsDB> {
    private final APSModule module;
    private Binding<StatisticsDatabase> statisticsDatabase;

    public ProvideStatisticsDBProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.statistics.StatisticsDB", true, "io.belvovan.sdk.APSModule", "provideStatisticsDB");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      statisticsDatabase = (Binding<StatisticsDatabase>) linker.requestBinding("io.belvovan.sdk.core.statistics.StatisticsDatabase", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(statisticsDatabase);
    }

    @Override 
    public StatisticsDB get() {
      return module.provideStatisticsDB(statisticsDatabase.get());
    }
  }

  public static final class ProvideReportDBProvidesAdapter extends ProvidesBinding<ExceptionReportDB> implements Provider<ExceptionReportDB> {
    private final APSModule module;
    private Binding<ExceptionReportDatabase> reportDatabase;

    public ProvideReportDBProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.script.exceptionReport.ExceptionReportDB", true, "io.belvovan.sdk.APSModule", "provideReportDB");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      reportDatabase = (Binding<ExceptionReportDatabase>) linker.requestBinding("io.belvovan.sdk.core.script.exceptionReport.ExceptionReportDatabase", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(reportDatabase);
    }

    @Override 
    public ExceptionReportDB get() {
      return module.provideReportDB(reportDatabase.get());
    }
  }

  /**
   * The second constructor argument is false, so this binding is not cached. Every request calls
   * providePushOperations again and asks the PushManager binding for an instance.
   */
  public static final class ProvidePushOperationsProvidesAdapter extends ProvidesBinding<PushOperations> implements Provider<PushOperations> {
    private final APSModule module;
    private Binding<PushManager> pushManager;

    public ProvidePushOperationsProvidesAdapter(APSModule module) {
      // Unscoped, so sharing of the PushManager depends on how PushManager itself is bound.
      super("io.belvovan.sdk.push.PushOperations", false, "io.belvovan.sdk.APSModule", "providePushOperations");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      pushManager = (Binding<PushManager>) linker.requestBinding("io.belvovan.sdk.push.PushManager", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(pushManager);
    }

    @Override 
    public PushOperations get() {
      return module.providePushOperations(pushManager.get());
    }
  }

  /**
   * This binding is unscoped like the push one. BeeOperations is served by SessionManager, and the
   * key names differ from the module method name.
   */
  public static final class ProvideUserOperationsProvidesAdapter extends ProvidesBinding<BeeOperations> implements Provider<BeeOperations> {
    private final APSModule module;
    private Binding<SessionManager> sessionManager;

    public ProvideUserOperationsProvidesAdapter(APSModule module) {
      // The key is the BeeOperations interface, while the method name uses "User". Lookups go by
      // the key string, not by the method name.
      super("io.belvovan.sdk.core.bee.BeeOperations", false, "io.belvovan.sdk.APSModule", "provideUserOperations");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      sessionManager = (Binding<SessionManager>) linker.requestBinding("io.belvovan.sdk.core.bee.SessionManager", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sessionManager);
    }

    @Override 
    public BeeOperations get() {
      return module.provideUserOperations(sessionManager.get());
    }
  }

  public static final class ProvideCropOperationsProvidesAdapter extends ProvidesBinding<CropOperations> implements Provider<CropOperations> {
    private final APSModule module;
    private Binding<CropManager> cropManager;

    public ProvideCropOperationsProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.crop.CropOperations", false, "io.belvovan.sdk.APSModule", "provideCropOperations");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      cropManager = (Binding<CropManager>) linker.requestBinding("io.belvovan.sdk.core.crop.CropManager", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cropManager);
    }

    @Override 
    public CropOperations get() {
      return module.provideCropOperations(cropManager.get());
    }
  }

  /**
   * The method name uses "Privacy", but the key binds PreferencesOperations to PreferencesManager.
   */
  public static final class ProvidePrivacyOperationsProvidesAdapter extends ProvidesBinding<PreferencesOperations> implements Provider<PreferencesOperations> {
    private final APSModule module;
    private Binding<PreferencesManager> preferencesManager;

    public ProvidePrivacyOperationsProvidesAdapter(APSModule module) {
      // The method name given here is used only to describe the binding. Resolution goes by the
      // key in the first argument.
      super("io.belvovan.sdk.core.preferences.PreferencesOperations", false, "io.belvovan.sdk.APSModule", "providePrivacyOperations");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      preferencesManager = (Binding<PreferencesManager>) linker.requestBinding("io.belvovan.sdk.core.preferences.PreferencesManager", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesManager);
    }

    @Override 
    public PreferencesOperations get() {
      return module.providePrivacyOperations(preferencesManager.get());
    }
  }

  /**
   * This binding and the record and statistics operations below are unscoped. Each request
   * re-resolves the concrete manager.
   */
  public static final class ProvideStoreOperationsProvidesAdapter extends ProvidesBinding<StoreOperations> implements Provider<StoreOperations> {
    private final APSModule module;
    private Binding<StoreManager> storeManager;

    public ProvideStoreOperationsProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.store.StoreOperations", false, "io.belvovan.sdk.APSModule", "provideStoreOperations");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      storeManager = (Binding<StoreManager>) linker.requestBinding("io.belvovan.sdk.core.store.StoreManager", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(storeManager);
    }

    @Override 
    public StoreOperations get() {
      return module.provideStoreOperations(storeManager.get());
    }
  }

  /**
   * The concrete manager key must resolve in this graph, because the module is declared complete.
   */
  public static final class ProvideRecordOperationsProvidesAdapter extends ProvidesBinding<RecordOperations> implements Provider<RecordOperations> {
    private final APSModule module;
    private Binding<RecordManager> recordManager;

    public ProvideRecordOperationsProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.record.RecordOperations", false, "io.belvovan.sdk.APSModule", "provideRecordOperations");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      recordManager = (Binding<RecordManager>) linker.requestBinding("io.belvovan.sdk.core.record.RecordManager", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(recordManager);
    }

    @Override 
    public RecordOperations get() {
      return module.provideRecordOperations(recordManager.get());
    }
  }

  /**
   * This is the last operations binding. Its shape matches the others: one dependency, not cached,
   * and library so it may go unused.
   */
  public static final class ProvideStatisticsOperationsProvidesAdapter extends ProvidesBinding<StatisticsOperations> implements Provider<StatisticsOperations> {
    private final APSModule module;
    private Binding<StatisticsManager> statisticsManager;

    public ProvideStatisticsOperationsProvidesAdapter(APSModule module) {
      super("io.belvovan.sdk.core.statistics.StatisticsOperations", false, "io.belvovan.sdk.APSModule", "provideStatisticsOperations");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      statisticsManager = (Binding<StatisticsManager>) linker.requestBinding("io.belvovan.sdk.core.statistics.StatisticsManager", APSModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(statisticsManager);
    }

    @Override 
    public StatisticsOperations get() {
      return module.provideStatisticsOperations(statisticsManager.get());
    }
  }
}
