package io.belvovan.sdk.core.bee;

/**
 * Public bee (user) API.
 */
public interface BeeOperations {
}
