/*
 * Declares the hive's subscription calls as a Retrofit interface. Each method returns void and
 * runs asynchronously, handing the parsed answer or the failure to its callback.
 */
package io.belvovan.sdk.core.crop;

import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * The hive's subscriptions.
 */
public interface CropHiveService {
    /**
     * encode = false puts the location into the URL as given, so a location such as a/b produces
     * /a/b/subscriptions rather than one escaped path segment.
     */
    @POST("/{location}/subscriptions")
    void subscribeCrop(@Header("X-Bee-Token") String token,
                       @Header("X-Access-Token") String accessToken,
                       @Path(value = "location", encode = false) String cropLocation,
                       @Body JSONObject body,
                       Callback<Subscription> callback);

    /**
     * Removes a subscription by its own location, sending both the bee token and the access token.
     */
    @DELETE("/{location}")
    void unsubscribeCrop(@Header("X-Bee-Token") String token,
                         @Header("X-Access-Token") String accessToken,
                         @Path(value = "location", encode = false) String subscriptionLocation,
                         Callback<Void> callback);

    /**
     * The answer is parsed into a SubscribedCrop.Builder, which the caller finishes with build.
     */
    @GET("/{location}")
    void fetchSubscribedCrop(@Header("X-Bee-Token") String token,
                             @Header("X-Access-Token") String accessToken,
                             @Path(value = "location", encode = false) String subscriptionLocation,
                             Callback<SubscribedCrop.Builder> callback);

    /**
     * Sends only the bee token, unlike the other three calls, and answers with a list of
     * subscriptions.
     */
    @GET("/subscriptions")
    void getSubscriptions(@Header("X-Bee-Token") String token,
                          Callback<List<Subscription>> callback);
}
