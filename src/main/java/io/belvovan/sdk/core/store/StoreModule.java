/*
 * Builds the hive's store REST interface with Retrofit from the RestAdapter named belvovan.hive.
 */
package io.belvovan.sdk.core.store;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit.RestAdapter;

@Module
public class StoreModule {
    @Provides
    public StoreHiveService provideStoreHiveService(@Named("belvovan.hive") RestAdapter restAdapter) {
        return restAdapter.create(StoreHiveService.class);
    }
}
