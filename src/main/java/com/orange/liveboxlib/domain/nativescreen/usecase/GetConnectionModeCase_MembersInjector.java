/*
 * Sets the network manager field on a GetConnectionModeCase that has already been built, taking
 * the value from a Dagger provider. injectMembers asks the provider once per call and passes the
 * result to the static injectNetworkManager. GetConnectionModeCase_Factory also calls that setter
 * right after construction.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetConnectionModeCase_MembersInjector implements MembersInjector<GetConnectionModeCase> {
  private final Provider<UtilNetworkManager> networkManagerProvider;

  public GetConnectionModeCase_MembersInjector(
      Provider<UtilNetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<GetConnectionModeCase> create(
      Provider<UtilNetworkManager> networkManagerProvider) {
    return new GetConnectionModeCase_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(GetConnectionModeCase instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectNetworkManager(GetConnectionModeCase instance,
      UtilNetworkManager networkManager) {
    // The field is written with no null check, so whatever the provider returns is stored, null
    // included.
    instance.networkManager = networkManager;
  }
}
