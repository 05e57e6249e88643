package io.belvovan.sdk.core.store;

/**
 * Public store API.
 */
public interface StoreOperations {
}
