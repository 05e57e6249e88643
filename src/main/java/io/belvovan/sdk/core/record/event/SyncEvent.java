package io.belvovan.sdk.core.record.event;

import java.util.Map;

/**
 * A crop's request to upload its records and media.
 */
public class SyncEvent {
    private final String id;
    private final String timestamp;
    private final Map<String, Object> header;

    public SyncEvent(String id, String timestamp, Map<String, Object> header) {
        this.id = id;
        this.timestamp = timestamp;
        this.header = header;
    }

    public String id() {
        return id;
    }

    public String timestamp() {
        return timestamp;
    }

    public Map<String, Object> header() {
        return header;
    }
}
