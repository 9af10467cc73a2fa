/*
 * Produces WpsConnectCase objects. get calls the no-argument constructor, then sets the case's
 * Android WifiManager from the provider through the members injector's static setter. Each get
 * asks the provider again.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WpsConnectCase_Factory implements Factory<WpsConnectCase> {
  private final Provider<WifiManager> wifiManagerProvider;

  public WpsConnectCase_Factory(Provider<WifiManager> wifiManagerProvider) {
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public WpsConnectCase get() {
    WpsConnectCase instance = newInstance();
    // Until this line runs, the new case has no WifiManager, because newInstance does not set one.
    WpsConnectCase_MembersInjector.injectWifiManager(instance, wifiManagerProvider.get());
    return instance;
  }

  public static WpsConnectCase_Factory create(Provider<WifiManager> wifiManagerProvider) {
    return new WpsConnectCase_Factory(wifiManagerProvider);
  }

  public static WpsConnectCase newInstance() {
    return new WpsConnectCase();
  }
}
