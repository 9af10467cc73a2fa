/*
 * Creates GetWifiInterfaceSupportedCase instances with their repository in place. get builds one
 * via newInstance, fetches an IRouterRepository from the stored provider, and passes both to
 * GetWifiInterfaceSupportedCase_MembersInjector.injectRepository before returning the object.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWifiInterfaceSupportedCase_Factory implements Factory<GetWifiInterfaceSupportedCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiInterfaceSupportedCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The order is fixed: the object exists before its field is written, and the provider is read
   * once per call.
   */
  @Override
  public GetWifiInterfaceSupportedCase get() {
    GetWifiInterfaceSupportedCase instance = newInstance();
    GetWifiInterfaceSupportedCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetWifiInterfaceSupportedCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiInterfaceSupportedCase_Factory(repositoryProvider);
  }

  public static GetWifiInterfaceSupportedCase newInstance() {
    return new GetWifiInterfaceSupportedCase();
  }
}
