/*
 * Creates QrScannerPresenter objects for Dagger. get() constructs the presenter with no arguments
 * and then sets its wifiConnect field from the stored WifiConnectCase provider through the members
 * injector, asking the provider once per call.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.domain.nativescreen.usecase.WifiConnectCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrScannerPresenter_Factory implements Factory<QrScannerPresenter> {
  private final Provider<WifiConnectCase> wifiConnectProvider;

  public QrScannerPresenter_Factory(Provider<WifiConnectCase> wifiConnectProvider) {
    this.wifiConnectProvider = wifiConnectProvider;
  }

  @Override
  public QrScannerPresenter get() {
    QrScannerPresenter instance = newInstance();
    QrScannerPresenter_MembersInjector.injectWifiConnect(instance, wifiConnectProvider.get());
    return instance;
  }

  public static QrScannerPresenter_Factory create(
      Provider<WifiConnectCase> wifiConnectProvider) {
    return new QrScannerPresenter_Factory(wifiConnectProvider);
  }

  /**
   * Leaves wifiConnect unset; callers using this directly must inject it themselves.
   */
  public static QrScannerPresenter newInstance() {
    return new QrScannerPresenter();
  }
}
