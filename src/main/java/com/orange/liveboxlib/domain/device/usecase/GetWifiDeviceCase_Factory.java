/*
 * Creates GetWifiDeviceCase objects for Dagger. It calls the no-argument constructor, then sets
 * three fields, the Wi-Fi manager, the network utility and the Android Context, through the static
 * setters of GetWifiDeviceCase_MembersInjector. The factory keeps only the three providers and
 * pulls fresh values from them on each get(), never holding a built case.
 */
package com.orange.liveboxlib.domain.device.usecase;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWifiDeviceCase_Factory implements Factory<GetWifiDeviceCase> {
  private final Provider<WifiManager> mWifiManagerProvider;

  private final Provider<UtilNetworkManager> utilNetworkManagerProvider;

  private final Provider<Context> mContextProvider;

  public GetWifiDeviceCase_Factory(Provider<WifiManager> mWifiManagerProvider,
      Provider<UtilNetworkManager> utilNetworkManagerProvider,
      Provider<Context> mContextProvider) {
    this.mWifiManagerProvider = mWifiManagerProvider;
    this.utilNetworkManagerProvider = utilNetworkManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public GetWifiDeviceCase get() {
    // All three fields are still null while the GetWifiDeviceCase constructor runs; they are
    // filled in afterwards, in the order shown.
    GetWifiDeviceCase instance = newInstance();
    GetWifiDeviceCase_MembersInjector.injectMWifiManager(instance, mWifiManagerProvider.get());
    GetWifiDeviceCase_MembersInjector.injectUtilNetworkManager(instance, utilNetworkManagerProvider.get());
    GetWifiDeviceCase_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static GetWifiDeviceCase_Factory create(Provider<WifiManager> mWifiManagerProvider,
      Provider<UtilNetworkManager> utilNetworkManagerProvider,
      Provider<Context> mContextProvider) {
    return new GetWifiDeviceCase_Factory(mWifiManagerProvider, utilNetworkManagerProvider, mContextProvider);
  }

  /**
   * Returns an object whose three fields are all unset; direct callers have to run the injector on
   * it.
   */
  public static GetWifiDeviceCase newInstance() {
    return new GetWifiDeviceCase();
  }
}
