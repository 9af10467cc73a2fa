/*
 * Fills the three injectable fields of an EnableWifiCase that already exists: its mobile state
 * preferences, its Wi-Fi manager and its context, each taken from a Dagger provider. injectMembers
 * draws one value from each provider and hands it to a static setter. The static setters can also
 * be called on their own, without building this injector, to assign a single field.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.orange.liveboxlib.domain.nativescreen.util.MobileStateSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableWifiCase_MembersInjector implements MembersInjector<EnableWifiCase> {
  private final Provider<MobileStateSharedPref> mobilePrefsProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<Context> contextProvider;

  public EnableWifiCase_MembersInjector(Provider<MobileStateSharedPref> mobilePrefsProvider,
      Provider<WifiManager> wifiManagerProvider, Provider<Context> contextProvider) {
    this.mobilePrefsProvider = mobilePrefsProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<EnableWifiCase> create(
      Provider<MobileStateSharedPref> mobilePrefsProvider,
      Provider<WifiManager> wifiManagerProvider, Provider<Context> contextProvider) {
    return new EnableWifiCase_MembersInjector(mobilePrefsProvider, wifiManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(EnableWifiCase instance) {
    // The fields are set in a fixed order: preferences, Wi-Fi manager, context. Each provider is
    // asked once per call, so whether injected instances share an object depends on that provider.
    injectMobilePrefs(instance, mobilePrefsProvider.get());
    injectWifiManager(instance, wifiManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectMobilePrefs(EnableWifiCase instance,
      MobileStateSharedPref mobilePrefs) {
    // This writes the field directly, so EnableWifiCase's field must not be private for this class
    // to compile.
    instance.mobilePrefs = mobilePrefs;
  }

  public static void injectWifiManager(EnableWifiCase instance,
      WifiManager wifiManager) {
    instance.wifiManager = wifiManager;
  }

  public static void injectContext(EnableWifiCase instance, Context context) {
    instance.context = context;
  }
}
