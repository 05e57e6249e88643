/*
 * Stand-in for the data base class of the data library, which no package registry serves: only
 * what the SDK uses.
 */
package io.belvovan.dart.lib;

/**
 * A piece of data a sting reads.
 */
public class DataImpl {
    public final int type;

    public DataImpl(int type) {
        this.type = type;
    }
}
