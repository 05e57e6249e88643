package io.belvovan.sdk.core.record.exception;

/**
 * The collector refused an upload; code is the HTTP status.
 */
public class RecordExportException extends Exception {
    public final int code;

    public RecordExportException(int code) {
        super("Upload refused with HTTP status " + code);
        this.code = code;
    }
}
