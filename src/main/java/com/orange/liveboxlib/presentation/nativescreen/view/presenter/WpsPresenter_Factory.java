/*
 * Builds WpsPresenter objects for Dagger in two steps: it constructs the presenter with the
 * no-argument constructor, then fills its two fields through the static setters of
 * WpsPresenter_MembersInjector. The providers are stored but not resolved, so each get() call asks
 * both providers again and receives whatever their scope hands out.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.domain.nativescreen.usecase.WpsConnectCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WpsPresenter_Factory implements Factory<WpsPresenter> {
  private final Provider<UtilNetworkManager> mNetworkManagerProvider;

  private final Provider<WpsConnectCase> mWpsConnectProvider;

  public WpsPresenter_Factory(
      Provider<UtilNetworkManager> mNetworkManagerProvider,
      Provider<WpsConnectCase> mWpsConnectProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mWpsConnectProvider = mWpsConnectProvider;
  }

  @Override
  public WpsPresenter get() {
    // Construction comes first because the dependencies are set as fields, not passed to the
    // constructor; the instance is complete only after both inject calls.
    WpsPresenter instance = newInstance();
    WpsPresenter_MembersInjector.injectMNetworkManager(instance, mNetworkManagerProvider.get());
    WpsPresenter_MembersInjector.injectMWpsConnect(instance, mWpsConnectProvider.get());
    return instance;
  }

  public static WpsPresenter_Factory create(
      Provider<UtilNetworkManager> mNetworkManagerProvider,
      Provider<WpsConnectCase> mWpsConnectProvider) {
    return new WpsPresenter_Factory(mNetworkManagerProvider, mWpsConnectProvider);
  }

  public static WpsPresenter newInstance() {
    return new WpsPresenter();
  }
}
