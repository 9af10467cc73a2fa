/*
 * Supplies EditWifiScheduleRuleCase objects for Dagger. Each get builds a new one with the
 * no-argument constructor, then sets its repository through the members injector's static method.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditWifiScheduleRuleCase_Factory implements Factory<EditWifiScheduleRuleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public EditWifiScheduleRuleCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditWifiScheduleRuleCase get() {
    EditWifiScheduleRuleCase instance = newInstance();
    // This class sets repository only after the constructor returns. The value is read from the
    // provider once per get.
    EditWifiScheduleRuleCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static EditWifiScheduleRuleCase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new EditWifiScheduleRuleCase_Factory(repositoryProvider);
  }

  public static EditWifiScheduleRuleCase newInstance() {
    return new EditWifiScheduleRuleCase();
  }
}
