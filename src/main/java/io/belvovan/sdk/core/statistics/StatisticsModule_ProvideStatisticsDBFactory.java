/*
 * Dagger factory that hands out the StatisticsDB binding by passing a StatisticsDatabase from its
 * provider through StatisticsModule.provideStatisticsDB.
 */
package io.belvovan.sdk.core.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsModule_ProvideStatisticsDBFactory implements Factory<StatisticsDB> {
  private final StatisticsModule module;
  private final Provider<StatisticsDatabase> statisticsDatabaseProvider;

  public StatisticsModule_ProvideStatisticsDBFactory(StatisticsModule module, Provider<StatisticsDatabase> statisticsDatabaseProvider) {
    // These asserts check for null only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert statisticsDatabaseProvider != null;
    this.statisticsDatabaseProvider = statisticsDatabaseProvider;
  }

  @Override
  public StatisticsDB get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null; since that method returns its argument, the result is the provider's own
    // StatisticsDatabase.
    return Preconditions.checkNotNull(
        module.provideStatisticsDB(statisticsDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticsDB> create(StatisticsModule module, Provider<StatisticsDatabase> statisticsDatabaseProvider) {
    return new StatisticsModule_ProvideStatisticsDBFactory(module, statisticsDatabaseProvider);
  }
}
