/*
 * Creates a Session from an access-token string and shared preferences, each read from its
 * provider again whenever get runs.
 */
package io.belvovan.sdk.core.bee;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Session_Factory implements Factory<Session> {
  private final Provider<String> accessTokenProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public Session_Factory(Provider<String> accessTokenProvider, Provider<SharedPreferences> preferencesProvider) {
    assert accessTokenProvider != null;
    this.accessTokenProvider = accessTokenProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Session get() {
    // Each call builds a fresh Session with the token and preferences fetched at that moment, so a
    // provider whose value has changed yields a session holding the newer value.
    return new Session(accessTokenProvider.get(), preferencesProvider.get());
  }

  public static Factory<Session> create(Provider<String> accessTokenProvider, Provider<SharedPreferences> preferencesProvider) {
    return new Session_Factory(accessTokenProvider, preferencesProvider);
  }
}
