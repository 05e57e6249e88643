/*
 * Dagger factory for StatisticsManager that holds one provider per constructor argument and builds
 * a fresh manager on each get call.
 */
package io.belvovan.sdk.core.statistics;

import dagger.internal.Factory;

import io.belvovan.sdk.adapter.RestCallbackFactory;
import io.belvovan.sdk.core.bee.Session;

import javax.inject.Provider;

public final class StatisticsManager_Factory implements Factory<StatisticsManager> {
  private final Provider<Session> sessionProvider;
  private final Provider<StatisticsHiveService> hiveServiceProvider;
  private final Provider<StatisticsDB> statisticsDBProvider;
  private final Provider<RestCallbackFactory> callbackFactoryProvider;

  public StatisticsManager_Factory(Provider<Session> sessionProvider, Provider<StatisticsHiveService> hiveServiceProvider, Provider<StatisticsDB> statisticsDBProvider, Provider<RestCallbackFactory> callbackFactoryProvider) {
    // These asserts guard against null providers only when Java assertions are enabled.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert hiveServiceProvider != null;
    this.hiveServiceProvider = hiveServiceProvider;
    assert statisticsDBProvider != null;
    this.statisticsDBProvider = statisticsDBProvider;
    assert callbackFactoryProvider != null;
    this.callbackFactoryProvider = callbackFactoryProvider;
  }

  @Override
  public StatisticsManager get() {
    // Providers are asked in constructor order and nothing is cached here, so any sharing of
    // managers comes from how the component wraps this factory.
    return new StatisticsManager(sessionProvider.get(), hiveServiceProvider.get(), statisticsDBProvider.get(), callbackFactoryProvider.get());
  }

  /**
   * Static entry point that components call; it does the same as the constructor.
   */
  public static Factory<StatisticsManager> create(Provider<Session> sessionProvider, Provider<StatisticsHiveService> hiveServiceProvider, Provider<StatisticsDB> statisticsDBProvider, Provider<RestCallbackFactory> callbackFactoryProvider) {
    return new StatisticsManager_Factory(sessionProvider, hiveServiceProvider, statisticsDBProvider, callbackFactoryProvider);
  }
}
