/*
 * Binds the statistics storage interface to its SQLite implementation and builds the hive's
 * statistics REST interface.
 */
package io.belvovan.sdk.core.statistics;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit.RestAdapter;

@Module
public class StatisticsModule {
    @Provides
    public StatisticsDB provideStatisticsDB(StatisticsDatabase statisticsDatabase) {
        return statisticsDatabase;
    }

    @Provides
    public StatisticsHiveService provideStatsHiveService(@Named("belvovan.hive") RestAdapter restAdapter) {
        // Retrofit turns the interface into a client using the RestAdapter named belvovan.hive.
        return restAdapter.create(StatisticsHiveService.class);
    }
}
