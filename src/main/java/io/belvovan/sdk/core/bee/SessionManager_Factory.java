/*
 * Builds a SessionManager for the dependency graph by pulling each constructor argument from its
 * own provider at the moment get is called. create only wraps the five providers. get asks each
 * provider once per call, in the constructor's argument order, so a scoped provider hands back the
 * same object while an unscoped one may hand back a new one.
 */
package io.belvovan.sdk.core.bee;

import dagger.internal.Factory;

import io.belvovan.sdk.adapter.RestCallbackFactory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<BeeHiveService> hiveServiceProvider;
  private final Provider<Session> sessionProvider;
  private final Provider<String> sdkKeyProvider;
  private final Provider<String> applicationIDProvider;
  private final Provider<RestCallbackFactory> callbackFactoryProvider;

  public SessionManager_Factory(Provider<BeeHiveService> hiveServiceProvider, Provider<Session> sessionProvider, Provider<String> sdkKeyProvider, Provider<String> applicationIDProvider, Provider<RestCallbackFactory> callbackFactoryProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is kept and fails later in get with a NullPointerException.
    assert hiveServiceProvider != null;
    this.hiveServiceProvider = hiveServiceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert sdkKeyProvider != null;
    this.sdkKeyProvider = sdkKeyProvider;
    assert applicationIDProvider != null;
    this.applicationIDProvider = applicationIDProvider;
    assert callbackFactoryProvider != null;
    this.callbackFactoryProvider = callbackFactoryProvider;
  }

  @Override
  public SessionManager get() {
    // Makes a new SessionManager on every call, so any single shared instance has to come from
    // whatever wraps this factory.
    return new SessionManager(hiveServiceProvider.get(), sessionProvider.get(), sdkKeyProvider.get(), applicationIDProvider.get(), callbackFactoryProvider.get());
  }

  public static Factory<SessionManager> create(Provider<BeeHiveService> hiveServiceProvider, Provider<Session> sessionProvider, Provider<String> sdkKeyProvider, Provider<String> applicationIDProvider, Provider<RestCallbackFactory> callbackFactoryProvider) {
    return new SessionManager_Factory(hiveServiceProvider, sessionProvider, sdkKeyProvider, applicationIDProvider, callbackFactoryProvider);
  }
}
