/*
 * Assigns the service field of an existing HalRepository. injectMembers takes it from the stored
 * provider, and the static injectService, which HalRepository_Factory uses, sets it directly.
 */
package com.orange.liveboxlib.data.hal.repository;

import com.orange.liveboxlib.data.hal.api.HalApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HalRepository_MembersInjector implements MembersInjector<HalRepository> {
  private final Provider<HalApiService> serviceProvider;

  public HalRepository_MembersInjector(Provider<HalApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<HalRepository> create(Provider<HalApiService> serviceProvider) {
    return new HalRepository_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(HalRepository instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Writes the field directly, so it must remain visible within this package; any earlier value is
   * replaced.
   */
  public static void injectService(HalRepository instance, HalApiService service) {
    instance.service = service;
  }
}
