/*
 * Injects an IRouterRepository into a GetWifiInterfaceSupportedCase built elsewhere. The provider
 * passed to create or the constructor is kept, and injectMembers reads it per call and defers to
 * the static injectRepository, which also serves the factory.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWifiInterfaceSupportedCase_MembersInjector implements MembersInjector<GetWifiInterfaceSupportedCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiInterfaceSupportedCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetWifiInterfaceSupportedCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiInterfaceSupportedCase_MembersInjector(repositoryProvider);
  }

  /**
   * A repeat call replaces the field with the provider's new value.
   */
  @Override
  public void injectMembers(GetWifiInterfaceSupportedCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GetWifiInterfaceSupportedCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
