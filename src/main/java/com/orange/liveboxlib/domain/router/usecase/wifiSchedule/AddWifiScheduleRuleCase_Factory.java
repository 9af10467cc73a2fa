/*
 * Produces AddWifiScheduleRuleCase objects. get builds one with the no-argument constructor, then
 * fills its repository from the provider through the members injector.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWifiScheduleRuleCase_Factory implements Factory<AddWifiScheduleRuleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public AddWifiScheduleRuleCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddWifiScheduleRuleCase get() {
    // No instance is cached, so two calls give two cases, each with its own provider call. The
    // constructor runs before repository is set.
    AddWifiScheduleRuleCase instance = newInstance();
    AddWifiScheduleRuleCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AddWifiScheduleRuleCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new AddWifiScheduleRuleCase_Factory(repositoryProvider);
  }

  public static AddWifiScheduleRuleCase newInstance() {
    return new AddWifiScheduleRuleCase();
  }
}
