/*
 * Builds WifiConnectCase objects. get constructs one, then assigns its WifiConnect helper from the
 * provider via the members injector's static setter. create wraps a provider, and newInstance
 * leaves the helper unset.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.data.util.network.WifiConnect;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiConnectCase_Factory implements Factory<WifiConnectCase> {
  private final Provider<WifiConnect> wifiConnectProvider;

  public WifiConnectCase_Factory(Provider<WifiConnect> wifiConnectProvider) {
    this.wifiConnectProvider = wifiConnectProvider;
  }

  @Override
  public WifiConnectCase get() {
    WifiConnectCase instance = newInstance();
    // This must follow construction, and the returned case holds whatever object the provider gave
    // on this call.
    WifiConnectCase_MembersInjector.injectWifiConnect(instance, wifiConnectProvider.get());
    return instance;
  }

  public static WifiConnectCase_Factory create(Provider<WifiConnect> wifiConnectProvider) {
    return new WifiConnectCase_Factory(wifiConnectProvider);
  }

  public static WifiConnectCase newInstance() {
    return new WifiConnectCase();
  }
}
