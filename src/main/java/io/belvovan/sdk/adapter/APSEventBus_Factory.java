package io.belvovan.sdk.adapter;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class APSEventBus_Factory implements Factory<APSEventBus> {
  private final Provider<Bus> busProvider;

  public APSEventBus_Factory(Provider<Bus> busProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public APSEventBus get() {
    return new APSEventBus(busProvider.get());
  }

  public static Factory<APSEventBus> create(Provider<Bus> busProvider) {
    return new APSEventBus_Factory(busProvider);
  }
}
