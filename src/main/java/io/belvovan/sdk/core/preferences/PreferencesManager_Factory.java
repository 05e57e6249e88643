/*
 * Builds a PreferencesManager for the graph from four providers: the preferences hive service, the
 * session, the REST callback factory and the sensor set. Each get asks every provider again and
 * makes a new manager.
 */
package io.belvovan.sdk.core.preferences;

import dagger.internal.Factory;

import io.belvovan.sdk.adapter.RestCallbackFactory;
import io.belvovan.sdk.core.bee.Session;
import io.belvovan.sting.lib.Sensor;

import java.util.Set;

import javax.inject.Provider;

public final class PreferencesManager_Factory implements Factory<PreferencesManager> {
  private final Provider<PreferencesHiveService> hiveServiceProvider;
  private final Provider<Session> sessionProvider;
  private final Provider<RestCallbackFactory> callbackFactoryProvider;
  private final Provider<Set<Sensor>> sensorsProvider;

  public PreferencesManager_Factory(Provider<PreferencesHiveService> hiveServiceProvider, Provider<Session> sessionProvider, Provider<RestCallbackFactory> callbackFactoryProvider, Provider<Set<Sensor>> sensorsProvider) {
    // These asserts check only when assertions are enabled at run time; otherwise a null provider
    // fails later inside get.
    assert hiveServiceProvider != null;
    this.hiveServiceProvider = hiveServiceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert callbackFactoryProvider != null;
    this.callbackFactoryProvider = callbackFactoryProvider;
    assert sensorsProvider != null;
    this.sensorsProvider = sensorsProvider;
  }

  @Override
  public PreferencesManager get() {
    // The providers are asked in the constructor's argument order, hive service first and sensors
    // last.
    return new PreferencesManager(hiveServiceProvider.get(), sessionProvider.get(), callbackFactoryProvider.get(), sensorsProvider.get());
  }

  public static Factory<PreferencesManager> create(Provider<PreferencesHiveService> hiveServiceProvider, Provider<Session> sessionProvider, Provider<RestCallbackFactory> callbackFactoryProvider, Provider<Set<Sensor>> sensorsProvider) {
    return new PreferencesManager_Factory(hiveServiceProvider, sessionProvider, callbackFactoryProvider, sensorsProvider);
  }
}
