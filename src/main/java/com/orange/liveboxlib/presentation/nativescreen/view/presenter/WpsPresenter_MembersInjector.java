/*
 * Injects WpsPresenter's fields: injectMembers takes one value from each provider and writes it
 * straight into the presenter's mNetworkManager and mWpsConnect fields, so those fields cannot be
 * private. WpsPresenter_Factory calls the same static inject methods, so both paths set the fields
 * the same way, network manager first and then the WPS use case.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.domain.nativescreen.usecase.WpsConnectCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WpsPresenter_MembersInjector implements MembersInjector<WpsPresenter> {
  private final Provider<UtilNetworkManager> mNetworkManagerProvider;

  private final Provider<WpsConnectCase> mWpsConnectProvider;

  public WpsPresenter_MembersInjector(
      Provider<UtilNetworkManager> mNetworkManagerProvider,
      Provider<WpsConnectCase> mWpsConnectProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mWpsConnectProvider = mWpsConnectProvider;
  }

  public static MembersInjector<WpsPresenter> create(
      Provider<UtilNetworkManager> mNetworkManagerProvider,
      Provider<WpsConnectCase> mWpsConnectProvider) {
    return new WpsPresenter_MembersInjector(mNetworkManagerProvider, mWpsConnectProvider);
  }

  /**
   * Each call requests values from both providers again, so injecting the same presenter twice may
   * replace its fields with different objects.
   */
  @Override
  public void injectMembers(WpsPresenter instance) {
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectMWpsConnect(instance, mWpsConnectProvider.get());
  }

  public static void injectMNetworkManager(
      WpsPresenter instance, UtilNetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectMWpsConnect(WpsPresenter instance, WpsConnectCase mWpsConnect) {
    instance.mWpsConnect = mWpsConnect;
  }
}
