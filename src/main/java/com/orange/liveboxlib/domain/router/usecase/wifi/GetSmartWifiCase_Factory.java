/*
 * Supplies GetSmartWifiCase objects: get constructs one, asks the stored provider for an
 * IRouterRepository, and writes it in through GetSmartWifiCase_MembersInjector before handing the
 * object back.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSmartWifiCase_Factory implements Factory<GetSmartWifiCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetSmartWifiCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSmartWifiCase get() {
    GetSmartWifiCase instance = newInstance();
    GetSmartWifiCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; it only keeps the provider and reads no value yet.
   */
  public static GetSmartWifiCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new GetSmartWifiCase_Factory(repositoryProvider);
  }

  /**
   * No repository is set here; only get performs that step.
   */
  public static GetSmartWifiCase newInstance() {
    return new GetSmartWifiCase();
  }
}
