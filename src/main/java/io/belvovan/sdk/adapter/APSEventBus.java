package io.belvovan.sdk.adapter;

import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The SDK's event bus: delivers each event on the thread that posts it.
 */
@Singleton
public class APSEventBus {
    private final Bus bus;

    @Inject
    public APSEventBus(Bus bus) {
        this.bus = bus;
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }
}
