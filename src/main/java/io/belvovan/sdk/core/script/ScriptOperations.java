package io.belvovan.sdk.core.script;

import io.belvovan.sdk.core.APSCallback;

/**
 * Runs crop scripts, each under its crop id.
 */
public interface ScriptOperations {
    /**
     * Calls back once the script ran without error, or with the error it ended on.
     */
    void start(ExecutionRequest request, APSCallback<Void> callback);

    void stop(String id);

    boolean isRunning(String id);
}
