/*
 * Puts a repository into a DeleteMultipleWifiScheduleRuleAPICase after construction. The provider
 * held here feeds injectMembers, and the static injectRepository holds the single field write that
 * the factory also calls.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteMultipleWifiScheduleRuleAPICase_MembersInjector implements MembersInjector<DeleteMultipleWifiScheduleRuleAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public DeleteMultipleWifiScheduleRuleAPICase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DeleteMultipleWifiScheduleRuleAPICase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new DeleteMultipleWifiScheduleRuleAPICase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DeleteMultipleWifiScheduleRuleAPICase instance) {
    // Calling this again on the same case asks the provider once more and replaces the earlier
    // repository.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(DeleteMultipleWifiScheduleRuleAPICase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
