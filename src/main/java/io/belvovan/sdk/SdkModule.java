package io.belvovan.sdk;

import dagger.Module;
import dagger.Provides;

import io.belvovan.sting.lib.Sensor;
import io.belvovan.sting.lib.Sting;

import java.util.Map;
import java.util.Set;

/**
 * The app's sensors (sting name and the permissions it needs) and its stings by name, as crop
 * scripts see them.
 */
@Module
public class SdkModule {
    private final Set<Sensor> sensors;
    private final Map<String, Sting> stings;

    public SdkModule(Set<Sensor> sensors, Map<String, Sting> stings) {
        this.sensors = sensors;
        this.stings = stings;
    }

    @Provides
    public Set<Sensor> sensorsSet() {
        return sensors;
    }

    @Provides
    public Map<String, Sting> stingMapping() {
        return stings;
    }
}
