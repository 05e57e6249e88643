/*
 * Stores records that arrive as bus events in a local record store and uploads them, together with
 * stored media files, to the crop's collect URL. A save event builds a Record from the crop's
 * RecordInfo and bumps the crop's count of traces to upload. A sync event starts one background
 * thread per crop, which runs the record export and the media export at the same time and waits
 * for both to finish. Records are sent in pages for each version, wrapped in a JSON dataset with
 * metadata and header, and deleted once accepted. The per-crop semaphores and page-size limits
 * live in static maps, so every instance shares them and they persist across syncs.
 */
package io.belvovan.sdk.core.record;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Subscribe;

import io.belvovan.sdk.adapter.APSEventBus;
import io.belvovan.sdk.core.crop.CropDB;
import io.belvovan.sdk.core.record.event.RecordEvent;
import io.belvovan.sdk.core.record.event.SyncEvent;
import io.belvovan.sdk.core.record.exception.RecordExportException;
import io.belvovan.sdk.core.statistics.StatisticsDB;
import io.belvovan.sdk.core.statistics.exception.CropStatisticsNotFoundException;
import io.belvovan.sdk.core.statistics.exception.CropUsageAlreadyExistsException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

public class RecordManager implements RecordOperations {

    private static final String TAG = "RecordManager";

    // Dataset keywords
    private static final String DATASET_HEAD_KW = "header";
    private static final String DATASET_BODY_KW = "body";
    private static final String DATASET_META_KW = "metadata";
    private static final String META_DEVICE_KW = "device";
    private static final String META_TIMESTAMP_KW = "timestamp";

    public static final String SYNC_THREAD_NAME = "Sync-Thread";
    /**
     * Starting page size for a crop that has no limit yet; each 413 answer halves it.
     */
    private static final int DEFAULT_UPLOAD_LIMIT = 500;
    /**
     * HTTP "Payload Too Large" status; it is the only export error that leads to a retry with a
     * smaller page.
     */
    private static final int ENTITY_TOO_LARGE = 413;

    private final CropDB cropDB;
    private final RecordDB recordDB;
    private StatisticsDB statsDB;
    private Application context;
    private final RecordExportService exportService;
    private final APSEventBus eventBus;

    // Upload semaphores to avoid several export thread on the same crop
    private static final HashMap<String, Semaphore> exportSemaphores = new HashMap<>();

    // The current export limit (in number of records) for each crop
    // When too many records are uploaded, the limit is decreased for the next upload
    private static final HashMap<String, Integer> exportLimit = new HashMap<>();

    @Inject
    public RecordManager(Application context, CropDB cropDB, RecordDB recordDB,
                         StatisticsDB statsDB, RecordExportService exportService,
                         APSEventBus eventBus) {
        this.context = context;
        this.cropDB = cropDB;
        this.recordDB = recordDB;
        this.statsDB = statsDB;
        this.exportService = exportService;
        this.eventBus = eventBus;
        // Registering in the constructor means the @Subscribe methods receive events as soon as
        // the instance exists; finalize undoes this.
        eventBus.register(this);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        eventBus.unregister(this);
    }

    public void save(Record record) {
        recordDB.save(record);
    }

    @Subscribe
    public void onSaveEvent(final RecordEvent event) {
        // The event id is used as the crop id for the RecordInfo lookup and for the statistics
        // update.
        final RecordInfo recordInfo = cropDB.retrieveRecordInfo(event.id());
        Record rec = new Record(recordInfo, event.id(), event.data(), event.timestamp());
        Log.v(TAG, "Saving new record: " + rec);
        save(rec);
        try {
            // The counter is bumped only after the record is saved; missing statistics are only
            // logged, and the record stays queued.
            statsDB.incrementTracesToUpload(event.id());
        } catch (CropStatisticsNotFoundException e) {
            Log.e(TAG, "Unable to update traces to upload", e);
        }
    }

    @Subscribe
    public void onSyncEvent(final SyncEvent event) {
        final String cropId = event.id();
        Log.d(TAG, "Synchronizing Records for crop: " + cropId);

        // Get crop upload semaphore, if synchronization thread is being executed for current crop
        // we do nothing
        final Semaphore exportSemaphore = getExportSemaphore(cropId);
        // tryAcquire does not block, so a second sync for a crop that is already syncing is
        // dropped rather than queued.
        if (exportSemaphore.tryAcquire()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Acquired
                    // Starting sync
                    Log.v(TAG, "Starting export thread (" + cropId + ")");
                    // First the records
                    Thread recthread = exportForId(cropId, event.timestamp(), event.header());
                    // Then the media records
                    Thread medthread = exportMediaForId(cropId);
                    // Both export threads are already started, so they run at the same time; the
                    // permit is released only after both have ended, and joinExport swallows
                    // interruption so the release is still reached.
                    joinExport(recthread);
                    joinExport(medthread);
                    // Synchronization is over
                    exportSemaphore.release();
                    Log.v(TAG, "Export semaphore released"
                            + " (" + cropId + ")");
                }
            }, SYNC_THREAD_NAME).start();
        } else {
            Log.w(TAG, "Another synchronization is occurring for id: " + cropId);
        }
    }

    /**
     * On interruption this logs and returns without waiting further, so the caller goes on even if
     * the thread is still running.
     */
    private void joinExport(Thread thread) {
        try {
            thread.join();
        } catch (InterruptedException e) {
            Log.e(TAG, "Thread (" + thread.getName() + ") was interrupted!", e);
        }
    }

    @NonNull
    private static synchronized Semaphore getExportSemaphore(String cropId) {
        // Static synchronized, so two sync threads asking for the same new crop get one shared
        // semaphore with a single permit.
        if (!exportSemaphores.containsKey(cropId)) {
            exportSemaphores.put(cropId, new Semaphore(1));
        }
        return exportSemaphores.get(cropId);
    }

    @NonNull
    private static synchronized Integer getExportLimit(String cropId) {
        // Lazily seeds the default; the nested setExportLimit call re-enters the same class
        // monitor, so it cannot deadlock.
        if (!exportLimit.containsKey(cropId)) {
            setExportLimit(cropId, DEFAULT_UPLOAD_LIMIT);
        }
        return exportLimit.get(cropId);
    }

    private static synchronized void setExportLimit(String cropId, int newLimit) {
        exportLimit.put(cropId, newLimit);
    }

    /*
     * Media Export Service
     */

    @NonNull
    @Override
    public Thread exportMediaForId(final String cropId) {
        // The media list is read on the calling thread, before the worker starts; the token and
        // RecordInfo are fetched inside the worker, once for all files.
        final List<MediaRecord> mediaRecords = MediaRecord.findMediaRecords(context, cropId);
        Thread thread;
        if (mediaRecords.isEmpty()) {
            Log.w(TAG, "No media to export");
            // An empty thread is still started and returned, so callers can always join it; it
            // ends at once.
            thread = new Thread();
        } else {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    String dataToken = cropDB.retrieveDataToken(cropId);
                    RecordInfo recordInfo = cropDB.retrieveRecordInfo(cropId);
                    for (MediaRecord mediaRecord : mediaRecords) {
                        // Each file is uploaded on its own, so one failure does not stop the rest.
                        exportMedia(dataToken, recordInfo, mediaRecord);
                    }
                }
            }, "Media-Export");
        }
        thread.start();
        return thread;
    }

    private void exportMedia(String dataToken, RecordInfo recordInfo, MediaRecord mediaRecord) {
        File mediaFile = mediaRecord.getMediaFile(context);
        try {
            // The file and its media record are removed only after this call returns without an
            // exception; on failure both stay for the next sync.
            exportService.export(recordInfo.collectUrl, dataToken, recordInfo.version, mediaFile,
                    mediaRecord.id);
            Log.d(TAG, "media uploaded: " + mediaRecord.id);
            // Upload is complete, delete the media and the media record
            mediaRecord.remove(context);
        } catch (RecordExportException | IOException error) {
            Log.w(TAG, "could not upload media: " + mediaRecord.id, error);
        }
    }

    /*
    Record Export Service
     */

    @NonNull
    @Override
    public Thread exportForId(final String cropId, final String timestamp,
                              final Map<String, Object> header) {
        Thread thread;
        // A crop with no stored records gets an empty, already-started thread, the same as the
        // media case.
        if (!recordDB.getAvailableIds().contains(cropId)) {
            Log.w(TAG, "No records to export");
            thread = new Thread();
        } else {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    String dataToken = cropDB.retrieveDataToken(cropId);
                    RecordInfo recordInfo = cropDB.retrieveRecordInfo(cropId);
                    // Each stored version is exported separately because the version goes to the
                    // export service; an error inside one version ends only that version's loop,
                    // and the next version is still tried.
                    for (Integer version : recordDB.getAvailableVersions(cropId)) {
                        exportRecordsForVersion(dataToken, cropId, recordInfo.collectUrl,
                                version, timestamp, header);
                    }
                }
            }, "Record-Export");
        }
        thread.start();
        return thread;
    }

    /**
     * Sends one page at a time, up to the crop's current limit, and repeats until a fetch comes
     * back empty or an error ends the loop with return.
     */
    private void exportRecordsForVersion(String dataToken, String cropId, String collectUrl,
                                         Integer version, String timestamp,
                                         Map<String, Object> header) {
        List<Record> records;
        // Captured once, so every page fetch in this call passes the same cutoff value.
        long currentTimestamp = System.currentTimeMillis();
        // Stays 0 for the whole call: accepted pages are deleted, so the next fetch of page 0
        // holds the next unsent records, and after a 413 the same first records come back in a
        // smaller page.
        long pageNo = 0;

        List<String> recordData = new ArrayList<>();
        List<Integer> tracesId = new ArrayList<>();

        records = recordDB.retrieveAllForCropAndVersion(cropId, version, currentTimestamp,
                getExportLimit(cropId), pageNo);
        while (records.size() > 0) {
            // The two lists are reused for each page and refilled from that page only.
            recordData.clear();
            tracesId.clear();
            for (Record record : records) {
                recordData.add(record.data);
                tracesId.add(record.id);
            }
            Log.v(TAG, "Exporting " + records.size() + " data (" + cropId
                    + ", p: " + pageNo + ")");
            try {
                String dataSet = generateDataSet(recordData, timestamp, header);
                exportService.export(collectUrl, dataToken, version, dataSet);
                // Statistics are updated and records deleted only after the export returned
                // without throwing, so a failed page stays stored.
                updateStatistics(cropId);
                recordDB.deleteAllFromIDs(tracesId);
                Log.d(TAG, "Export successful");
            } catch (RecordExportException error) {
                // Any other export error stops this version and keeps its records for a later
                // sync.
                if (error.code != ENTITY_TOO_LARGE) {
                    Log.w(TAG, "Could not upload traces: " + cropId + "(url: " + collectUrl
                            + ", v: " + version + ")", error);
                    return;
                }
                // Repeated 413 answers walk the limit 500, 250, 125, 62, 31, 15, 7, 3, 1 by
                // integer halving.
                if (getExportLimit(cropId) > 1) {
                    Log.w(TAG, "Upload of " + getExportLimit(cropId)
                            + " is too much for crop " + cropId
                            + ", will try to send the half");
                    // The halved value is stored in the static map, so later syncs of this crop
                    // start from it; nothing in this class raises it again.
                    setExportLimit(cropId, getExportLimit(cropId) / 2);
                } else {
                    Log.e(TAG, "Can't upload trace because of upload size limit,"
                            + " will remove the trace.", error);
                    // With a limit of 1 the page is a single record, and deleting it lets the loop
                    // move on instead of retrying the same record forever.
                    recordDB.deleteAllFromIDs(tracesId);
                }

            } catch (IOException error) {
                Log.w(TAG, "Error while contacting upload server", error);
                // A network failure also keeps the page stored and ends this version's export.
                return;
            }
            // The next fetch uses the possibly halved limit.
            records = recordDB.retrieveAllForCropAndVersion(cropId, version, currentTimestamp,
                    getExportLimit(cropId), pageNo);
        }
    }

    /**
     * If the crop has no statistics yet, they are created and the update is tried once more; a
     * failure there is only logged.
     */
    private void updateStatistics(String cropId) {
        try {
            statsDB.setTracesUploaded(cropId);
        } catch (CropStatisticsNotFoundException e) {
            Log.w(TAG, "No statistics for crop: " + cropId + ", creating new...", e);
            try {
                statsDB.add(cropId);
                statsDB.setTracesUploaded(cropId);
            } catch (CropUsageAlreadyExistsException | CropStatisticsNotFoundException err) {
                Log.e(TAG, "Could not create statistics for crop: " + cropId, err);
            }
        }
    }

    /**
     * Builds text such as
     * {"metadata":{"device":"Android","timestamp":"t"},"header":{...},"body":[d1, d2]}.
     */
    private static String generateDataSet(List<String> recordData, String timestamp,
                                          Map<String, Object> header) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        StringBuilder dataSet = new StringBuilder("{");
        dataSet.append("\"").append(DATASET_META_KW).append("\"")
                .append(":").append(gson.toJson(generateMetaData(timestamp)));
        dataSet.append(",");
        dataSet.append("\"").append(DATASET_HEAD_KW).append("\"")
                .append(":").append(gson.toJson(header));
        dataSet.append(",");
        // List.toString joins the record strings verbatim as "[d1, d2]", so the body is valid JSON
        // only if each record's data is JSON text.
        dataSet.append("\"").append(DATASET_BODY_KW).append("\"").append(":").append(recordData);
        dataSet.append("}");
        return dataSet.toString();
    }

    private static Map<String, Object> generateMetaData(String timestamp) {
        // A HashMap, so the order of the two metadata keys in the output is not fixed.
        Map<String, Object> metaData = new HashMap<>();
        metaData.put(META_DEVICE_KW, "Android");
        metaData.put(META_TIMESTAMP_KW, timestamp);
        return metaData;
    }

}
