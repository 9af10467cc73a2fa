/*
 * Builds a GetConnectionModeCase by calling its no-argument constructor, then sets its network
 * manager from the provider through the members injector's static setter. create only wraps a
 * provider in a factory. newInstance returns an object whose field is still unset.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConnectionModeCase_Factory implements Factory<GetConnectionModeCase> {
  private final Provider<UtilNetworkManager> networkManagerProvider;

  public GetConnectionModeCase_Factory(Provider<UtilNetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetConnectionModeCase get() {
    // Construction comes first and injection second, so nothing in the constructor can see
    // networkManager.
    GetConnectionModeCase instance = newInstance();
    GetConnectionModeCase_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static GetConnectionModeCase_Factory create(
      Provider<UtilNetworkManager> networkManagerProvider) {
    return new GetConnectionModeCase_Factory(networkManagerProvider);
  }

  public static GetConnectionModeCase newInstance() {
    return new GetConnectionModeCase();
  }
}
