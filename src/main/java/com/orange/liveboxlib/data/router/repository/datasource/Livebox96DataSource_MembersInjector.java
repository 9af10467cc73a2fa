/*
 * Sets the three injectable fields of an existing Livebox96DataSource. injectMembers calls each
 * provider once and assigns service, public IP service and router cache in that order.
 * Livebox96DataSource_Factory.get reuses the same static setters after constructing the object, so
 * both construction and later injection go through these three methods. Direct field writes
 * require the fields to be visible within this package.
 */
package com.orange.liveboxlib.data.router.repository.datasource;

import com.orange.liveboxlib.data.router.api.service.Livebox96Service;
import com.orange.liveboxlib.data.router.api.service.PublicIpService;
import com.orange.liveboxlib.data.router.cache.RouterCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Livebox96DataSource_MembersInjector implements MembersInjector<Livebox96DataSource> {
  private final Provider<Livebox96Service> serviceProvider;

  private final Provider<PublicIpService> publicIpServiceProvider;

  private final Provider<RouterCache> routerCacheProvider;

  /**
   * Holds the providers without calling them until injectMembers runs.
   */
  public Livebox96DataSource_MembersInjector(Provider<Livebox96Service> serviceProvider,
      Provider<PublicIpService> publicIpServiceProvider,
      Provider<RouterCache> routerCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.publicIpServiceProvider = publicIpServiceProvider;
    this.routerCacheProvider = routerCacheProvider;
  }

  public static MembersInjector<Livebox96DataSource> create(
      Provider<Livebox96Service> serviceProvider,
      Provider<PublicIpService> publicIpServiceProvider,
      Provider<RouterCache> routerCacheProvider) {
    return new Livebox96DataSource_MembersInjector(serviceProvider, publicIpServiceProvider, routerCacheProvider);
  }

  @Override
  public void injectMembers(Livebox96DataSource instance) {
    injectService(instance, serviceProvider.get());
    injectPublicIpService(instance, publicIpServiceProvider.get());
    injectRouterCache(instance, routerCacheProvider.get());
  }

  /**
   * No null check: whatever the provider returns is stored.
   */
  public static void injectService(Livebox96DataSource instance, Livebox96Service service) {
    instance.service = service;
  }

  public static void injectPublicIpService(Livebox96DataSource instance,
      PublicIpService publicIpService) {
    instance.publicIpService = publicIpService;
  }

  /**
   * Shares the router cache type with the 2.0 data source injector; the API data source has no
   * such field.
   */
  public static void injectRouterCache(Livebox96DataSource instance, RouterCache routerCache) {
    instance.routerCache = routerCache;
  }
}
