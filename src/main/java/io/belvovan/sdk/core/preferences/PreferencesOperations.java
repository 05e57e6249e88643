package io.belvovan.sdk.core.preferences;

import io.belvovan.sting.lib.Sensor;

import java.util.Set;

/**
 * Public preferences API.
 */
public interface PreferencesOperations {
    /**
     * The sensors the app offers to crops.
     */
    Set<Sensor> retrieveAvailableSensors();
}
