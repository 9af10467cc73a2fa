/*
 * Assigns the repository of a DeleteWifiScheduleRuleAPICase. The value comes from the stored
 * provider through injectMembers, or from a given value through injectRepository, which the
 * factory calls right after construction.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteWifiScheduleRuleAPICase_MembersInjector implements MembersInjector<DeleteWifiScheduleRuleAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public DeleteWifiScheduleRuleAPICase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DeleteWifiScheduleRuleAPICase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new DeleteWifiScheduleRuleAPICase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DeleteWifiScheduleRuleAPICase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(DeleteWifiScheduleRuleAPICase instance, IRouterRepository repository) {
    // This is a bare field write with no null check. The field must be reachable from this package
    // for the write to compile.
    instance.repository = repository;
  }
}
