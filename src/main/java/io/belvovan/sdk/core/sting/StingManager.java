/*
 * Maps the sting names crop scripts use to Sting objects, returning the injected map itself rather
 * than a copy, so changes to it show through.
 */
package io.belvovan.sdk.core.sting;

import io.belvovan.sting.lib.Sting;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StingManager implements StingOperations {
    private final Map<String, Sting> stingMapping;

    @Inject
    public StingManager(Map<String, Sting> stingMapping) {
        this.stingMapping = stingMapping;
    }

    @Override
    public Map<String, Sting> stings() {
        return stingMapping;
    }
}
