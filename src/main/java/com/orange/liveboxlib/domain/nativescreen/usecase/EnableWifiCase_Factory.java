/*
 * Creates EnableWifiCase objects that depend on stored mobile-state preferences, the WifiManager
 * and a Context. Each call to get builds a new instance with the no-argument constructor. It then
 * sets the three fields through EnableWifiCase_MembersInjector's static setters, taking one value
 * from each provider in that order. create is a static equivalent of the constructor.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.orange.liveboxlib.domain.nativescreen.util.MobileStateSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableWifiCase_Factory implements Factory<EnableWifiCase> {
  private final Provider<MobileStateSharedPref> mobilePrefsProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<Context> contextProvider;

  public EnableWifiCase_Factory(
      Provider<MobileStateSharedPref> mobilePrefsProvider, Provider<WifiManager> wifiManagerProvider, Provider<Context> contextProvider) {
    this.mobilePrefsProvider = mobilePrefsProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here: two calls return two separate instances, though they share
   * dependencies whenever the providers return the same objects.
   */
  @Override
  public EnableWifiCase get() {
    EnableWifiCase instance = newInstance();
    EnableWifiCase_MembersInjector.injectMobilePrefs(instance, mobilePrefsProvider.get());
    EnableWifiCase_MembersInjector.injectWifiManager(instance, wifiManagerProvider.get());
    EnableWifiCase_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static EnableWifiCase_Factory create(
      Provider<MobileStateSharedPref> mobilePrefsProvider, Provider<WifiManager> wifiManagerProvider, Provider<Context> contextProvider) {
    return new EnableWifiCase_Factory(mobilePrefsProvider, wifiManagerProvider, contextProvider);
  }

  public static EnableWifiCase newInstance() {
    return new EnableWifiCase();
  }
}
