package io.belvovan.sdk.core.preferences;

/**
 * The hive's preferences calls.
 */
public interface PreferencesHiveService {
}
