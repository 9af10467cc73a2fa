/*
 * Gives a WpsConnectCase that has already been built its Android WifiManager. injectMembers takes
 * one manager from the provider per call and passes it to the static injectWifiManager.
 * WpsConnectCase_Factory calls the same setter right after construction.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import android.net.wifi.WifiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WpsConnectCase_MembersInjector implements MembersInjector<WpsConnectCase> {
  private final Provider<WifiManager> wifiManagerProvider;

  public WpsConnectCase_MembersInjector(Provider<WifiManager> wifiManagerProvider) {
    this.wifiManagerProvider = wifiManagerProvider;
  }

  public static MembersInjector<WpsConnectCase> create(
      Provider<WifiManager> wifiManagerProvider) {
    return new WpsConnectCase_MembersInjector(wifiManagerProvider);
  }

  @Override
  public void injectMembers(WpsConnectCase instance) {
    injectWifiManager(instance, wifiManagerProvider.get());
  }

  public static void injectWifiManager(WpsConnectCase instance,
      WifiManager wifiManager) {
    // The field is assigned as given, null included, replacing any manager set before.
    instance.wifiManager = wifiManager;
  }
}
