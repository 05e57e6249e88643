package io.belvovan.sdk.push;

/**
 * What the SDK does on a push message of the hive.
 */
public interface PushOperations {
}
