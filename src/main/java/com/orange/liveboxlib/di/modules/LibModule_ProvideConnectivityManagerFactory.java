/*
 * Each get asks the context provider for a context and passes it with the module to the static
 * provideConnectivityManager, which calls the module's method and throws a NullPointerException if
 * that returns null, so get never hands out null. Nothing is cached here, so each get calls the
 * module again.
 */
package com.orange.liveboxlib.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ConnectivityManager from the context through LibModule.provideConnectivityManager.
 */
public final class LibModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final LibModule module;

  private final Provider<Context> contextProvider;

  public LibModule_ProvideConnectivityManagerFactory(LibModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The context is fetched per call, not at construction, so the provider is asked only when a
    // manager is wanted.
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static LibModule_ProvideConnectivityManagerFactory create(LibModule module,
      Provider<Context> contextProvider) {
    return new LibModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(LibModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
