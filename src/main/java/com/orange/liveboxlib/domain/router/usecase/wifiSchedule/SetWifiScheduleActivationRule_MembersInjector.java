/*
 * Dagger members injector that fills the repository field of a SetWifiScheduleActivationRule.
 * injectMembers asks the provider for an IRouterRepository on each call and passes it to the
 * static injectRepository, which other generated code can also call directly with a repository it
 * already holds.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetWifiScheduleActivationRule_MembersInjector implements MembersInjector<SetWifiScheduleActivationRule> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetWifiScheduleActivationRule_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SetWifiScheduleActivationRule> create(Provider<IRouterRepository> repositoryProvider) {
    return new SetWifiScheduleActivationRule_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SetWifiScheduleActivationRule instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SetWifiScheduleActivationRule instance,
      IRouterRepository repository) {
    // The field is written directly, so it cannot be private.
    instance.repository = repository;
  }
}
