/*
 * Fills the single wifiConnect field of an existing WifiConnectPresenter from a WifiConnectCase
 * provider. injectMembers fetches the value and injectWifiConnect writes it, and
 * WifiConnectPresenter_Factory uses the same static writer.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.domain.nativescreen.usecase.WifiConnectCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiConnectPresenter_MembersInjector implements MembersInjector<WifiConnectPresenter> {
  private final Provider<WifiConnectCase> wifiConnectProvider;

  public WifiConnectPresenter_MembersInjector(Provider<WifiConnectCase> wifiConnectProvider) {
    this.wifiConnectProvider = wifiConnectProvider;
  }

  public static MembersInjector<WifiConnectPresenter> create(
      Provider<WifiConnectCase> wifiConnectProvider) {
    return new WifiConnectPresenter_MembersInjector(wifiConnectProvider);
  }

  @Override
  public void injectMembers(WifiConnectPresenter instance) {
    injectWifiConnect(instance, wifiConnectProvider.get());
  }

  public static void injectWifiConnect(WifiConnectPresenter instance,
      WifiConnectCase wifiConnect) {
    // Stores the argument as is, with no null check, and replaces any earlier value.
    instance.wifiConnect = wifiConnect;
  }
}
