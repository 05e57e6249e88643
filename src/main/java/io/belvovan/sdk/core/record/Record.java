/*
 * Holds one record's id, crop, script version, data and time. A new record gets id 0 and takes its
 * version from a RecordInfo.
 */
package io.belvovan.sdk.core.record;

/**
 * One record of a crop's script: JSON text, kept until it is uploaded.
 */
public class Record {
    public final int id;
    public final String cropId;
    public final int version;
    public final String data;
    public final long timestamp;

    public Record(RecordInfo info, String cropId, String data, long timestamp) {
        // RecordDatabase.save does not write the id, so the 0 set here never reaches the table,
        // and ids read back come from the stored row.
        this(0, cropId, info.version, data, timestamp);
    }

    Record(int id, String cropId, int version, String data, long timestamp) {
        this.id = id;
        this.cropId = cropId;
        this.version = version;
        this.data = data;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Crop abc, version 3, timestamp 1000 and data {} print as abc v3 @1000: {}.
        return cropId + " v" + version + " @" + timestamp + ": " + data;
    }
}
