/*
 * Dagger factory for RecordManager: it keeps one provider for each constructor argument and, on
 * every get, builds a new RecordManager from the current provider values. Any scoping has to come
 * from the component that wraps it.
 */
package io.belvovan.sdk.core.record;

import android.app.Application;

import dagger.internal.Factory;

import io.belvovan.sdk.adapter.APSEventBus;
import io.belvovan.sdk.core.crop.CropDB;
import io.belvovan.sdk.core.statistics.StatisticsDB;

import javax.inject.Provider;

public final class RecordManager_Factory implements Factory<RecordManager> {
  private final Provider<Application> contextProvider;
  private final Provider<CropDB> cropDBProvider;
  private final Provider<RecordDB> recordDBProvider;
  private final Provider<StatisticsDB> statsDBProvider;
  private final Provider<RecordExportService> exportServiceProvider;
  private final Provider<APSEventBus> eventBusProvider;

  public RecordManager_Factory(Provider<Application> contextProvider, Provider<CropDB> cropDBProvider, Provider<RecordDB> recordDBProvider, Provider<StatisticsDB> statsDBProvider, Provider<RecordExportService> exportServiceProvider, Provider<APSEventBus> eventBusProvider) {  
    // Java assert only runs when assertions are enabled, so a null provider may otherwise go
    // unnoticed until get is called.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cropDBProvider != null;
    this.cropDBProvider = cropDBProvider;
    assert recordDBProvider != null;
    this.recordDBProvider = recordDBProvider;
    assert statsDBProvider != null;
    this.statsDBProvider = statsDBProvider;
    assert exportServiceProvider != null;
    this.exportServiceProvider = exportServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public RecordManager get() {  
    // Each call builds a new instance, and each new instance registers itself on the event bus.
    return new RecordManager(contextProvider.get(), cropDBProvider.get(), recordDBProvider.get(), statsDBProvider.get(), exportServiceProvider.get(), eventBusProvider.get());
  }

  public static Factory<RecordManager> create(Provider<Application> contextProvider, Provider<CropDB> cropDBProvider, Provider<RecordDB> recordDBProvider, Provider<StatisticsDB> statsDBProvider, Provider<RecordExportService> exportServiceProvider, Provider<APSEventBus> eventBusProvider) {  
    // Static entry point that wraps the six providers in a new factory.
    return new RecordManager_Factory(contextProvider, cropDBProvider, recordDBProvider, statsDBProvider, exportServiceProvider, eventBusProvider);
  }
}
