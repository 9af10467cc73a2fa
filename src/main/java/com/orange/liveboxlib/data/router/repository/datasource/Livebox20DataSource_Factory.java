/*
 * Builds a Livebox20DataSource for injection in two steps: the no-argument constructor creates the
 * object, then its service, public IP service and router cache fields are filled from three
 * providers through the static setters of Livebox20DataSource_MembersInjector. The object is
 * complete only after get returns.
 */
package com.orange.liveboxlib.data.router.repository.datasource;

import com.orange.liveboxlib.data.router.api.service.Livebox20Service;
import com.orange.liveboxlib.data.router.api.service.PublicIpService;
import com.orange.liveboxlib.data.router.cache.RouterCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Livebox20DataSource_Factory
    implements Factory<Livebox20DataSource> {
  /**
   * Asked once on every get call, so whether data sources share one service depends on what this
   * provider returns each time.
   */
  private final Provider<Livebox20Service> serviceProvider;

  private final Provider<PublicIpService> publicIpServiceProvider;

  private final Provider<RouterCache> routerCacheProvider;

  public Livebox20DataSource_Factory(Provider<Livebox20Service> serviceProvider,
      Provider<PublicIpService> publicIpServiceProvider,
      Provider<RouterCache> routerCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.publicIpServiceProvider = publicIpServiceProvider;
    this.routerCacheProvider = routerCacheProvider;
  }

  @Override
  public Livebox20DataSource get() {
    // Creation comes first and the three fields are set after it, because the data source takes
    // nothing through its constructor.
    Livebox20DataSource instance = newInstance();
    Livebox20DataSource_MembersInjector.injectService(instance, serviceProvider.get());
    Livebox20DataSource_MembersInjector.injectPublicIpService(instance, publicIpServiceProvider.get());
    Livebox20DataSource_MembersInjector.injectRouterCache(instance, routerCacheProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public static Livebox20DataSource_Factory create(
      Provider<Livebox20Service> serviceProvider,
      Provider<PublicIpService> publicIpServiceProvider,
      Provider<RouterCache> routerCacheProvider) {
    return new Livebox20DataSource_Factory(serviceProvider, publicIpServiceProvider, routerCacheProvider);
  }

  /**
   * Returns an object that has none of the three injected values; callers must fill them before
   * use.
   */
  public static Livebox20DataSource newInstance() {
    return new Livebox20DataSource();
  }
}
