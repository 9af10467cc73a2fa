/*
 * Assigns an IRouterRepository from a Provider to the repository field of an existing
 * SetWifiScheduleAPICase, as Dagger's MembersInjector for it.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetWifiScheduleAPICase_MembersInjector implements MembersInjector<SetWifiScheduleAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetWifiScheduleAPICase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SetWifiScheduleAPICase> create(
      Provider<IRouterRepository> repositoryProvider) {
    // Keeps the provider without calling it, so no repository is fetched until injectMembers.
    return new SetWifiScheduleAPICase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SetWifiScheduleAPICase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SetWifiScheduleAPICase instance,
      IRouterRepository repository) {
    // Replaces any earlier value. SetWifiScheduleAPICase_Factory uses this same method.
    instance.repository = repository;
  }
}
