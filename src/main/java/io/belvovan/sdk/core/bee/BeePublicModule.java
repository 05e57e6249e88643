/*
 * Exposes the injected SessionManager itself as the public BeeOperations.
 */
package io.belvovan.sdk.core.bee;

import dagger.Module;
import dagger.Provides;

@Module
public class BeePublicModule {
    @Provides
    public BeeOperations provideUserOperations(SessionManager sessionManager) {
        return sessionManager;
    }
}
