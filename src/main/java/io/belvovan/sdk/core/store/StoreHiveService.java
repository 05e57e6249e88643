/*
 * Retrofit interface for reading one crop from the hive.
 */
package io.belvovan.sdk.core.store;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The hive's crop store.
 */
public interface StoreHiveService {
    /**
     * The location is inserted unescaped, so its slashes stay path separators; the answer is
     * parsed into a Crop.Builder and handed to the callback asynchronously.
     */
    @GET("/{location}")
    void fetchSingleCrop(@Header("X-Bee-Token") String token,
                         @Header("X-Access-Token") String accessToken,
                         @Path(value = "location", encode = false) String location,
                         @Query("details") boolean details,
                         Callback<Crop.Builder> callback);
}
