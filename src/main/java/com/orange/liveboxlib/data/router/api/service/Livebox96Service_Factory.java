/*
 * Creates Livebox96Service objects by calling the no-argument constructor and then setting three
 * fields, httpCommunication, routerCache and prefs, through the static setters of
 * Livebox96Service_MembersInjector. Each get() builds a new service and asks each of the three
 * providers for a value, so whether services share those objects depends on how the providers are
 * scoped.
 */
package com.orange.liveboxlib.data.router.api.service;

import com.orange.liveboxlib.data.router.api.communication.gui.HttpCommunication;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.router.util.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Livebox96Service_Factory implements Factory<Livebox96Service> {
  private final Provider<HttpCommunication> httpCommunicationProvider;

  private final Provider<RouterCache> routerCacheProvider;

  private final Provider<UserPreferences> prefsProvider;

  public Livebox96Service_Factory(
      Provider<HttpCommunication> httpCommunicationProvider,
      Provider<RouterCache> routerCacheProvider,
      Provider<UserPreferences> prefsProvider) {
    this.httpCommunicationProvider = httpCommunicationProvider;
    this.routerCacheProvider = routerCacheProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Livebox96Service get() {
    // Injection follows construction, so the constructor runs before this code assigns any of the
    // three fields and must not depend on them.
    Livebox96Service instance = newInstance();
    Livebox96Service_MembersInjector.injectHttpCommunication(
        instance, httpCommunicationProvider.get());
    Livebox96Service_MembersInjector.injectRouterCache(instance, routerCacheProvider.get());
    // Preferences are set last, and if an earlier provider throws, no service is returned.
    Livebox96Service_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static Livebox96Service_Factory create(
      Provider<HttpCommunication> httpCommunicationProvider,
      Provider<RouterCache> routerCacheProvider,
      Provider<UserPreferences> prefsProvider) {
    return new Livebox96Service_Factory(
        httpCommunicationProvider, routerCacheProvider, prefsProvider);
  }

  /** Proxies {@link Livebox96Service#Livebox96Service()}. */
  public static Livebox96Service newInstance() {
    return new Livebox96Service();
  }
}
