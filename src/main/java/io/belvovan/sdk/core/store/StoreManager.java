/*
 * Implements the public store API around the hive's store service, the session, the REST callback
 * factory and the preferences API, all received through the injected constructor.
 */
package io.belvovan.sdk.core.store;

import io.belvovan.sdk.adapter.RestCallbackFactory;
import io.belvovan.sdk.core.bee.Session;
import io.belvovan.sdk.core.preferences.PreferencesOperations;

import javax.inject.Inject;

public class StoreManager implements StoreOperations {
    private final StoreHiveService hiveService;
    private final Session session;
    private final RestCallbackFactory callbackFactory;
    private final PreferencesOperations preferencesOperations;

    /**
     * Dagger supplies each argument; the constructor stores them without checks.
     */
    @Inject
    public StoreManager(StoreHiveService hiveService, Session session,
                        RestCallbackFactory callbackFactory,
                        PreferencesOperations preferencesOperations) {
        this.hiveService = hiveService;
        this.session = session;
        this.callbackFactory = callbackFactory;
        this.preferencesOperations = preferencesOperations;
    }
}
