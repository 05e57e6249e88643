/*
 * Dagger factory that, on each get call, takes the hive RestAdapter from its provider and lets
 * StatisticsModule turn it into a StatisticsHiveService.
 */
package io.belvovan.sdk.core.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class StatisticsModule_ProvideStatsHiveServiceFactory implements Factory<StatisticsHiveService> {
  private final StatisticsModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public StatisticsModule_ProvideStatsHiveServiceFactory(StatisticsModule module, Provider<RestAdapter> restAdapterProvider) {
    // These asserts check for null only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public StatisticsHiveService get() {
    // Nothing is cached, so each call creates a new Retrofit client; a null result becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideStatsHiveService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticsHiveService> create(StatisticsModule module, Provider<RestAdapter> restAdapterProvider) {
    return new StatisticsModule_ProvideStatsHiveServiceFactory(module, restAdapterProvider);
  }
}
