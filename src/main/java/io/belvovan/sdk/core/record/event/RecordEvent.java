package io.belvovan.sdk.core.record.event;

/**
 * A record handed by a crop's script.
 */
public class RecordEvent {
    private final String id;
    private final String data;
    private final long timestamp;

    public RecordEvent(String id, String data, long timestamp) {
        this.id = id;
        this.data = data;
        this.timestamp = timestamp;
    }

    public String id() {
        return id;
    }

    public String data() {
        return data;
    }

    public long timestamp() {
        return timestamp;
    }
}
