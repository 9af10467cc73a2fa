/*
 * Creates AddWifiScheduleRuleAPICase objects in two steps: a bare construction through
 * newInstance, then the repository set by the members injector. get therefore returns a case with
 * its repository in place.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWifiScheduleRuleAPICase_Factory implements Factory<AddWifiScheduleRuleAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public AddWifiScheduleRuleAPICase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddWifiScheduleRuleAPICase get() {
    // A fresh case is made on each call. Its constructor cannot use repository, which is written
    // only afterwards.
    AddWifiScheduleRuleAPICase instance = newInstance();
    AddWifiScheduleRuleAPICase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AddWifiScheduleRuleAPICase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new AddWifiScheduleRuleAPICase_Factory(repositoryProvider);
  }

  public static AddWifiScheduleRuleAPICase newInstance() {
    return new AddWifiScheduleRuleAPICase();
  }
}
