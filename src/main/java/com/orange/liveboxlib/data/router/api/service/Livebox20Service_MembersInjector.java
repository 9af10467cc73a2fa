/*
 * Fills the httpCommunication and routerCache fields of a Livebox20Service that already exists.
 * injectMembers pulls one value from each provider and hands it to the matching static setter. The
 * service's factory calls those same setters directly, so both paths leave the fields in the same
 * state.
 */
package com.orange.liveboxlib.data.router.api.service;

import com.orange.liveboxlib.data.router.api.communication.gui.HttpCommunication;
import com.orange.liveboxlib.data.router.cache.RouterCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Livebox20Service_MembersInjector implements MembersInjector<Livebox20Service> {
  private final Provider<HttpCommunication> httpCommunicationProvider;

  private final Provider<RouterCache> routerCacheProvider;

  public Livebox20Service_MembersInjector(
      Provider<HttpCommunication> httpCommunicationProvider,
      Provider<RouterCache> routerCacheProvider) {
    this.httpCommunicationProvider = httpCommunicationProvider;
    this.routerCacheProvider = routerCacheProvider;
  }

  public static MembersInjector<Livebox20Service> create(
      Provider<HttpCommunication> httpCommunicationProvider,
      Provider<RouterCache> routerCacheProvider) {
    return new Livebox20Service_MembersInjector(httpCommunicationProvider, routerCacheProvider);
  }

  @Override
  public void injectMembers(Livebox20Service instance) {
    // Fields are set in a fixed order, communication before cache, and a provider that throws
    // leaves the later field unassigned.
    injectHttpCommunication(instance, httpCommunicationProvider.get());
    injectRouterCache(instance, routerCacheProvider.get());
  }

  public static void injectHttpCommunication(
      Livebox20Service instance, HttpCommunication httpCommunication) {
    instance.httpCommunication = httpCommunication;
  }

  public static void injectRouterCache(Livebox20Service instance, RouterCache routerCache) {
    instance.routerCache = routerCache;
  }
}
