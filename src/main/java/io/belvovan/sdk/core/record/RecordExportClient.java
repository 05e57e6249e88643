package io.belvovan.sdk.core.record;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import io.belvovan.sdk.core.record.exception.RecordExportException;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * Posts datasets and media files to the collector, with the crop's data token.
 */
public class RecordExportClient implements RecordExportService {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA = MediaType.parse("application/octet-stream");

    private final OkHttpClient client;

    @Inject
    public RecordExportClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public void export(String url, String dataToken, Integer version, String dataSet)
            throws RecordExportException, IOException {
        post(url + "?version=" + version, dataToken, RequestBody.create(JSON, dataSet));
    }

    @Override
    public void export(String url, String dataToken, Integer version, File media, String id)
            throws RecordExportException, IOException {
        post(url + "/media?version=" + version + "&id=" + URLEncoder.encode(id, "UTF-8"),
                dataToken, RequestBody.create(MEDIA, media));
    }

    private void post(String url, String dataToken, RequestBody body)
            throws RecordExportException, IOException {
        Request request = new Request.Builder().url(url).header("X-Data-Token", dataToken)
                .post(body).build();
        Response response = client.newCall(request).execute();
        response.body().close();
        if (!response.isSuccessful()) {
            throw new RecordExportException(response.code());
        }
    }
}
