/*
 * Sets the three injected fields of a GetWifiDeviceCase that already exists: its WifiManager,
 * UtilNetworkManager and Context. injectMembers reads each provider once and passes the value to
 * the matching static setter. GetWifiDeviceCase_Factory calls those same setters right after
 * construction, so both paths leave an instance in the same state.
 */
package com.orange.liveboxlib.domain.device.usecase;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWifiDeviceCase_MembersInjector implements MembersInjector<GetWifiDeviceCase> {
  private final Provider<WifiManager> mWifiManagerProvider;

  private final Provider<UtilNetworkManager> utilNetworkManagerProvider;

  private final Provider<Context> mContextProvider;

  public GetWifiDeviceCase_MembersInjector(Provider<WifiManager> mWifiManagerProvider,
      Provider<UtilNetworkManager> utilNetworkManagerProvider,
      Provider<Context> mContextProvider) {
    this.mWifiManagerProvider = mWifiManagerProvider;
    this.utilNetworkManagerProvider = utilNetworkManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<GetWifiDeviceCase> create(
      Provider<WifiManager> mWifiManagerProvider,
      Provider<UtilNetworkManager> utilNetworkManagerProvider,
      Provider<Context> mContextProvider) {
    return new GetWifiDeviceCase_MembersInjector(mWifiManagerProvider, utilNetworkManagerProvider, mContextProvider);
  }

  @Override
  public void injectMembers(GetWifiDeviceCase instance) {
    // The order is Wi-Fi manager, network utility, then Context. A provider that throws leaves the
    // later fields unset, so a partly injected instance is possible.
    injectMWifiManager(instance, mWifiManagerProvider.get());
    injectUtilNetworkManager(instance, utilNetworkManagerProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Each setter writes the field directly, so the target fields in GetWifiDeviceCase must not be
   * private. A later call replaces an earlier value.
   */
  public static void injectMWifiManager(GetWifiDeviceCase instance, WifiManager mWifiManager) {
    instance.mWifiManager = mWifiManager;
  }

  public static void injectUtilNetworkManager(GetWifiDeviceCase instance,
      UtilNetworkManager utilNetworkManager) {
    instance.utilNetworkManager = utilNetworkManager;
  }

  public static void injectMContext(GetWifiDeviceCase instance, Context mContext) {
    instance.mContext = mContext;
  }
}
