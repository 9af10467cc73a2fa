/*
 * Creates Livebox20Service objects in two steps: the no-argument constructor runs first, then an
 * HttpCommunication and a RouterCache are set as fields through the static setters of
 * Livebox20Service_MembersInjector. Both providers are captured at construction and asked for a
 * value on every get(), so each call returns a new service.
 */
package com.orange.liveboxlib.data.router.api.service;

import com.orange.liveboxlib.data.router.api.communication.gui.HttpCommunication;
import com.orange.liveboxlib.data.router.cache.RouterCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Livebox20Service_Factory implements Factory<Livebox20Service> {
  private final Provider<HttpCommunication> httpCommunicationProvider;

  private final Provider<RouterCache> routerCacheProvider;

  public Livebox20Service_Factory(
      Provider<HttpCommunication> httpCommunicationProvider,
      Provider<RouterCache> routerCacheProvider) {
    this.httpCommunicationProvider = httpCommunicationProvider;
    this.routerCacheProvider = routerCacheProvider;
  }

  @Override
  public Livebox20Service get() {
    // The fields are assigned only after construction, so the constructor cannot use
    // httpCommunication or routerCache; both are set before get() returns.
    Livebox20Service instance = newInstance();
    Livebox20Service_MembersInjector.injectHttpCommunication(
        instance, httpCommunicationProvider.get());
    Livebox20Service_MembersInjector.injectRouterCache(instance, routerCacheProvider.get());
    return instance;
  }

  public static Livebox20Service_Factory create(
      Provider<HttpCommunication> httpCommunicationProvider,
      Provider<RouterCache> routerCacheProvider) {
    return new Livebox20Service_Factory(httpCommunicationProvider, routerCacheProvider);
  }

  /** Proxies {@link Livebox20Service#Livebox20Service()}. */
  public static Livebox20Service newInstance() {
    return new Livebox20Service();
  }
}
