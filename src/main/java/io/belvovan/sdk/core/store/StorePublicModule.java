/*
 * Binds StoreManager as the StoreOperations seen by the public graph.
 */
package io.belvovan.sdk.core.store;

import dagger.Module;
import dagger.Provides;

@Module
public class StorePublicModule {
    @Provides
    public StoreOperations provideStoreOperations(StoreManager storeManager) {
        return storeManager;
    }
}
