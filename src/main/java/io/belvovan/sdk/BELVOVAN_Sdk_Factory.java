package io.belvovan.sdk;

import android.app.Service;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import io.belvovan.sdk.core.bee.BeeOperations;
import io.belvovan.sdk.core.crop.CropOperations;
import io.belvovan.sdk.core.preferences.PreferencesOperations;
import io.belvovan.sdk.core.record.RecordOperations;
import io.belvovan.sdk.core.statistics.StatisticsOperations;
import io.belvovan.sdk.core.store.StoreOperations;
import io.belvovan.sdk.push.CropPushMessageHandler;

import javax.inject.Provider;

public final class BELVOVAN_Sdk_Factory implements Factory<BELVOVAN.Sdk> {
  private final Provider<BeeOperations> beeOperationsProvider;
  private final Provider<StoreOperations> storeOperationsProvider;
  private final Provider<CropOperations> cropOperationsProvider;
  private final Provider<PreferencesOperations> preferencesOperationsProvider;
  private final Provider<RecordOperations> recordOperationsProvider;
  private final Provider<StatisticsOperations> statisticsOperationsProvider;
  private final Provider<CropPushMessageHandler> pushMessageHandlerProvider;
  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  public BELVOVAN_Sdk_Factory(Provider<BeeOperations> beeOperationsProvider, Provider<StoreOperations> storeOperationsProvider, Provider<CropOperations> cropOperationsProvider, Provider<PreferencesOperations> preferencesOperationsProvider, Provider<RecordOperations> recordOperationsProvider, Provider<StatisticsOperations> statisticsOperationsProvider, Provider<CropPushMessageHandler> pushMessageHandlerProvider, Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    assert beeOperationsProvider != null;
    this.beeOperationsProvider = beeOperationsProvider;
    assert storeOperationsProvider != null;
    this.storeOperationsProvider = storeOperationsProvider;
    assert cropOperationsProvider != null;
    this.cropOperationsProvider = cropOperationsProvider;
    assert preferencesOperationsProvider != null;
    this.preferencesOperationsProvider = preferencesOperationsProvider;
    assert recordOperationsProvider != null;
    this.recordOperationsProvider = recordOperationsProvider;
    assert statisticsOperationsProvider != null;
    this.statisticsOperationsProvider = statisticsOperationsProvider;
    assert pushMessageHandlerProvider != null;
    this.pushMessageHandlerProvider = pushMessageHandlerProvider;
    assert serviceInjectorProvider != null;
    this.serviceInjectorProvider = serviceInjectorProvider;
  }

  @Override
  public BELVOVAN.Sdk get() {
    return new BELVOVAN.Sdk(beeOperationsProvider.get(), storeOperationsProvider.get(), cropOperationsProvider.get(), preferencesOperationsProvider.get(), recordOperationsProvider.get(), statisticsOperationsProvider.get(), pushMessageHandlerProvider.get(), serviceInjectorProvider.get());
  }

  public static Factory<BELVOVAN.Sdk> create(Provider<BeeOperations> beeOperationsProvider, Provider<StoreOperations> storeOperationsProvider, Provider<CropOperations> cropOperationsProvider, Provider<PreferencesOperations> preferencesOperationsProvider, Provider<RecordOperations> recordOperationsProvider, Provider<StatisticsOperations> statisticsOperationsProvider, Provider<CropPushMessageHandler> pushMessageHandlerProvider, Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    return new BELVOVAN_Sdk_Factory(beeOperationsProvider, storeOperationsProvider, cropOperationsProvider, preferencesOperationsProvider, recordOperationsProvider, statisticsOperationsProvider, pushMessageHandlerProvider, serviceInjectorProvider);
  }
}
