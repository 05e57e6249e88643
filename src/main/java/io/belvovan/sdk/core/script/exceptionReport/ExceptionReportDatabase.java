package io.belvovan.sdk.core.script.exceptionReport;

import android.content.ContentValues;
import android.database.Cursor;

import io.belvovan.sdk.adapter.DatabaseHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class ExceptionReportDatabase implements ExceptionReportDB {
    private final DatabaseHelper helper;

    @Inject
    public ExceptionReportDatabase(DatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public long save(String url, String report) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("report", report);
        return helper.getWritableDatabase().insert("reports", null, values);
    }

    @Override
    public Map<Long, String> retrieveAll(String url) {
        Map<Long, String> reports = new LinkedHashMap<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT id, report FROM reports WHERE url = ? ORDER BY id", new String[]{url})) {
            while (cursor.moveToNext()) {
                reports.put(cursor.getLong(0), cursor.getString(1));
            }
        }
        return reports;
    }

    @Override
    public void delete(long id) {
        helper.getWritableDatabase().delete("reports", "id = ?", new String[]{String.valueOf(id)});
    }
}
