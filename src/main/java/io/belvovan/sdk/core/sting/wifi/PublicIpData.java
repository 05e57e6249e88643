/*
 * Wraps one IP string, set once at construction, as a DataImpl value.
 */
package io.belvovan.sdk.core.sting.wifi;

import io.belvovan.dart.lib.DataImpl;

public class PublicIpData extends DataImpl {

    public final String value;

    public PublicIpData(String ip) {
        super(-1);
        this.value = ip;
    }
}
