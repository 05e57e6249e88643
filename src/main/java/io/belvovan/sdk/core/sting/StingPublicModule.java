/*
 * Binds StingManager as the public StingOperations implementation.
 */
package io.belvovan.sdk.core.sting;

import dagger.Module;
import dagger.Provides;

@Module
public class StingPublicModule {
    @Provides
    public StingOperations provideStingManager(StingManager stingManager) {
        return stingManager;
    }
}
