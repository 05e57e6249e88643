package io.belvovan.sdk.core.crop;

/**
 * An installed crop's subscription: where it stands on the hive, its data token, its script and
 * where its records and script reports go.
 */
public final class SubscribedCrop {
    public final String location;
    public final String dataToken;
    public final String script;
    public final String reportUrl;
    public final int scriptVersion;
    public final String collectUrl;

    private SubscribedCrop(Builder builder) {
        this.location = builder.location;
        this.dataToken = builder.dataToken;
        this.script = builder.script;
        this.reportUrl = builder.reportUrl;
        this.scriptVersion = builder.scriptVersion;
        this.collectUrl = builder.collectUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getScript() {
        return script;
    }

    /**
     * Filled by Gson from the hive's answer, or by the crop database.
     */
    public static final class Builder {
        public String location;
        public String dataToken;
        public String script;
        public String reportUrl;
        public int scriptVersion;
        public String collectUrl;

        public SubscribedCrop build() {
            return new SubscribedCrop(this);
        }
    }
}
