/*
 * Injects an IRouterRepository into an existing GetConnectedDevicesCase. The provider given to
 * create or the constructor is stored and queried in injectMembers, and injectRepository is static
 * so the matching factory can set the field without an injector object.
 */
package com.orange.liveboxlib.domain.router.usecase.devices;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetConnectedDevicesCase_MembersInjector implements MembersInjector<GetConnectedDevicesCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetConnectedDevicesCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetConnectedDevicesCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetConnectedDevicesCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetConnectedDevicesCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Whatever value is passed, null included, is written to the field unchanged.
   */
  public static void injectRepository(GetConnectedDevicesCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
