/*
 * Sets the repository field on an existing GetWifiScheduleRulesAPICase, pulling the value from a
 * Provider of IRouterRepository, as a Dagger MembersInjector.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWifiScheduleRulesAPICase_MembersInjector implements MembersInjector<GetWifiScheduleRulesAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiScheduleRulesAPICase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetWifiScheduleRulesAPICase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiScheduleRulesAPICase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetWifiScheduleRulesAPICase instance) {
    // Each call fetches from the provider again, so a second injection of the same instance
    // overwrites the first repository with the provider's next value.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GetWifiScheduleRulesAPICase instance,
      IRouterRepository repository) {
    // Null is stored as given.
    instance.repository = repository;
  }
}
