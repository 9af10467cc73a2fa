/*
 * Builds DeleteWifiScheduleRuleAPICase objects. get constructs one through newInstance, then sets
 * its repository from the provider by way of the members injector, so the case arrives with its
 * repository set.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWifiScheduleRuleAPICase_Factory implements Factory<DeleteWifiScheduleRuleAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public DeleteWifiScheduleRuleAPICase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteWifiScheduleRuleAPICase get() {
    // Results are not cached: each call yields a separate case and makes a separate provider
    // request for its repository.
    DeleteWifiScheduleRuleAPICase instance = newInstance();
    DeleteWifiScheduleRuleAPICase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static DeleteWifiScheduleRuleAPICase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new DeleteWifiScheduleRuleAPICase_Factory(repositoryProvider);
  }

  public static DeleteWifiScheduleRuleAPICase newInstance() {
    return new DeleteWifiScheduleRuleAPICase();
  }
}
