/*
 * Hands Dagger new GetWifiScheduleRulesCase instances, each built by its no-argument constructor
 * and then given a repository via GetWifiScheduleRulesCase_MembersInjector.injectRepository.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWifiScheduleRulesCase_Factory implements Factory<GetWifiScheduleRulesCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiScheduleRulesCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWifiScheduleRulesCase get() {
    GetWifiScheduleRulesCase instance = newInstance();
    // Needs the finished object, so it must follow newInstance. This class sets no repository
    // during the constructor.
    GetWifiScheduleRulesCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetWifiScheduleRulesCase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    // Wrapping the provider fetches nothing; only get reads it.
    return new GetWifiScheduleRulesCase_Factory(repositoryProvider);
  }

  public static GetWifiScheduleRulesCase newInstance() {
    return new GetWifiScheduleRulesCase();
  }
}
