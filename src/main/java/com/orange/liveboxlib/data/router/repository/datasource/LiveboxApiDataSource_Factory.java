/*
 * Builds a LiveboxApiDataSource: the no-argument constructor creates it, then get sets its service
 * and public IP service through LiveboxApiDataSource_MembersInjector. Unlike the factories for the
 * 2.0 and 9.6 data sources, it injects no router cache.
 */
package com.orange.liveboxlib.data.router.repository.datasource;

import com.orange.liveboxlib.data.router.api.service.LiveboxApiService;
import com.orange.liveboxlib.data.router.api.service.PublicIpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveboxApiDataSource_Factory implements Factory<LiveboxApiDataSource> {
  private final Provider<LiveboxApiService> serviceProvider;

  private final Provider<PublicIpService> publicIpServiceProvider;

  public LiveboxApiDataSource_Factory(Provider<LiveboxApiService> serviceProvider,
      Provider<PublicIpService> publicIpServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.publicIpServiceProvider = publicIpServiceProvider;
  }

  @Override
  public LiveboxApiDataSource get() {
    // Every get returns a new data source and asks both providers again.
    LiveboxApiDataSource instance = newInstance();
    LiveboxApiDataSource_MembersInjector.injectService(instance, serviceProvider.get());
    LiveboxApiDataSource_MembersInjector.injectPublicIpService(instance, publicIpServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static LiveboxApiDataSource_Factory create(
      Provider<LiveboxApiService> serviceProvider,
      Provider<PublicIpService> publicIpServiceProvider) {
    return new LiveboxApiDataSource_Factory(serviceProvider, publicIpServiceProvider);
  }

  /**
   * Returns the data source without its service or public IP service set.
   */
  public static LiveboxApiDataSource newInstance() {
    return new LiveboxApiDataSource();
  }
}
