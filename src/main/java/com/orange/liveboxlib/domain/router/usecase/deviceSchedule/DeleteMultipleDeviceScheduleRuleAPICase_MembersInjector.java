/*
 * Fills the repository field of an already-built DeleteMultipleDeviceScheduleRuleAPICase from a
 * stored Provider of IRouterRepository. injectMembers asks the provider for a value on each call
 * and hands it to the static injectRepository, which a factory can also call directly with a value
 * it already holds.
 */
package com.orange.liveboxlib.domain.router.usecase.deviceSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteMultipleDeviceScheduleRuleAPICase_MembersInjector implements MembersInjector<DeleteMultipleDeviceScheduleRuleAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public DeleteMultipleDeviceScheduleRuleAPICase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DeleteMultipleDeviceScheduleRuleAPICase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new DeleteMultipleDeviceScheduleRuleAPICase_MembersInjector(repositoryProvider);
  }

  /**
   * Calling this again fetches a fresh provider value and overwrites the field set before.
   */
  @Override
  public void injectMembers(DeleteMultipleDeviceScheduleRuleAPICase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(DeleteMultipleDeviceScheduleRuleAPICase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
