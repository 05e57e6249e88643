package io.belvovan.sdk.adapter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final MembersInjector<DatabaseHelper> databaseHelperMembersInjector;
  private final Provider<Application> contextProvider;

  public DatabaseHelper_Factory(MembersInjector<DatabaseHelper> databaseHelperMembersInjector, Provider<Application> contextProvider) {
    assert databaseHelperMembersInjector != null;
    this.databaseHelperMembersInjector = databaseHelperMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    return MembersInjectors.injectMembers(
        databaseHelperMembersInjector, new DatabaseHelper(contextProvider.get()));
  }

  public static Factory<DatabaseHelper> create(MembersInjector<DatabaseHelper> databaseHelperMembersInjector, Provider<Application> contextProvider) {
    return new DatabaseHelper_Factory(databaseHelperMembersInjector, contextProvider);
  }
}
