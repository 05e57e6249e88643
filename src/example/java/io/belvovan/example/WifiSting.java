package io.belvovan.example;

import io.belvovan.sdk.core.sting.wifi.PublicIpData;
import io.belvovan.sting.lib.Sting;

/**
 * The example app's sting: reads the device's public IP address.
 */
public class WifiSting implements Sting {
    private final String ip;

    public WifiSting(String ip) {
        this.ip = ip;
    }

    public PublicIpData publicIp() {
        return new PublicIpData(ip);
    }
}
