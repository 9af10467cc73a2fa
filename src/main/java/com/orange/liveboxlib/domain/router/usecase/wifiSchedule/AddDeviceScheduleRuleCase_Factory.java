/*
 * Supplies AddDeviceScheduleRuleCase objects. newInstance runs the no-argument constructor, then
 * get passes the case and a repository from the provider to the members injector before returning
 * it.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceScheduleRuleCase_Factory implements Factory<AddDeviceScheduleRuleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public AddDeviceScheduleRuleCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddDeviceScheduleRuleCase get() {
    // Nothing is kept between calls, so each get gives a distinct case. The constructor runs while
    // repository is still unset.
    AddDeviceScheduleRuleCase instance = newInstance();
    AddDeviceScheduleRuleCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AddDeviceScheduleRuleCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new AddDeviceScheduleRuleCase_Factory(repositoryProvider);
  }

  public static AddDeviceScheduleRuleCase newInstance() {
    return new AddDeviceScheduleRuleCase();
  }
}
