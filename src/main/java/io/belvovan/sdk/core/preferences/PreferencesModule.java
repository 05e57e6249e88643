/*
 * Binds PreferencesHiveService to a Retrofit implementation created from the RestAdapter named
 * belvovan.hive, with one instance per scoped component.
 */
package io.belvovan.sdk.core.preferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit.RestAdapter;

@Module
public class PreferencesModule {
    @Provides
    @Singleton
    public PreferencesHiveService providePreferencesHiveService(@Named("belvovan.hive") RestAdapter restAdapter) {
        return restAdapter.create(PreferencesHiveService.class);
    }
}
