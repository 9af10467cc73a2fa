/*
 * Creates GetWifiScheduleRulesAPICase objects for Dagger, constructing each with no arguments and
 * then setting its repository from the Provider of IRouterRepository given at construction.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWifiScheduleRulesAPICase_Factory implements Factory<GetWifiScheduleRulesAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiScheduleRulesAPICase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWifiScheduleRulesAPICase get() {
    GetWifiScheduleRulesAPICase instance = newInstance();
    // Happens after newInstance, so this class sets repository only once the constructor returns.
    // Get asks the provider once each time.
    GetWifiScheduleRulesAPICase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetWifiScheduleRulesAPICase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiScheduleRulesAPICase_Factory(repositoryProvider);
  }

  /**
   * Constructor only, with no injection.
   */
  public static GetWifiScheduleRulesAPICase newInstance() {
    return new GetWifiScheduleRulesAPICase();
  }
}
