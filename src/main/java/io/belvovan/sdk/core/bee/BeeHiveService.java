package io.belvovan.sdk.core.bee;

/**
 * The hive's bee (user) calls.
 */
public interface BeeHiveService {
}
