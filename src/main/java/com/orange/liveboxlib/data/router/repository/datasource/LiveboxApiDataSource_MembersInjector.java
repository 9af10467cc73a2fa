/*
 * Fills the two injectable fields of an existing LiveboxApiDataSource: injectMembers asks the
 * service provider first, then the public IP service provider, and assigns each result.
 * LiveboxApiDataSource_Factory.get calls the same static setters directly after construction, so
 * both paths share one way of writing the fields.
 */
package com.orange.liveboxlib.data.router.repository.datasource;

import com.orange.liveboxlib.data.router.api.service.LiveboxApiService;
import com.orange.liveboxlib.data.router.api.service.PublicIpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveboxApiDataSource_MembersInjector implements MembersInjector<LiveboxApiDataSource> {
  private final Provider<LiveboxApiService> serviceProvider;

  private final Provider<PublicIpService> publicIpServiceProvider;

  /**
   * Keeps the providers for later; none is called at construction.
   */
  public LiveboxApiDataSource_MembersInjector(Provider<LiveboxApiService> serviceProvider,
      Provider<PublicIpService> publicIpServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.publicIpServiceProvider = publicIpServiceProvider;
  }

  public static MembersInjector<LiveboxApiDataSource> create(
      Provider<LiveboxApiService> serviceProvider,
      Provider<PublicIpService> publicIpServiceProvider) {
    return new LiveboxApiDataSource_MembersInjector(serviceProvider, publicIpServiceProvider);
  }

  @Override
  public void injectMembers(LiveboxApiDataSource instance) {
    injectService(instance, serviceProvider.get());
    injectPublicIpService(instance, publicIpServiceProvider.get());
  }

  /**
   * Stores the argument without checking it, so null passes through.
   */
  public static void injectService(LiveboxApiDataSource instance, LiveboxApiService service) {
    instance.service = service;
  }

  public static void injectPublicIpService(LiveboxApiDataSource instance,
      PublicIpService publicIpService) {
    instance.publicIpService = publicIpService;
  }
}
