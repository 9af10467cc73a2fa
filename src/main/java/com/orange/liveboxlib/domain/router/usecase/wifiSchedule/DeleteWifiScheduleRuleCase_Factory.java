/*
 * Creates DeleteWifiScheduleRuleCase objects for injection: a no-argument construction, followed
 * by the repository being written through the members injector. create wraps a provider in a new
 * factory.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWifiScheduleRuleCase_Factory implements Factory<DeleteWifiScheduleRuleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public DeleteWifiScheduleRuleCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteWifiScheduleRuleCase get() {
    // A new case is made per call. Its constructor runs before the repository is assigned, so it
    // must not depend on it.
    DeleteWifiScheduleRuleCase instance = newInstance();
    DeleteWifiScheduleRuleCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static DeleteWifiScheduleRuleCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new DeleteWifiScheduleRuleCase_Factory(repositoryProvider);
  }

  public static DeleteWifiScheduleRuleCase newInstance() {
    return new DeleteWifiScheduleRuleCase();
  }
}
