/*
 * Sets the wifiConnect field of an existing QrScannerPresenter. injectMembers obtains a
 * WifiConnectCase from the stored provider and passes it to the static injectWifiConnect, the same
 * setter the factory calls after construction.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.domain.nativescreen.usecase.WifiConnectCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrScannerPresenter_MembersInjector implements MembersInjector<QrScannerPresenter> {
  private final Provider<WifiConnectCase> wifiConnectProvider;

  public QrScannerPresenter_MembersInjector(Provider<WifiConnectCase> wifiConnectProvider) {
    this.wifiConnectProvider = wifiConnectProvider;
  }

  public static MembersInjector<QrScannerPresenter> create(
      Provider<WifiConnectCase> wifiConnectProvider) {
    return new QrScannerPresenter_MembersInjector(wifiConnectProvider);
  }

  @Override
  public void injectMembers(QrScannerPresenter instance) {
    injectWifiConnect(instance, wifiConnectProvider.get());
  }

  /**
   * Direct assignment, so a second call replaces the earlier use case on that presenter.
   */
  public static void injectWifiConnect(QrScannerPresenter instance, WifiConnectCase wifiConnect) {
    instance.wifiConnect = wifiConnect;
  }
}
