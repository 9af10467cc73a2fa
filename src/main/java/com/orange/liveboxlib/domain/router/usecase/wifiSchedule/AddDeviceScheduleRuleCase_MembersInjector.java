/*
 * Injects the repository into an existing AddDeviceScheduleRuleCase. injectMembers pulls it from
 * the stored provider and delegates to injectRepository, the same static write the factory uses.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceScheduleRuleCase_MembersInjector implements MembersInjector<AddDeviceScheduleRuleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public AddDeviceScheduleRuleCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddDeviceScheduleRuleCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new AddDeviceScheduleRuleCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddDeviceScheduleRuleCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AddDeviceScheduleRuleCase instance, IRouterRepository repository) {
    // This is a direct field assignment with no check: a null repository is stored as is, and a
    // second call replaces the first.
    instance.repository = repository;
  }
}
