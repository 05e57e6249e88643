/*
 * Locates a crop's media files under the app's private files directory and wraps each file as a
 * record identified by the crop id and the file name.
 */
package io.belvovan.sdk.core.record;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A media file a crop keeps in the app's storage, in media/CROP_ID/, until it is uploaded.
 */
public class MediaRecord {
    public final String cropId;
    public final String id;

    MediaRecord(String cropId, String id) {
        this.cropId = cropId;
        this.id = id;
    }

    public static File mediaDirectory(Context context, String cropId) {
        // For crop abc this gives FILES/media/abc, where FILES is the app's private files
        // directory.
        return new File(new File(context.getFilesDir(), "media"), cropId);
    }

    public static List<MediaRecord> findMediaRecords(Context context, String cropId) {
        List<MediaRecord> records = new ArrayList<>();
        // listFiles gives null when the directory is missing or unreadable, which yields an empty
        // list. Every entry, subdirectories included, becomes a record.
        File[] files = mediaDirectory(context, cropId).listFiles();
        if (files != null) {
            for (File file : files) {
                records.add(new MediaRecord(cropId, file.getName()));
            }
        }
        return records;
    }

    public File getMediaFile(Context context) {
        return new File(mediaDirectory(context, cropId), id);
    }

    public void remove(Context context) {
        // The result of delete is ignored, so a file that cannot be removed stays in place and no
        // error is raised.
        getMediaFile(context).delete();
    }
}
