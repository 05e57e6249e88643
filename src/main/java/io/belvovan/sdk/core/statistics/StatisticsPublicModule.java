/*
 * Exposes StatisticsManager as the StatisticsOperations binding for the public graph.
 */
package io.belvovan.sdk.core.statistics;

import dagger.Module;
import dagger.Provides;

@Module
public class StatisticsPublicModule {
    @Provides
    public StatisticsOperations provideStatisticsOperations(StatisticsManager statisticsManager) {
        return statisticsManager;
    }
}
