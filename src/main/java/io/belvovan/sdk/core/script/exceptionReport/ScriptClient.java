package io.belvovan.sdk.core.script.exceptionReport;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import io.belvovan.sdk.core.script.ScriptReportService;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Posts script error reports over OkHttp.
 */
public class ScriptClient implements ScriptReportService {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client;

    @Inject
    public ScriptClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public void report(String url, String report) throws IOException {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, report)).build();
        Response response = client.newCall(request).execute();
        response.body().close();
        if (!response.isSuccessful()) {
            throw new IOException("Report refused with HTTP status " + response.code());
        }
    }
}
