/*
 * Builds a new DeleteMultipleDeviceScheduleRuleAPICase on every get: newInstance runs the
 * no-argument constructor, then the repository, asked from the provider at that moment, is set
 * through DeleteMultipleDeviceScheduleRuleAPICase_MembersInjector. create and the constructor only
 * keep the provider.
 */
package com.orange.liveboxlib.domain.router.usecase.deviceSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMultipleDeviceScheduleRuleAPICase_Factory implements Factory<DeleteMultipleDeviceScheduleRuleAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public DeleteMultipleDeviceScheduleRuleAPICase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteMultipleDeviceScheduleRuleAPICase get() {
    DeleteMultipleDeviceScheduleRuleAPICase instance = newInstance();
    // This step comes after construction, so the injected repository is not yet set while the
    // constructor runs, and a case from newInstance alone gets none.
    DeleteMultipleDeviceScheduleRuleAPICase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static DeleteMultipleDeviceScheduleRuleAPICase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new DeleteMultipleDeviceScheduleRuleAPICase_Factory(repositoryProvider);
  }

  public static DeleteMultipleDeviceScheduleRuleAPICase newInstance() {
    return new DeleteMultipleDeviceScheduleRuleAPICase();
  }
}
