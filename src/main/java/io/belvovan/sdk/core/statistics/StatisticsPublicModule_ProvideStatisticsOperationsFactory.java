/*
 * Dagger factory for the StatisticsOperations binding: each get takes a StatisticsManager from its
 * provider and returns it through StatisticsPublicModule unchanged.
 */
package io.belvovan.sdk.core.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsPublicModule_ProvideStatisticsOperationsFactory implements Factory<StatisticsOperations> {
  private final StatisticsPublicModule module;
  private final Provider<StatisticsManager> statisticsManagerProvider;

  public StatisticsPublicModule_ProvideStatisticsOperationsFactory(StatisticsPublicModule module, Provider<StatisticsManager> statisticsManagerProvider) {
    // These asserts check the constructor arguments only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert statisticsManagerProvider != null;
    this.statisticsManagerProvider = statisticsManagerProvider;
  }

  @Override
  public StatisticsOperations get() {
    // Returns the same object the provider gave; a null from the module method would throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStatisticsOperations(statisticsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticsOperations> create(StatisticsPublicModule module, Provider<StatisticsManager> statisticsManagerProvider) {
    return new StatisticsPublicModule_ProvideStatisticsOperationsFactory(module, statisticsManagerProvider);
  }
}
