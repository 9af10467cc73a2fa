/*
 * Writes the repository of an AddWifiScheduleRuleAPICase. It takes the value from the held
 * provider in injectMembers, or directly as a parameter in the static injectRepository that the
 * factory calls.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWifiScheduleRuleAPICase_MembersInjector implements MembersInjector<AddWifiScheduleRuleAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public AddWifiScheduleRuleAPICase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddWifiScheduleRuleAPICase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new AddWifiScheduleRuleAPICase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddWifiScheduleRuleAPICase instance) {
    // Each call queries the provider again and overwrites any repository the case already had.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AddWifiScheduleRuleAPICase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
