package io.belvovan.sdk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BELVOVAN_MembersInjector implements MembersInjector<BELVOVAN> {
  private final Provider<BELVOVAN.Sdk> sdkProvider;

  public BELVOVAN_MembersInjector(Provider<BELVOVAN.Sdk> sdkProvider) {
    assert sdkProvider != null;
    this.sdkProvider = sdkProvider;
  }

  public static MembersInjector<BELVOVAN> create(Provider<BELVOVAN.Sdk> sdkProvider) {
    return new BELVOVAN_MembersInjector(sdkProvider);
  }

  @Override
  public void injectMembers(BELVOVAN instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sdk = sdkProvider.get();
  }
}
