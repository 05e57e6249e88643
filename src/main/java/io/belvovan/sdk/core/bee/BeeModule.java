/*
 * Creates the Retrofit-backed BeeHiveService from the RestAdapter named belvovan.hive, so bee
 * calls go to the hive URL.
 */
package io.belvovan.sdk.core.bee;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit.RestAdapter;

@Module
public class BeeModule {
    @Provides
    public BeeHiveService provideUserHiveService(@Named("belvovan.hive") RestAdapter restAdapter) {
        return restAdapter.create(BeeHiveService.class);
    }
}
