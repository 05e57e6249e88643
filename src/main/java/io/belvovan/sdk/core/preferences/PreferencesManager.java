/*
 * Answers the preferences API through its only shown call, which returns the set of sensors given
 * at construction. The hive service, session and callback factory are stored but are not used by
 * that call.
 */
package io.belvovan.sdk.core.preferences;

import io.belvovan.sdk.adapter.RestCallbackFactory;
import io.belvovan.sdk.core.bee.Session;
import io.belvovan.sting.lib.Sensor;

import java.util.Set;

import javax.inject.Inject;

public class PreferencesManager implements PreferencesOperations {
    private final PreferencesHiveService hiveService;
    private final Session session;
    private final RestCallbackFactory callbackFactory;
    private final Set<Sensor> sensors;

    @Inject
    public PreferencesManager(PreferencesHiveService hiveService, Session session,
                              RestCallbackFactory callbackFactory, Set<Sensor> sensors) {
        this.hiveService = hiveService;
        this.session = session;
        this.callbackFactory = callbackFactory;
        this.sensors = sensors;
    }

    @Override
    public Set<Sensor> retrieveAvailableSensors() {
        // Returns the injected set itself rather than a copy, so callers share that set with every
        // other holder of it.
        return sensors;
    }
}
