/*
 * Builds GetWifiScheduleActivationRule objects for Dagger by calling the no-argument constructor
 * and then setting repository through
 * GetWifiScheduleActivationRule_MembersInjector.injectRepository.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWifiScheduleActivationRule_Factory implements Factory<GetWifiScheduleActivationRule> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiScheduleActivationRule_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWifiScheduleActivationRule get() {
    GetWifiScheduleActivationRule instance = newInstance();
    // This class attaches the repository only after the constructor returns. The provider is
    // queried once per get.
    GetWifiScheduleActivationRule_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetWifiScheduleActivationRule_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiScheduleActivationRule_Factory(repositoryProvider);
  }

  public static GetWifiScheduleActivationRule newInstance() {
    // Leaves repository unset by this class; get supplies it.
    return new GetWifiScheduleActivationRule();
  }
}
