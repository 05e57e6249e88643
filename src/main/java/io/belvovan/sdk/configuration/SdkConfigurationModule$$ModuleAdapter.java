/*
 * Registers SdkConfigurationModule's provider methods as Dagger bindings. The constructor
 * describes the module to ModuleAdapter, newModule supplies a default instance, and getBindings
 * registers one ProvidesBinding per qualified key, handing each adapter the same module. Every
 * nested adapter keeps that module and, when get is called, delegates to the matching module
 * method, so the values come from that module's constants or constructor fields. A key string
 * appears in getBindings, again in the adapter's super call, and implicitly in the module's @Named
 * value and return type. All three must stay identical, because the key is what ties an injection
 * request to its binding.
 */
package io.belvovan.sdk.configuration;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for SdkConfigurationModule.
 */
public final class SdkConfigurationModule$$ModuleAdapter extends ModuleAdapter<SdkConfigurationModule> {
  /**
   * All three arrays are empty, so the module declares no injection entry points, no static
   * injections and no included modules, and only contributes bindings.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SdkConfigurationModule$$ModuleAdapter() {
    // The booleans are passed positionally, so their order must follow ModuleAdapter's
    // constructor; the class given here must be the one newModule instantiates.
    super(io.belvovan.sdk.configuration.SdkConfigurationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public SdkConfigurationModule newModule() {
    // Uses the no-argument constructor, so a module created here yields null keys and application
    // ID and turns exception reporting on.
    return new SdkConfigurationModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SdkConfigurationModule module) {
    // Every adapter receives this same module instance, so all bindings read one consistent set of
    // constructor values.
    map.contributeProvidesBinding("@javax.inject.Named(value=SharedPrefFile)/java.lang.String", new ProvidePreferenceFileNameProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=belvovan.hive)/java.lang.String", new ProvideHiveURLProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=CropAccessToken)/java.lang.String", new ProvideAccessKeyProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=sdkKey)/java.lang.String", new ProvideSdkKeyProvidesAdapter(module));
    // Primitive providers are keyed by their boxed type, so the module's int and boolean results
    // are registered as java.lang.Integer and java.lang.Boolean.
    map.contributeProvidesBinding("@javax.inject.Named(value=executionMillisecondsTimeout)/java.lang.Integer", new ProvideScriptExecutionTimeoutProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=scriptEngineName)/java.lang.String", new ProvideScriptEngineNameProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=shouldReportException)/java.lang.Boolean", new ReportScriptExceptionProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=applicationID)/java.lang.String", new ProvideApplicationIDProvidesAdapter(module));
  }

  public static final class ProvidePreferenceFileNameProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final SdkConfigurationModule module;

    public ProvidePreferenceFileNameProvidesAdapter(SdkConfigurationModule module) {
      // The key repeats the one in getBindings; true marks the binding as singleton, matching
      // @Singleton on the module method, and the last two arguments name the module class and
      // method.
      super("@javax.inject.Named(value=SharedPrefFile)/java.lang.String", true, "io.belvovan.sdk.configuration.SdkConfigurationModule", "providePreferenceFileName");
      this.module = module;
      // Marks the binding as part of a library module, matching @Module(library = true) on
      // SdkConfigurationModule.
      setLibrary(true);
    }

    @Override
    public String get() {
      // Returns the module's constant preference file name.
      return module.providePreferenceFileName();
    }
  }

  public static final class ProvideHiveURLProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final SdkConfigurationModule module;

    public ProvideHiveURLProvidesAdapter(SdkConfigurationModule module) {
      super("@javax.inject.Named(value=belvovan.hive)/java.lang.String", true, "io.belvovan.sdk.configuration.SdkConfigurationModule", "provideHiveURL");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      return module.provideHiveURL();
    }
  }

  public static final class ProvideAccessKeyProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final SdkConfigurationModule module;

    public ProvideAccessKeyProvidesAdapter(SdkConfigurationModule module) {
      super("@javax.inject.Named(value=CropAccessToken)/java.lang.String", true, "io.belvovan.sdk.configuration.SdkConfigurationModule", "provideAccessKey");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      // Returns null when the module was built with the no-argument constructor.
      return module.provideAccessKey();
    }
  }

  public static final class ProvideSdkKeyProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final SdkConfigurationModule module;

    public ProvideSdkKeyProvidesAdapter(SdkConfigurationModule module) {
      super("@javax.inject.Named(value=sdkKey)/java.lang.String", true, "io.belvovan.sdk.configuration.SdkConfigurationModule", "provideSdkKey");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      // Also null for a module from the no-argument constructor.
      return module.provideSdkKey();
    }
  }

  public static final class ProvideScriptExecutionTimeoutProvidesAdapter extends ProvidesBinding<Integer> implements Provider<Integer> {
    private final SdkConfigurationModule module;

    public ProvideScriptExecutionTimeoutProvidesAdapter(SdkConfigurationModule module) {
      super("@javax.inject.Named(value=executionMillisecondsTimeout)/java.lang.Integer", true, "io.belvovan.sdk.configuration.SdkConfigurationModule", "provideScriptExecutionTimeout");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Integer get() {
      // The module returns a primitive int, autoboxed to Integer here; the module currently gives
      // 5000.
      return module.provideScriptExecutionTimeout();
    }
  }

  public static final class ProvideScriptEngineNameProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final SdkConfigurationModule module;

    public ProvideScriptEngineNameProvidesAdapter(SdkConfigurationModule module) {
      super("@javax.inject.Named(value=scriptEngineName)/java.lang.String", true, "io.belvovan.sdk.configuration.SdkConfigurationModule", "provideScriptEngineName");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      return module.provideScriptEngineName();
    }
  }

  public static final class ReportScriptExceptionProvidesAdapter extends ProvidesBinding<Boolean> implements Provider<Boolean> {
    private final SdkConfigurationModule module;

    public ReportScriptExceptionProvidesAdapter(SdkConfigurationModule module) {
      super("@javax.inject.Named(value=shouldReportException)/java.lang.Boolean", true, "io.belvovan.sdk.configuration.SdkConfigurationModule", "reportScriptException");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Boolean get() {
      // Autoboxes the module's boolean flag, which is true for a module created by newModule.
      return module.reportScriptException();
    }
  }

  public static final class ProvideApplicationIDProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final SdkConfigurationModule module;

    public ProvideApplicationIDProvidesAdapter(SdkConfigurationModule module) {
      super("@javax.inject.Named(value=applicationID)/java.lang.String", true, "io.belvovan.sdk.configuration.SdkConfigurationModule", "provideApplicationID");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      // Null unless the module was constructed with an application ID.
      return module.provideApplicationID();
    }
  }
}
