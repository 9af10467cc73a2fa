/*
 * Sets the repository field of a GetWifiInterfaceCase that already exists. injectMembers takes the
 * value from the provider kept since construction and hands it to the static injectRepository, the
 * method the factory calls as well.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWifiInterfaceCase_MembersInjector implements MembersInjector<GetWifiInterfaceCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiInterfaceCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetWifiInterfaceCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiInterfaceCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetWifiInterfaceCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Unchecked direct write; the field cannot be private for this access to compile.
   */
  public static void injectRepository(GetWifiInterfaceCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
