package io.belvovan.sdk.core.sting;

import io.belvovan.sting.lib.Sting;

import java.util.Map;

/**
 * The app's stings, by the names crop scripts use.
 */
public interface StingOperations {
    Map<String, Sting> stings();
}
