/*
 * Keeps records in the SQLite table records and reads them back grouped by crop id and script
 * version. save inserts a row without an id, so each row's id comes from the table. Reads are done
 * page by page, and deleteAllFromIDs removes a batch of rows by id inside one transaction.
 */
package io.belvovan.sdk.core.record;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.belvovan.sdk.adapter.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecordDatabase implements RecordDB {
    private final DatabaseHelper helper;

    @Inject
    public RecordDatabase(DatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void save(Record record) {
        ContentValues values = new ContentValues();
        values.put("crop_id", record.cropId);
        values.put("version", record.version);
        values.put("data", record.data);
        values.put("timestamp", record.timestamp);
        helper.getWritableDatabase().insert("records", null, values);
    }

    @Override
    public List<String> getAvailableIds() {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT DISTINCT crop_id FROM records", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    @Override
    public List<Integer> getAvailableVersions(String cropId) {
        List<Integer> versions = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT DISTINCT version FROM records WHERE crop_id = ? ORDER BY version",
                new String[]{cropId})) {
            while (cursor.moveToNext()) {
                versions.add(cursor.getInt(0));
            }
        }
        return versions;
    }

    @Override
    public List<Record> retrieveAllForCropAndVersion(String cropId, Integer version, long timestamp,
                                                     Integer limit, long pageNo) {
        List<Record> records = new ArrayList<>();
        // Pages follow id order with OFFSET pageNo times limit, so limit 50 with page 2 skips 100
        // rows and returns rows 101 to 150. The timestamp bound excludes rows stamped after the
        // caller's cut-off, so pages do not shift when later records arrive.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT id, data, timestamp FROM records"
                        + " WHERE crop_id = ? AND version = ? AND timestamp <= ?"
                        + " ORDER BY id LIMIT ? OFFSET ?",
                new String[]{cropId, String.valueOf(version), String.valueOf(timestamp),
                        String.valueOf(limit), String.valueOf(pageNo * limit)})) {
            while (cursor.moveToNext()) {
                // The version comes from the argument rather than the row, since the query selects
                // only rows of that version.
                records.add(new Record(cursor.getInt(0), cropId, version, cursor.getString(1),
                        cursor.getLong(2)));
            }
        }
        return records;
    }

    @Override
    public void deleteAllFromIDs(List<Integer> ids) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // One transaction makes the deletes all or nothing: an exception before
        // setTransactionSuccessful lets endTransaction roll back every delete. An empty list
        // commits nothing.
        db.beginTransaction();
        try {
            for (Integer id : ids) {
                db.delete("records", "id = ?", new String[]{String.valueOf(id)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
