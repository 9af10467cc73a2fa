/*
 * Sets the repository field of an already built DeleteWifiScheduleRuleCase, using a Dagger
 * Provider of IRouterRepository held from construction.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteWifiScheduleRuleCase_MembersInjector implements MembersInjector<DeleteWifiScheduleRuleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public DeleteWifiScheduleRuleCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DeleteWifiScheduleRuleCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new DeleteWifiScheduleRuleCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DeleteWifiScheduleRuleCase instance) {
    // Asks the provider for a repository on every injection, so whether repeated calls hand out
    // one shared repository or new ones depends on how the provider is bound.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(DeleteWifiScheduleRuleCase instance,
      IRouterRepository repository) {
    instance.repository = repository;
  }
}
