package io.belvovan.sdk.core.statistics;

/**
 * Public statistics API.
 */
public interface StatisticsOperations {
}
