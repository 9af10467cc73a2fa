/*
 * Writes a repository from a held Provider of IRouterRepository into an existing
 * GetWifiScheduleCase, as Dagger's MembersInjector for that type.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWifiScheduleCase_MembersInjector implements MembersInjector<GetWifiScheduleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiScheduleCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetWifiScheduleCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiScheduleCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetWifiScheduleCase instance) {
    // The provider is read on every call, and this class does not cache the value.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GetWifiScheduleCase instance, IRouterRepository repository) {
    // Direct assignment, so repository must be visible from this package.
    instance.repository = repository;
  }
}
