package io.belvovan.sdk.core.statistics;

/**
 * The hive's statistics calls.
 */
public interface StatisticsHiveService {
}
