package io.belvovan.sdk.core.crop;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit.RestAdapter;

@Module
public class CropModule {
    /**
     * Retrofit builds the service from the interface, using the adapter named "belvovan.hive".
     */
    @Provides
    public CropHiveService provideCropService(@Named("belvovan.hive") RestAdapter restAdapter) {
        return restAdapter.create(CropHiveService.class);
    }

    @Provides
    public CropDB provideCropDB(CropDatabase cropDatabase) {
        return cropDatabase;
    }
}
