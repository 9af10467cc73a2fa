/*
 * Supplies RebootSharedPrefController objects to Dagger: get asks the held provider for a Context
 * and passes it to newInstance, which calls the injected constructor, so each get call builds a
 * new controller.
 */
package com.orange.liveboxlib.domain.nativescreen.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RebootSharedPrefController_Factory implements Factory<RebootSharedPrefController> {
  private final Provider<Context> appContextProvider;

  public RebootSharedPrefController_Factory(Provider<Context> appContextProvider) {  
    this.appContextProvider = appContextProvider;
  }

  @Override public RebootSharedPrefController get() {  
    return newInstance(appContextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is requested until get runs.
   */
  public static RebootSharedPrefController_Factory create(Provider<Context> appContextProvider) {  
    return new RebootSharedPrefController_Factory(appContextProvider);
  }

  public static RebootSharedPrefController newInstance(Context context) {  
    return new RebootSharedPrefController(context);
  }
}
