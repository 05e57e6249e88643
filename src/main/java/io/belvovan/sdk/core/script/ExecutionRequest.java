package io.belvovan.sdk.core.script;

/**
 * What running a crop's script needs: the crop, its script and where its reports go.
 */
public class ExecutionRequest {
    public final String cropId;
    public final String script;
    public final String reportUrl;
    public final String dataToken;
    public final int scriptVersion;

    public ExecutionRequest(String cropId, String script, String reportUrl, String dataToken,
                            int scriptVersion) {
        this.cropId = cropId;
        this.script = script;
        this.reportUrl = reportUrl;
        this.dataToken = dataToken;
        this.scriptVersion = scriptVersion;
    }
}
