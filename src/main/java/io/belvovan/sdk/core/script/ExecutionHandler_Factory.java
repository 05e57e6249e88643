package io.belvovan.sdk.core.script;

import dagger.internal.Factory;

import io.belvovan.sdk.adapter.APSEventBus;
import io.belvovan.sdk.core.sting.StingOperations;

import javax.inject.Provider;
import javax.script.ScriptEngine;

public final class ExecutionHandler_Factory implements Factory<ExecutionHandler> {
  private final Provider<ScriptEngine> engineProvider;
  private final Provider<APSEventBus> eventBusProvider;
  private final Provider<StingOperations> stingOperationsProvider;
  private final Provider<Integer> timeoutProvider;

  public ExecutionHandler_Factory(Provider<ScriptEngine> engineProvider, Provider<APSEventBus> eventBusProvider, Provider<StingOperations> stingOperationsProvider, Provider<Integer> timeoutProvider) {
    assert engineProvider != null;
    this.engineProvider = engineProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert stingOperationsProvider != null;
    this.stingOperationsProvider = stingOperationsProvider;
    assert timeoutProvider != null;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public ExecutionHandler get() {
    return new ExecutionHandler(engineProvider, eventBusProvider.get(), stingOperationsProvider.get(), timeoutProvider.get());
  }

  public static Factory<ExecutionHandler> create(Provider<ScriptEngine> engineProvider, Provider<APSEventBus> eventBusProvider, Provider<StingOperations> stingOperationsProvider, Provider<Integer> timeoutProvider) {
    return new ExecutionHandler_Factory(engineProvider, eventBusProvider, stingOperationsProvider, timeoutProvider);
  }
}
