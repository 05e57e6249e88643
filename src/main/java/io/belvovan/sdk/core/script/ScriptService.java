package io.belvovan.sdk.core.script;

import java.io.IOException;

/**
 * Sends a script's error report to its crop's report URL.
 */
public interface ScriptService {
    void report(String url, String report) throws IOException;
}
