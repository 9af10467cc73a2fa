/*
 * Builds a Livebox96DataSource for injection: the no-argument constructor creates the object, then
 * get fills its service, public IP service and router cache fields through the static setters of
 * Livebox96DataSource_MembersInjector. Each get makes a new data source and asks all three
 * providers again.
 */
package com.orange.liveboxlib.data.router.repository.datasource;

import com.orange.liveboxlib.data.router.api.service.Livebox96Service;
import com.orange.liveboxlib.data.router.api.service.PublicIpService;
import com.orange.liveboxlib.data.router.cache.RouterCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Livebox96DataSource_Factory
    implements Factory<Livebox96DataSource> {
  /**
   * Provides the Livebox96Service; whether one service is shared across data sources depends on
   * what this provider returns on each call.
   */
  private final Provider<Livebox96Service> serviceProvider;

  private final Provider<PublicIpService> publicIpServiceProvider;

  private final Provider<RouterCache> routerCacheProvider;

  public Livebox96DataSource_Factory(Provider<Livebox96Service> serviceProvider,
      Provider<PublicIpService> publicIpServiceProvider,
      Provider<RouterCache> routerCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.publicIpServiceProvider = publicIpServiceProvider;
    this.routerCacheProvider = routerCacheProvider;
  }

  @Override
  public Livebox96DataSource get() {
    // The object starts without dependencies, so the three setter calls that follow are what make
    // it usable.
    Livebox96DataSource instance = newInstance();
    Livebox96DataSource_MembersInjector.injectService(instance, serviceProvider.get());
    Livebox96DataSource_MembersInjector.injectPublicIpService(instance, publicIpServiceProvider.get());
    Livebox96DataSource_MembersInjector.injectRouterCache(instance, routerCacheProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; resolution is deferred until get.
   */
  public static Livebox96DataSource_Factory create(
      Provider<Livebox96Service> serviceProvider,
      Provider<PublicIpService> publicIpServiceProvider,
      Provider<RouterCache> routerCacheProvider) {
    return new Livebox96DataSource_Factory(serviceProvider, publicIpServiceProvider, routerCacheProvider);
  }

  /**
   * Gives a bare data source with none of the three fields set.
   */
  public static Livebox96DataSource newInstance() {
    return new Livebox96DataSource();
  }
}
