/*
 * Dagger factory that builds a new StatisticsDatabase on every get call, passing it whatever
 * DatabaseHelper the provider returns at that moment.
 */
package io.belvovan.sdk.core.statistics;

import dagger.internal.Factory;

import io.belvovan.sdk.adapter.DatabaseHelper;

import javax.inject.Provider;

public final class StatisticsDatabase_Factory implements Factory<StatisticsDatabase> {
  private final Provider<DatabaseHelper> helperProvider;

  public StatisticsDatabase_Factory(Provider<DatabaseHelper> helperProvider) {
    // This assert runs only when assertions are enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public StatisticsDatabase get() {
    return new StatisticsDatabase(helperProvider.get());
  }

  public static Factory<StatisticsDatabase> create(Provider<DatabaseHelper> helperProvider) {
    return new StatisticsDatabase_Factory(helperProvider);
  }
}
