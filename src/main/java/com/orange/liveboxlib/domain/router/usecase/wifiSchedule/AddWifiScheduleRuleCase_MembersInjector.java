/*
 * Sets the repository field on an AddWifiScheduleRuleCase built elsewhere. injectMembers supplies
 * it from the provider, while injectRepository takes it directly and is shared with the factory.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWifiScheduleRuleCase_MembersInjector implements MembersInjector<AddWifiScheduleRuleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public AddWifiScheduleRuleCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddWifiScheduleRuleCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new AddWifiScheduleRuleCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddWifiScheduleRuleCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AddWifiScheduleRuleCase instance, IRouterRepository repository) {
    // The field is written directly, so it must stay non-private in the use case within this
    // package. A null value is stored unchecked.
    instance.repository = repository;
  }
}
