/*
 * Produces GetWifiInterfaceCase objects. The factory holds a provider, and each get builds a fresh
 * instance, sets its repository via GetWifiInterfaceCase_MembersInjector.injectRepository with the
 * provider's current value, and returns it.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWifiInterfaceCase_Factory implements Factory<GetWifiInterfaceCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiInterfaceCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A distinct object comes back from every call.
   */
  @Override
  public GetWifiInterfaceCase get() {
    GetWifiInterfaceCase instance = newInstance();
    GetWifiInterfaceCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetWifiInterfaceCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiInterfaceCase_Factory(repositoryProvider);
  }

  /**
   * Returns the object before any repository is assigned.
   */
  public static GetWifiInterfaceCase newInstance() {
    return new GetWifiInterfaceCase();
  }
}
