package io.belvovan.sdk.core.record;

/**
 * Where an installed crop's records go, and the script version that records them.
 */
public class RecordInfo {
    public final String collectUrl;
    public final int version;

    public RecordInfo(String collectUrl, int version) {
        this.collectUrl = collectUrl;
        this.version = version;
    }
}
