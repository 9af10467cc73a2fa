/*
 * Fills the wifiManager and networkManager fields of an existing WifiConnect for Dagger. The
 * values come either from the stored providers in injectMembers or from values passed to the
 * static inject methods, which WifiConnect_Factory calls. The fields are assigned directly, so
 * they must be non-private and visible within this package.
 */
package com.orange.liveboxlib.data.util.network;

import android.net.wifi.WifiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiConnect_MembersInjector implements MembersInjector<WifiConnect> {
  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<UtilNetworkManager> networkManagerProvider;

  public WifiConnect_MembersInjector(
      Provider<WifiManager> wifiManagerProvider,
      Provider<UtilNetworkManager> networkManagerProvider) {  
    this.wifiManagerProvider = wifiManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<WifiConnect> create(
      Provider<WifiManager> wifiManagerProvider,
      Provider<UtilNetworkManager> networkManagerProvider) {  
    return new WifiConnect_MembersInjector(wifiManagerProvider, networkManagerProvider);
  }

  @Override 
  public void injectMembers(WifiConnect instance) {  
    // Each call pulls values from the providers again; whether they are shared instances depends
    // on how the providers are bound.
    injectWifiManager(instance, wifiManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectWifiManager(WifiConnect instance, WifiManager wifiManager) {  
    instance.wifiManager = wifiManager;
  }

  public static void injectNetworkManager(WifiConnect instance, UtilNetworkManager networkManager) {  
    instance.networkManager = networkManager;
  }
}
