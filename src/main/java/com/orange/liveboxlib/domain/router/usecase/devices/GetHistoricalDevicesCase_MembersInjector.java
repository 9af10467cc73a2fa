/*
 * Completes a GetHistoricalDevicesCase by writing its repository field. The stored provider is
 * read on every injectMembers call, while the static injectRepository accepts a ready value and
 * serves the factory, which builds the object first.
 */
package com.orange.liveboxlib.domain.router.usecase.devices;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHistoricalDevicesCase_MembersInjector implements MembersInjector<GetHistoricalDevicesCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetHistoricalDevicesCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetHistoricalDevicesCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetHistoricalDevicesCase_MembersInjector(repositoryProvider);
  }

  /**
   * A second call replaces the earlier repository with a new provider value.
   */
  @Override
  public void injectMembers(GetHistoricalDevicesCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GetHistoricalDevicesCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
