/*
 * Sets the WifiConnect helper on a WifiConnectCase that already exists. injectMembers fetches one
 * helper from the provider per call and passes it to the static injectWifiConnect, which
 * WifiConnectCase_Factory also uses after construction.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.data.util.network.WifiConnect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiConnectCase_MembersInjector implements MembersInjector<WifiConnectCase> {
  private final Provider<WifiConnect> wifiConnectProvider;

  public WifiConnectCase_MembersInjector(Provider<WifiConnect> wifiConnectProvider) {
    this.wifiConnectProvider = wifiConnectProvider;
  }

  public static MembersInjector<WifiConnectCase> create(
      Provider<WifiConnect> wifiConnectProvider) {
    return new WifiConnectCase_MembersInjector(wifiConnectProvider);
  }

  @Override
  public void injectMembers(WifiConnectCase instance) {
    injectWifiConnect(instance, wifiConnectProvider.get());
  }

  public static void injectWifiConnect(WifiConnectCase instance,
      WifiConnect wifiConnect) {
    // The field is written directly with no null check, overwriting any earlier helper.
    instance.wifiConnect = wifiConnect;
  }
}
