/*
 * Produces WifiConnectPresenter instances for Dagger. get constructs a presenter with the
 * no-argument constructor, then sets its wifiConnect field from the WifiConnectCase provider
 * through WifiConnectPresenter_MembersInjector. Every get call returns a new presenter and asks
 * the provider again.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.domain.nativescreen.usecase.WifiConnectCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiConnectPresenter_Factory implements Factory<WifiConnectPresenter> {
  private final Provider<WifiConnectCase> wifiConnectProvider;

  public WifiConnectPresenter_Factory(Provider<WifiConnectCase> wifiConnectProvider) {
    this.wifiConnectProvider = wifiConnectProvider;
  }

  @Override
  public WifiConnectPresenter get() {
    // wifiConnect is set only after construction, so the presenter's constructor cannot use it.
    WifiConnectPresenter instance = newInstance();
    WifiConnectPresenter_MembersInjector.injectWifiConnect(instance, wifiConnectProvider.get());
    return instance;
  }

  public static WifiConnectPresenter_Factory create(
      Provider<WifiConnectCase> wifiConnectProvider) {
    return new WifiConnectPresenter_Factory(wifiConnectProvider);
  }

  /** Proxies {@link WifiConnectPresenter#WifiConnectPresenter()}. */
  public static WifiConnectPresenter newInstance() {
    return new WifiConnectPresenter();
  }
}
