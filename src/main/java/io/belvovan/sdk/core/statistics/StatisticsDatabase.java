/*
 * Keeps per-crop upload counters in the SQLite table statistics, one row per crop_id with
 * traces_to_upload and traces_uploaded columns. add creates the row with both counters at zero,
 * the increment and upload calls change it, and delete removes it. A failed insert, or a change or
 * delete that touches no row, becomes a checked exception.
 */
package io.belvovan.sdk.core.statistics;

import android.content.ContentValues;
import android.database.sqlite.SQLiteStatement;

import io.belvovan.sdk.adapter.DatabaseHelper;
import io.belvovan.sdk.core.statistics.exception.CropStatisticsNotFoundException;
import io.belvovan.sdk.core.statistics.exception.CropUsageAlreadyExistsException;

import javax.inject.Inject;

public class StatisticsDatabase implements StatisticsDB {
    private final DatabaseHelper helper;

    @Inject
    public StatisticsDatabase(DatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void add(String cropId) throws CropUsageAlreadyExistsException {
        ContentValues values = new ContentValues();
        values.put("crop_id", cropId);
        values.put("traces_to_upload", 0);
        values.put("traces_uploaded", 0);
        // SQLiteDatabase.insert returns -1 when the row cannot be written, for example on a
        // constraint conflict, and that case is reported as the crop already having statistics.
        if (helper.getWritableDatabase().insert("statistics", null, values) == -1) {
            throw new CropUsageAlreadyExistsException(cropId);
        }
    }

    @Override
    public void delete(String cropId) throws CropStatisticsNotFoundException {
        // delete returns the number of removed rows, so zero means no row had this crop id.
        if (helper.getWritableDatabase().delete("statistics", "crop_id = ?",
                new String[]{cropId}) == 0) {
            throw new CropStatisticsNotFoundException(cropId);
        }
    }

    @Override
    public void setTracesUploaded(String cropId) throws CropStatisticsNotFoundException {
        // Moves the pending count into the uploaded count in one statement, e.g. 3 pending and 5
        // uploaded become 0 pending and 8 uploaded.
        update("traces_uploaded = traces_uploaded + traces_to_upload, traces_to_upload = 0", cropId);
    }

    @Override
    public void incrementTracesToUpload(String cropId) throws CropStatisticsNotFoundException {
        update("traces_to_upload = traces_to_upload + 1", cropId);
    }

    /**
     * Only the crop id is bound as a parameter; the set text goes into the SQL exactly as written.
     */
    private void update(String set, String cropId) throws CropStatisticsNotFoundException {
        SQLiteStatement statement = helper.getWritableDatabase()
                .compileStatement("UPDATE statistics SET " + set + " WHERE crop_id = ?");
        statement.bindString(1, cropId);
        if (statement.executeUpdateDelete() == 0) {
            throw new CropStatisticsNotFoundException(cropId);
        }
    }
}
