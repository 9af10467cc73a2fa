/*
 * Builds CheckWifiNetworkConnectedCase objects. get creates a fresh instance with the no-argument
 * constructor, then sets its networkManager field through the members injector's static setter,
 * using one value drawn from the stored provider per call. Every call to get therefore returns a
 * new object rather than a cached one.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckWifiNetworkConnectedCase_Factory implements Factory<CheckWifiNetworkConnectedCase> {
  private final Provider<UtilNetworkManager> networkManagerProvider;

  public CheckWifiNetworkConnectedCase_Factory(
      Provider<UtilNetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public CheckWifiNetworkConnectedCase get() {
    CheckWifiNetworkConnectedCase instance = newInstance();
    CheckWifiNetworkConnectedCase_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static CheckWifiNetworkConnectedCase_Factory create(
      Provider<UtilNetworkManager> networkManagerProvider) {
    return new CheckWifiNetworkConnectedCase_Factory(networkManagerProvider);
  }

  public static CheckWifiNetworkConnectedCase newInstance() {
    return new CheckWifiNetworkConnectedCase();
  }
}
