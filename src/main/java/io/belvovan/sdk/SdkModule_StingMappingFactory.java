package io.belvovan.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.belvovan.sting.lib.Sting;

import java.util.Map;

public final class SdkModule_StingMappingFactory implements Factory<Map<String, Sting>> {
  private final SdkModule module;

  public SdkModule_StingMappingFactory(SdkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Map<String, Sting> get() {
    return Preconditions.checkNotNull(
        module.stingMapping(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Map<String, Sting>> create(SdkModule module) {
    return new SdkModule_StingMappingFactory(module);
  }
}
