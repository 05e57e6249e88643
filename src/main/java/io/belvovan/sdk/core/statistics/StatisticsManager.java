/*
 * Implements the public statistics API and keeps the session, the hive's statistics service, the
 * local per-crop counters and a REST callback factory, all received through its injected
 * constructor.
 */
package io.belvovan.sdk.core.statistics;

import io.belvovan.sdk.adapter.RestCallbackFactory;
import io.belvovan.sdk.core.bee.Session;

import javax.inject.Inject;

public class StatisticsManager implements StatisticsOperations {
    private final Session session;
    private final StatisticsHiveService hiveService;
    private final StatisticsDB statisticsDB;
    private final RestCallbackFactory callbackFactory;

    /**
     * Dagger supplies all four arguments; none is checked for null here.
     */
    @Inject
    public StatisticsManager(Session session, StatisticsHiveService hiveService,
                             StatisticsDB statisticsDB, RestCallbackFactory callbackFactory) {
        this.session = session;
        this.hiveService = hiveService;
        this.statisticsDB = statisticsDB;
        this.callbackFactory = callbackFactory;
    }
}
