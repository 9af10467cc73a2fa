/*
 * get creates a DeleteDeviceScheduleRuleCase through newInstance and then sets its repository with
 * DeleteDeviceScheduleRuleCase_MembersInjector, asking the provider on every call, so no case is
 * shared between calls.
 */
package com.orange.liveboxlib.domain.router.usecase.deviceSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDeviceScheduleRuleCase_Factory implements Factory<DeleteDeviceScheduleRuleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public DeleteDeviceScheduleRuleCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteDeviceScheduleRuleCase get() {
    DeleteDeviceScheduleRuleCase instance = newInstance();
    // The repository is set only after construction, so the injected value is not yet there while
    // the constructor runs.
    DeleteDeviceScheduleRuleCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static DeleteDeviceScheduleRuleCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new DeleteDeviceScheduleRuleCase_Factory(repositoryProvider);
  }

  public static DeleteDeviceScheduleRuleCase newInstance() {
    return new DeleteDeviceScheduleRuleCase();
  }
}
