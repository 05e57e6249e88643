/*
 * Binds PushManager as the PushOperations of the public graph.
 */
package io.belvovan.sdk.push;

import dagger.Module;
import dagger.Provides;

@Module
public class PushPublicModule {
    @Provides
    public PushOperations providePushOperations(PushManager pushManager) {
        return pushManager;
    }
}
