/*
 * Stand-in for the sting type of the sting library, which no package registry serves: only what
 * the SDK uses.
 */
package io.belvovan.sting.lib;

/**
 * A sting: an app's object that reads a sensor. Crop scripts call its public methods.
 */
public interface Sting {
}
