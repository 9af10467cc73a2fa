/*
 * The static injectRepository assigns a repository to a case's repository field without checks, so
 * null is stored and later calls overwrite; injectMembers feeds it a value from the provider for a
 * case made elsewhere, and the factory calls it directly after newInstance.
 */
package com.orange.liveboxlib.domain.router.usecase.deviceSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteDeviceScheduleRuleCase_MembersInjector implements MembersInjector<DeleteDeviceScheduleRuleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public DeleteDeviceScheduleRuleCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DeleteDeviceScheduleRuleCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new DeleteDeviceScheduleRuleCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DeleteDeviceScheduleRuleCase instance) {
    // The provider is asked at injection time, not when the injector is built.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(DeleteDeviceScheduleRuleCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
