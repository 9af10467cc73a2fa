/*
 * Fills the three injectable fields of an existing Livebox20DataSource. injectMembers asks each
 * provider once and assigns the results in a fixed order: service, public IP service, then router
 * cache. Livebox20DataSource_Factory.get calls the same static setters directly, so a change to
 * how a field is assigned here affects both paths. The setters write the fields directly, which
 * requires those fields to be reachable from this package.
 */
package com.orange.liveboxlib.data.router.repository.datasource;

import com.orange.liveboxlib.data.router.api.service.Livebox20Service;
import com.orange.liveboxlib.data.router.api.service.PublicIpService;
import com.orange.liveboxlib.data.router.cache.RouterCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Livebox20DataSource_MembersInjector implements MembersInjector<Livebox20DataSource> {
  private final Provider<Livebox20Service> serviceProvider;

  private final Provider<PublicIpService> publicIpServiceProvider;

  private final Provider<RouterCache> routerCacheProvider;

  /**
   * Keeps the providers for later use; none is called here, so building the injector resolves
   * nothing.
   */
  public Livebox20DataSource_MembersInjector(Provider<Livebox20Service> serviceProvider,
      Provider<PublicIpService> publicIpServiceProvider,
      Provider<RouterCache> routerCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.publicIpServiceProvider = publicIpServiceProvider;
    this.routerCacheProvider = routerCacheProvider;
  }

  public static MembersInjector<Livebox20DataSource> create(
      Provider<Livebox20Service> serviceProvider,
      Provider<PublicIpService> publicIpServiceProvider,
      Provider<RouterCache> routerCacheProvider) {
    return new Livebox20DataSource_MembersInjector(serviceProvider, publicIpServiceProvider, routerCacheProvider);
  }

  @Override
  public void injectMembers(Livebox20DataSource instance) {
    injectService(instance, serviceProvider.get());
    injectPublicIpService(instance, publicIpServiceProvider.get());
    injectRouterCache(instance, routerCacheProvider.get());
  }

  /**
   * Assigns the argument with no check, so a null service is stored as given.
   */
  public static void injectService(Livebox20DataSource instance, Livebox20Service service) {
    instance.service = service;
  }

  public static void injectPublicIpService(Livebox20DataSource instance,
      PublicIpService publicIpService) {
    instance.publicIpService = publicIpService;
  }

  /**
   * The router cache is injected only into the 2.0 and 9.6 data sources; the API data source takes
   * no cache.
   */
  public static void injectRouterCache(Livebox20DataSource instance, RouterCache routerCache) {
    instance.routerCache = routerCache;
  }
}
