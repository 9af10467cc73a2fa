/*
 * Dagger members injector for SetWifiScheduleCase, whose static injectRepository is also called by
 * SetWifiScheduleCase_Factory. injectMembers takes one repository from the provider per call and
 * assigns it to the instance's package-visible field; injecting again replaces the earlier value.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetWifiScheduleCase_MembersInjector implements MembersInjector<SetWifiScheduleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetWifiScheduleCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SetWifiScheduleCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetWifiScheduleCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SetWifiScheduleCase instance) {
    // Each call asks the provider anew, so whether instances share a repository depends on how the
    // provider is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SetWifiScheduleCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
