package com.orange.liveboxlib.domain.nativescreen.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() creates a new MobileStateSharedPref and reads the Context from
 * appContextProvider every time.
 */
public final class MobileStateSharedPref_Factory implements Factory<MobileStateSharedPref> {
  private final Provider<Context> appContextProvider;

  public MobileStateSharedPref_Factory(Provider<Context> appContextProvider) {  
    this.appContextProvider = appContextProvider;
  }

  @Override public MobileStateSharedPref get() {  
    return newInstance(appContextProvider.get());
  }

  public static MobileStateSharedPref_Factory create(Provider<Context> appContextProvider) {  
    return new MobileStateSharedPref_Factory(appContextProvider);
  }

  public static MobileStateSharedPref newInstance(Context context) {  
    return new MobileStateSharedPref(context);
  }
}
