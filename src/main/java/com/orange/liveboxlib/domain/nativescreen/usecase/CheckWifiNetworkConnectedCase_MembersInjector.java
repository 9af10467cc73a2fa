/*
 * Sets the networkManager field of a CheckWifiNetworkConnectedCase that already exists.
 * injectMembers draws one UtilNetworkManager from the provider each time it runs, while the static
 * injectNetworkManager takes a value directly. The factory uses that static form, so both routes
 * write the same field in the same way.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckWifiNetworkConnectedCase_MembersInjector implements MembersInjector<CheckWifiNetworkConnectedCase> {
  private final Provider<UtilNetworkManager> networkManagerProvider;

  public CheckWifiNetworkConnectedCase_MembersInjector(
      Provider<UtilNetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<CheckWifiNetworkConnectedCase> create(
      Provider<UtilNetworkManager> networkManagerProvider) {
    return new CheckWifiNetworkConnectedCase_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(CheckWifiNetworkConnectedCase instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectNetworkManager(CheckWifiNetworkConnectedCase instance, UtilNetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
