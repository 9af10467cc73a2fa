/*
 * Creates GetWifiDeviceListCase instances: one new object per get, its repository set afterwards
 * from the stored provider by calling the static method on GetWifiDeviceListCase_MembersInjector.
 */
package com.orange.liveboxlib.domain.router.usecase.devices;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWifiDeviceListCase_Factory implements Factory<GetWifiDeviceListCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiDeviceListCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Provider.get runs once here for each object built.
   */
  @Override
  public GetWifiDeviceListCase get() {
    GetWifiDeviceListCase instance = newInstance();
    GetWifiDeviceListCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetWifiDeviceListCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiDeviceListCase_Factory(repositoryProvider);
  }

  /**
   * Plain constructor call; this code gives the result no repository until injectRepository runs.
   */
  public static GetWifiDeviceListCase newInstance() {
    return new GetWifiDeviceListCase();
  }
}
