/*
 * Supplies WifiScannerPresenterK instances to Dagger. One shared factory is held lazily in
 * InstanceHolder. Each get() call builds a fresh presenter with its no-argument constructor and
 * injects nothing.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import dagger.internal.Factory;

public final class WifiScannerPresenterK_Factory implements Factory<WifiScannerPresenterK> {
  @Override
  public WifiScannerPresenterK get() {
    return newInstance();
  }

  public static WifiScannerPresenterK_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WifiScannerPresenterK newInstance() {
    return new WifiScannerPresenterK();
  }

  private static final class InstanceHolder {
    private static final WifiScannerPresenterK_Factory INSTANCE = new WifiScannerPresenterK_Factory();
  }
}
