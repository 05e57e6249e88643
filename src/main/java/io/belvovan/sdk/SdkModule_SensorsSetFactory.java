package io.belvovan.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.belvovan.sting.lib.Sensor;

import java.util.Set;

public final class SdkModule_SensorsSetFactory implements Factory<Set<Sensor>> {
  private final SdkModule module;

  public SdkModule_SensorsSetFactory(SdkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Set<Sensor> get() {
    return Preconditions.checkNotNull(
        module.sensorsSet(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<Sensor>> create(SdkModule module) {
    return new SdkModule_SensorsSetFactory(module);
  }
}
