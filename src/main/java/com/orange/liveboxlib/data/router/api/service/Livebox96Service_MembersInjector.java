/*
 * Assigns the httpCommunication, routerCache and prefs fields of an existing Livebox96Service from
 * three providers. injectMembers serves callers that already hold an instance.
 * Livebox96Service_Factory calls the same static setters right after construction, so both paths
 * assign the same three fields.
 */
package com.orange.liveboxlib.data.router.api.service;

import com.orange.liveboxlib.data.router.api.communication.gui.HttpCommunication;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.router.util.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Livebox96Service_MembersInjector implements MembersInjector<Livebox96Service> {
  private final Provider<HttpCommunication> httpCommunicationProvider;

  private final Provider<RouterCache> routerCacheProvider;

  private final Provider<UserPreferences> prefsProvider;

  public Livebox96Service_MembersInjector(
      Provider<HttpCommunication> httpCommunicationProvider,
      Provider<RouterCache> routerCacheProvider,
      Provider<UserPreferences> prefsProvider) {
    this.httpCommunicationProvider = httpCommunicationProvider;
    this.routerCacheProvider = routerCacheProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<Livebox96Service> create(
      Provider<HttpCommunication> httpCommunicationProvider,
      Provider<RouterCache> routerCacheProvider,
      Provider<UserPreferences> prefsProvider) {
    return new Livebox96Service_MembersInjector(
        httpCommunicationProvider, routerCacheProvider, prefsProvider);
  }

  @Override
  public void injectMembers(Livebox96Service instance) {
    // Each call reads the providers anew, in the order communication, cache, preferences. An
    // exception from one provider stops the remaining assignments and leaves the instance partly
    // injected.
    injectHttpCommunication(instance, httpCommunicationProvider.get());
    injectRouterCache(instance, routerCacheProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectHttpCommunication(
      Livebox96Service instance, HttpCommunication httpCommunication) {
    instance.httpCommunication = httpCommunication;
  }

  public static void injectRouterCache(Livebox96Service instance, RouterCache routerCache) {
    instance.routerCache = routerCache;
  }

  /**
   * Writes the field directly, so prefs must be accessible from this package, and the value is
   * stored as given, null included.
   */
  public static void injectPrefs(Livebox96Service instance, UserPreferences prefs) {
    instance.prefs = prefs;
  }
}
