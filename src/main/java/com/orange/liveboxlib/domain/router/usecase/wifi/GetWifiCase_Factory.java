/*
 * Builds GetWifiCase objects, one per get call, then sets each one's repository from the stored
 * provider through GetWifiCase_MembersInjector.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWifiCase_Factory implements Factory<GetWifiCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Construction precedes injection, so the constructor cannot rely on the repository.
   */
  @Override
  public GetWifiCase get() {
    GetWifiCase instance = newInstance();
    GetWifiCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetWifiCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiCase_Factory(repositoryProvider);
  }

  /**
   * Bare construction without a repository.
   */
  public static GetWifiCase newInstance() {
    return new GetWifiCase();
  }
}
