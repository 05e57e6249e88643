/*
 * Dagger factory for StoreManager that keeps one provider per constructor argument and, on each
 * get call, asks all four for a value and builds a new manager.
 */
package io.belvovan.sdk.core.store;

import dagger.internal.Factory;

import io.belvovan.sdk.adapter.RestCallbackFactory;
import io.belvovan.sdk.core.bee.Session;
import io.belvovan.sdk.core.preferences.PreferencesOperations;

import javax.inject.Provider;

public final class StoreManager_Factory implements Factory<StoreManager> {
  private final Provider<StoreHiveService> hiveServiceProvider;
  private final Provider<Session> sessionProvider;
  private final Provider<RestCallbackFactory> callbackFactoryProvider;
  private final Provider<PreferencesOperations> preferencesOperationsProvider;

  public StoreManager_Factory(Provider<StoreHiveService> hiveServiceProvider, Provider<Session> sessionProvider, Provider<RestCallbackFactory> callbackFactoryProvider, Provider<PreferencesOperations> preferencesOperationsProvider) {
    // The null checks are asserts, so they run only when Java assertions are enabled.
    assert hiveServiceProvider != null;
    this.hiveServiceProvider = hiveServiceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert callbackFactoryProvider != null;
    this.callbackFactoryProvider = callbackFactoryProvider;
    assert preferencesOperationsProvider != null;
    this.preferencesOperationsProvider = preferencesOperationsProvider;
  }

  @Override
  public StoreManager get() {
    // Providers are read in constructor order: hive service, session, callback factory,
    // preferences; nothing is cached, so sharing depends on the providers and the component.
    return new StoreManager(hiveServiceProvider.get(), sessionProvider.get(), callbackFactoryProvider.get(), preferencesOperationsProvider.get());
  }

  /**
   * Static shortcut for the constructor, used when a component wires the graph.
   */
  public static Factory<StoreManager> create(Provider<StoreHiveService> hiveServiceProvider, Provider<Session> sessionProvider, Provider<RestCallbackFactory> callbackFactoryProvider, Provider<PreferencesOperations> preferencesOperationsProvider) {
    return new StoreManager_Factory(hiveServiceProvider, sessionProvider, callbackFactoryProvider, preferencesOperationsProvider);
  }
}
