/*
 * Builds a new HalRepository on each get call by running the no-argument constructor and then
 * setting its service field from the provider through HalRepository_MembersInjector.
 */
package com.orange.liveboxlib.data.hal.repository;

import com.orange.liveboxlib.data.hal.api.HalApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HalRepository_Factory implements Factory<HalRepository> {
  private final Provider<HalApiService> serviceProvider;

  public HalRepository_Factory(Provider<HalApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HalRepository get() {
    HalRepository instance = newInstance();
    // The service is set after construction, so HalRepository's constructor cannot rely on it.
    HalRepository_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static HalRepository_Factory create(Provider<HalApiService> serviceProvider) {
    return new HalRepository_Factory(serviceProvider);
  }

  public static HalRepository newInstance() {
    return new HalRepository();
  }
}
