/*
 * get takes a context from the provider and hands it, with the module, to the static
 * provideWifiManager, which calls the module's own method and throws a NullPointerException on a
 * null result, so no null WifiManager reaches a caller. create and the constructor only store
 * their two inputs.
 */
package com.orange.liveboxlib.di.modules;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the WifiManager from the context through LibModule.provideWifiManager.
 */
public final class LibModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final LibModule module;

  private final Provider<Context> contextProvider;

  public LibModule_ProvideWifiManagerFactory(LibModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(module, contextProvider.get());
  }

  public static LibModule_ProvideWifiManagerFactory create(LibModule module,
      Provider<Context> contextProvider) {
    return new LibModule_ProvideWifiManagerFactory(module, contextProvider);
  }

  /**
   * Can also be called directly with a module and a context, skipping the provider; the same null
   * check applies.
   */
  public static WifiManager provideWifiManager(LibModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWifiManager(context));
  }
}
