/*
 * Writes an IRouterRepository into the repository field of a GetDeviceScheduleRulesCase that
 * already exists, as a Dagger MembersInjector.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDeviceScheduleRulesCase_MembersInjector implements MembersInjector<GetDeviceScheduleRulesCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetDeviceScheduleRulesCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetDeviceScheduleRulesCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetDeviceScheduleRulesCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetDeviceScheduleRulesCase instance) {
    // Reads the provider once per call, so injecting the same instance twice replaces its
    // repository with whatever the provider returns the second time.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GetDeviceScheduleRulesCase instance,
      IRouterRepository repository) {
    // A null repository is stored as is.
    instance.repository = repository;
  }
}
