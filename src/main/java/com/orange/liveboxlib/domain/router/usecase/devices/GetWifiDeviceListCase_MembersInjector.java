/*
 * Gives an existing GetWifiDeviceListCase its IRouterRepository. The constructor and create both
 * just store the provider, and injectMembers reads it and delegates to injectRepository, the one
 * place that touches the field.
 */
package com.orange.liveboxlib.domain.router.usecase.devices;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWifiDeviceListCase_MembersInjector implements MembersInjector<GetWifiDeviceListCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiDeviceListCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetWifiDeviceListCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiDeviceListCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetWifiDeviceListCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Direct field write with no check, so the value passed in is stored as is.
   */
  public static void injectRepository(GetWifiDeviceListCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
