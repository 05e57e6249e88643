/*
 * Dagger factory for RetrofitErrorHandler: the single enum constant returns a new handler on each
 * get().
 */
package io.belvovan.sdk.adapter;

import dagger.internal.Factory;

public enum RetrofitErrorHandler_Factory implements Factory<RetrofitErrorHandler> {
  INSTANCE;

  @Override
  public RetrofitErrorHandler get() {
    return new RetrofitErrorHandler();
  }

  public static Factory<RetrofitErrorHandler> create() {
    return INSTANCE;
  }
}
