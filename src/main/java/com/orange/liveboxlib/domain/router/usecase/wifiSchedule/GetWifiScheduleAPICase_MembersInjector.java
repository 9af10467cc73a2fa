/*
 * Assigns an IRouterRepository, obtained from a Provider, to the repository field of a
 * GetWifiScheduleAPICase created elsewhere.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWifiScheduleAPICase_MembersInjector implements MembersInjector<GetWifiScheduleAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiScheduleAPICase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetWifiScheduleAPICase> create(
      Provider<IRouterRepository> repositoryProvider) {
    // Stores the provider without calling get, so creating the injector fetches no repository.
    return new GetWifiScheduleAPICase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetWifiScheduleAPICase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GetWifiScheduleAPICase instance,
      IRouterRepository repository) {
    // Overwrites any value already in the field. GetWifiScheduleAPICase_Factory calls this too.
    instance.repository = repository;
  }
}
