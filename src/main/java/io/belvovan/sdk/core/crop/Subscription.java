package io.belvovan.sdk.core.crop;

/**
 * A subscription of this bee to a crop, as the hive answers it.
 */
public class Subscription {
    public String subscriptionUrl;
    public String dataToken;
    public String cropLocation;
}
