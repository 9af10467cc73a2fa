/*
 * Supplies DeleteMultipleWifiScheduleRuleAPICase objects. newInstance builds an empty case with
 * the no-argument constructor. get then has the members injector write a repository from the
 * provider into it before returning it.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMultipleWifiScheduleRuleAPICase_Factory implements Factory<DeleteMultipleWifiScheduleRuleAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public DeleteMultipleWifiScheduleRuleAPICase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteMultipleWifiScheduleRuleAPICase get() {
    // Every get returns a new object, not a shared one. Anything the constructor does runs while
    // repository is still null.
    DeleteMultipleWifiScheduleRuleAPICase instance = newInstance();
    DeleteMultipleWifiScheduleRuleAPICase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static DeleteMultipleWifiScheduleRuleAPICase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new DeleteMultipleWifiScheduleRuleAPICase_Factory(repositoryProvider);
  }

  public static DeleteMultipleWifiScheduleRuleAPICase newInstance() {
    return new DeleteMultipleWifiScheduleRuleAPICase();
  }
}
