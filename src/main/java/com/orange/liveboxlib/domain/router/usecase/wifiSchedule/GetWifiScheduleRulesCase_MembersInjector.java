/*
 * Injects the repository dependency into a GetWifiScheduleRulesCase that already exists, using a
 * Provider of IRouterRepository stored at construction.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWifiScheduleRulesCase_MembersInjector implements MembersInjector<GetWifiScheduleRulesCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiScheduleRulesCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetWifiScheduleRulesCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiScheduleRulesCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetWifiScheduleRulesCase instance) {
    // The provider is read once per call, so whether instances share a repository depends on how
    // that provider is bound.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GetWifiScheduleRulesCase instance,
      IRouterRepository repository) {
    // Writes the field directly, so repository must not be private.
    instance.repository = repository;
  }
}
