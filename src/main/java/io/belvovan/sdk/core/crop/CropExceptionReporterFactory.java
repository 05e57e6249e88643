/*
 * Turns a script execution request into an uncaught-exception handler. The handler stores the
 * failure under the request's report URL, then sends the reports stored for that URL through the
 * report service.
 */
package io.belvovan.sdk.core.crop;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.belvovan.sdk.core.script.ExecutionRequest;
import io.belvovan.sdk.core.script.ScriptReportService;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReportDB;
import io.belvovan.sdk.core.script.exceptionReport.ExceptionReporterFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Keeps a crop script's error in the report database, then sends the crop's kept reports to its
 * report URL; each one sent is dropped, a failed send leaves the rest kept for the next error.
 */
public class CropExceptionReporterFactory implements ExceptionReporterFactory {
    private static final String TAG = "APS/CropReporter";

    private final Context context;
    private final ScriptReportService reportService;
    private final ExceptionReportDB reportDB;

    @Inject
    public CropExceptionReporterFactory(Context context, ScriptReportService reportService,
                                        ExceptionReportDB reportDB) {
        this.context = context;
        this.reportService = reportService;
        this.reportDB = reportDB;
    }

    @Override
    public Thread.UncaughtExceptionHandler create(final ExecutionRequest request) {
        // The handler captures only the request. Each crash builds a JSON map of the crop id, the
        // script version, the error text and the current time in milliseconds.
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                Map<String, Object> report = new HashMap<>();
                report.put("crop", request.cropId);
                report.put("scriptVersion", request.scriptVersion);
                // String.valueOf gives the throwable's toString, that is its class name and
                // message, without the stack trace.
                report.put("error", String.valueOf(error));
                report.put("timestamp", System.currentTimeMillis());
                // Saving before sending keeps this error even when the network fails; the error is
                // then sent together with any older reports for the same URL.
                reportDB.save(request.reportUrl, new Gson().toJson(report));
                for (Map.Entry<Long, String> kept : reportDB.retrieveAll(request.reportUrl).entrySet()) {
                    try {
                        reportService.report(request.reportUrl, kept.getValue());
                        // The report is deleted only after report returns without an IOException,
                        // so a report whose send failed stays stored.
                        reportDB.delete(kept.getKey());
                    } catch (IOException e) {
                        Log.w(TAG, "Could not send script report of crop " + request.cropId, e);
                        // Stops at the first IOException, so the reports after it are not tried
                        // until another error runs this loop again; other exception types are not
                        // caught here.
                        return;
                    }
                }
            }
        };
    }
}
