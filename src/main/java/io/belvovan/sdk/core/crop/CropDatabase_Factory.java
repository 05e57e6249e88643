/*
 * Supplies the graph with a CropDatabase built around the DatabaseHelper its provider gives when
 * get is called; each call makes a new instance.
 */
package io.belvovan.sdk.core.crop;

import dagger.internal.Factory;

import io.belvovan.sdk.adapter.DatabaseHelper;

import javax.inject.Provider;

public final class CropDatabase_Factory implements Factory<CropDatabase> {
  private final Provider<DatabaseHelper> helperProvider;

  public CropDatabase_Factory(Provider<DatabaseHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public CropDatabase get() {
    return new CropDatabase(helperProvider.get());
  }

  public static Factory<CropDatabase> create(Provider<DatabaseHelper> helperProvider) {
    return new CropDatabase_Factory(helperProvider);
  }
}
