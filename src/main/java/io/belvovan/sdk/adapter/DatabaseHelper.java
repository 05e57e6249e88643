package io.belvovan.sdk.adapter;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Inject;

/**
 * The SDK's database: installed crops, their statistics, their records and script reports.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String NAME = "belvovan.db";
    private static final int VERSION = 1;

    @Inject
    public DatabaseHelper(Application context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE crops (slug TEXT PRIMARY KEY, location TEXT, name TEXT,"
                + " active INTEGER, stings TEXT, sub_location TEXT, script TEXT, report_url TEXT,"
                + " data_token TEXT, script_version INTEGER, collect_url TEXT)");
        db.execSQL("CREATE TABLE statistics (crop_id TEXT PRIMARY KEY,"
                + " traces_to_upload INTEGER, traces_uploaded INTEGER)");
        db.execSQL("CREATE TABLE records (id INTEGER PRIMARY KEY AUTOINCREMENT, crop_id TEXT,"
                + " version INTEGER, data TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE reports (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT,"
                + " report TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
