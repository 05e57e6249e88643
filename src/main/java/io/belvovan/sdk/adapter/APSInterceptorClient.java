package io.belvovan.sdk.adapter;

import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.client.Header;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;

/**
 * The HTTP client of the hive adapters: sends the SDK key with every hive call.
 */
public class APSInterceptorClient extends OkClient {
    public static final String SDK_KEY_HEADER = "X-Sdk-Key";

    private final String sdkKey;

    @Inject
    public APSInterceptorClient(@Named("sdkKey") String sdkKey, OkHttpClient client) {
        super(client);
        this.sdkKey = sdkKey;
    }

    @Override
    public Response execute(Request request) throws IOException {
        List<Header> headers = new ArrayList<>(request.getHeaders());
        if (sdkKey != null) {
            headers.add(new Header(SDK_KEY_HEADER, sdkKey));
        }
        return super.execute(new Request(request.getMethod(), request.getUrl(), headers,
                request.getBody()));
    }
}
