/*
 * Holds the hive service, session, SDK key, application ID and REST callback factory that bee
 * operations need. The graph injects all five through the constructor, the two strings coming from
 * the bindings named sdkKey and applicationID, and the Singleton scope asks it to share one
 * instance per component.
 */
package io.belvovan.sdk.core.bee;

import io.belvovan.sdk.adapter.RestCallbackFactory;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class SessionManager implements BeeOperations {
    private final BeeHiveService hiveService;
    private final Session session;
    private final String sdkKey;
    private final String applicationID;
    private final RestCallbackFactory callbackFactory;

    @Inject
    public SessionManager(BeeHiveService hiveService, Session session, @Named("sdkKey") String sdkKey,
                          @Named("applicationID") String applicationID,
                          RestCallbackFactory callbackFactory) {
        this.hiveService = hiveService;
        this.session = session;
        this.sdkKey = sdkKey;
        this.applicationID = applicationID;
        this.callbackFactory = callbackFactory;
    }
}
