/*
 * Builds WifiConnect objects for Dagger. get creates one through the no-argument constructor and
 * then sets its WifiManager and UtilNetworkManager fields through WifiConnect_MembersInjector. It
 * pulls a value from each provider on every call.
 */
package com.orange.liveboxlib.data.util.network;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiConnect_Factory implements Factory<WifiConnect> {
  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<UtilNetworkManager> networkManagerProvider;

  public WifiConnect_Factory(
      Provider<WifiManager> wifiManagerProvider,
      Provider<UtilNetworkManager> networkManagerProvider) {  
    this.wifiManagerProvider = wifiManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override 
  public WifiConnect get() {  
    // Fields are set only after construction, so WifiConnect's constructor cannot use them.
    WifiConnect instance = newInstance();
    WifiConnect_MembersInjector.injectWifiManager(instance, wifiManagerProvider.get());
    WifiConnect_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static WifiConnect_Factory create(
      Provider<WifiManager> wifiManagerProvider,
      Provider<UtilNetworkManager> networkManagerProvider) {  
    return new WifiConnect_Factory(wifiManagerProvider, networkManagerProvider);
  }

  /**
   * Returns an instance whose injected fields are not yet set.
   */
  public static WifiConnect newInstance() {  
    return new WifiConnect();
  }
}
