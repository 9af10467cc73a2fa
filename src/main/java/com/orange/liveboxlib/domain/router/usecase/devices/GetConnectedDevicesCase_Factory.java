/*
 * Supplies GetConnectedDevicesCase instances: get creates a new one per call and then hands it,
 * with the current value of the IRouterRepository provider, to
 * GetConnectedDevicesCase_MembersInjector.injectRepository.
 */
package com.orange.liveboxlib.domain.router.usecase.devices;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConnectedDevicesCase_Factory implements Factory<GetConnectedDevicesCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetConnectedDevicesCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is queried once for each get, not once for the whole factory.
   */
  @Override
  public GetConnectedDevicesCase get() {
    GetConnectedDevicesCase instance = newInstance();
    GetConnectedDevicesCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetConnectedDevicesCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new GetConnectedDevicesCase_Factory(repositoryProvider);
  }

  /**
   * Returns the object before any repository is assigned; get adds that step.
   */
  public static GetConnectedDevicesCase newInstance() {
    return new GetConnectedDevicesCase();
  }
}
