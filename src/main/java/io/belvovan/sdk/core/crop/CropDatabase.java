/*
 * Stores installed crops in the SQLite table crops, one row per crop holding both the crop's
 * fields and its subscription's fields. Writes go through values, which flattens a crop and its
 * subscription into columns. Reads rebuild objects column by column, either with crop or with a
 * SubscribedCrop builder. Every lookup runs through query, which reads whole rows sorted by slug;
 * all but one match on slug, and retrieve by location matches the location column. Database
 * handles come from the injected helper on each call, so no connection is held between calls.
 */
package io.belvovan.sdk.core.crop;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import io.belvovan.sdk.adapter.DatabaseHelper;
import io.belvovan.sdk.core.crop.exception.CropAlreadyInstalledException;
import io.belvovan.sdk.core.crop.exception.CropNotFoundException;
import io.belvovan.sdk.core.record.RecordInfo;
import io.belvovan.sdk.core.store.Crop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CropDatabase implements CropDB {
    private static final String TABLE = "crops";
    private static final String BY_SLUG = "slug = ?";

    private final DatabaseHelper helper;

    @Inject
    public CropDatabase(DatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void install(Crop crop, SubscribedCrop subscribedCrop) throws CropAlreadyInstalledException {
        // insert gives -1 on any failure, not only on a duplicate, and every such failure surfaces
        // here as CropAlreadyInstalledException.
        if (helper.getWritableDatabase().insert(TABLE, null, values(crop, subscribedCrop)) == -1) {
            throw new CropAlreadyInstalledException(crop);
        }
    }

    @Override
    public void uninstall(Crop crop) {
        // Deleting a slug that has no row is not an error: nothing is removed and nothing is
        // thrown.
        helper.getWritableDatabase().delete(TABLE, BY_SLUG, new String[]{crop.getSlug()});
    }

    @Override
    public void update(Crop crop, SubscribedCrop subscribedCrop) throws CropNotFoundException {
        // update returns the number of changed rows, and zero means no row has this slug. Every
        // column, slug included, is rewritten from the given objects.
        if (helper.getWritableDatabase().update(TABLE, values(crop, subscribedCrop), BY_SLUG,
                new String[]{crop.getSlug()}) == 0) {
            throw new CropNotFoundException(crop.getSlug());
        }
    }

    @Override
    public SubscribedCrop retrieve(Crop crop) throws CropNotFoundException {
        // try-with-resources closes the cursor on both the return path and the throw path.
        try (Cursor cursor = query(BY_SLUG, crop.getSlug())) {
            if (!cursor.moveToFirst()) {
                throw new CropNotFoundException(crop.getSlug());
            }
            SubscribedCrop.Builder builder = new SubscribedCrop.Builder();
            // The subscription's location is kept in sub_location, apart from the crop's own
            // location column.
            builder.location = cursor.getString(cursor.getColumnIndexOrThrow("sub_location"));
            builder.script = cursor.getString(cursor.getColumnIndexOrThrow("script"));
            builder.reportUrl = cursor.getString(cursor.getColumnIndexOrThrow("report_url"));
            builder.dataToken = cursor.getString(cursor.getColumnIndexOrThrow("data_token"));
            builder.scriptVersion = cursor.getInt(cursor.getColumnIndexOrThrow("script_version"));
            builder.collectUrl = cursor.getString(cursor.getColumnIndexOrThrow("collect_url"));
            return builder.build();
        }
    }

    @Override
    public Crop retrieve(String location) throws CropNotFoundException {
        // Matches the crop's own location column, not sub_location; if several rows share a
        // location, the first one by slug is returned.
        try (Cursor cursor = query("location = ?", location)) {
            if (!cursor.moveToFirst()) {
                throw new CropNotFoundException(location);
            }
            return crop(cursor);
        }
    }

    @Override
    public List<Crop> retrieveAll() {
        List<Crop> crops = new ArrayList<>();
        // A null selection makes query drop the arguments, so every row is read, in slug order.
        try (Cursor cursor = query(null)) {
            while (cursor.moveToNext()) {
                crops.add(crop(cursor));
            }
        }
        return crops;
    }

    @Override
    public boolean isInstalled(Crop crop) {
        try (Cursor cursor = query(BY_SLUG, crop.getSlug())) {
            // True when at least one row has the slug; the row's columns are never read.
            return cursor.moveToFirst();
        }
    }

    @Override
    public RecordInfo retrieveRecordInfo(String cropId) {
        // The id is matched against slug. Unlike retrieve, a missing crop gives null here rather
        // than an exception, so callers must check for null.
        try (Cursor cursor = query(BY_SLUG, cropId)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new RecordInfo(cursor.getString(cursor.getColumnIndexOrThrow("collect_url")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("script_version")));
        }
    }

    @Override
    public String retrieveDataToken(String cropId) {
        try (Cursor cursor = query(BY_SLUG, cropId)) {
            return cursor.moveToFirst()
                    ? cursor.getString(cursor.getColumnIndexOrThrow("data_token")) : null;
        }
    }

    /**
     * Selects all columns from a readable handle, ordered by slug. The arguments are passed only
     * together with a selection, so a call such as query(null) binds nothing.
     */
    private Cursor query(String selection, String... args) {
        return helper.getReadableDatabase().query(TABLE, null, selection,
                selection == null ? null : args, null, null, "slug");
    }

    private static Crop crop(Cursor cursor) {
        Crop.Builder builder = new Crop.Builder();
        builder.slug = cursor.getString(cursor.getColumnIndexOrThrow("slug"));
        builder.location = cursor.getString(cursor.getColumnIndexOrThrow("location"));
        builder.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        // values stores active as 1 or 0, and any other stored number reads back as false.
        builder.active = cursor.getInt(cursor.getColumnIndexOrThrow("active")) == 1;
        // stings holds the used sting names joined by commas, so a stored "gps,wifi" reads back as
        // [gps, wifi]. The empty text needs its own case because "".split(",") gives one empty
        // name rather than an empty list. The empty case yields a growable ArrayList, while
        // Arrays.asList yields a fixed-size list.
        String stings = cursor.getString(cursor.getColumnIndexOrThrow("stings"));
        builder.usedStings = stings.isEmpty()
                ? new ArrayList<String>() : Arrays.asList(stings.split(","));
        return builder.build();
    }

    private static ContentValues values(Crop crop, SubscribedCrop subscribedCrop) {
        ContentValues values = new ContentValues();
        values.put("slug", crop.getSlug());
        values.put("location", crop.getLocation());
        values.put("name", crop.getName());
        values.put("active", crop.isActive() ? 1 : 0);
        // Sting names must not contain commas, since crop splits the stored text on them when
        // reading it back.
        values.put("stings", TextUtils.join(",", crop.getUsedStings()));
        values.put("sub_location", subscribedCrop.location);
        values.put("script", subscribedCrop.script);
        values.put("report_url", subscribedCrop.reportUrl);
        values.put("data_token", subscribedCrop.dataToken);
        values.put("script_version", subscribedCrop.scriptVersion);
        values.put("collect_url", subscribedCrop.collectUrl);
        return values;
    }
}
