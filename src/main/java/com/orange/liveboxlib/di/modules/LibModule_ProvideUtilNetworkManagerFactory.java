/*
 * Supplies a UtilNetworkManager that LibModule builds from the platform WifiManager and
 * ConnectivityManager. The factory keeps a provider for each service. get() resolves both, Wi-Fi
 * first, and passes them with the module to the static provideUtilNetworkManager, which refuses a
 * null result. The factory keeps only providers, so each get() asks the module again instead of
 * reusing a manager held here.
 */
package com.orange.liveboxlib.di.modules;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideUtilNetworkManagerFactory implements Factory<UtilNetworkManager> {
  private final LibModule module;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public LibModule_ProvideUtilNetworkManagerFactory(LibModule module,
      Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.wifiManagerProvider = wifiManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public UtilNetworkManager get() {
    // Both providers are read before the module method runs, so a failure in either stops
    // construction before LibModule is called.
    return provideUtilNetworkManager(module, wifiManagerProvider.get(), connectivityManagerProvider.get());
  }

  public static LibModule_ProvideUtilNetworkManagerFactory create(LibModule module,
      Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new LibModule_ProvideUtilNetworkManagerFactory(module, wifiManagerProvider, connectivityManagerProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so consumers never receive a missing
   * manager.
   */
  public static UtilNetworkManager provideUtilNetworkManager(LibModule instance,
      WifiManager wifiManager, ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtilNetworkManager(wifiManager, connectivityManager));
  }
}
