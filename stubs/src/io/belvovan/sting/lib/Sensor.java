/*
 * Stand-in for the sensor description of the sting library, which no package registry serves:
 * only what the SDK uses.
 */
package io.belvovan.sting.lib;

import java.util.Set;

/**
 * A sensor the app offers: the name of the sting that reads it and the Android permissions it
 * needs.
 */
public class Sensor {
    public final String stingName;
    public final Set<String> permissions;

    public Sensor(String stingName, Set<String> permissions) {
        this.stingName = stingName;
        this.permissions = permissions;
    }
}
