/*
 * Produces GetWifiScheduleAPICase instances for Dagger, each newly constructed and then given a
 * repository from the held Provider of IRouterRepository.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWifiScheduleAPICase_Factory implements Factory<GetWifiScheduleAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiScheduleAPICase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWifiScheduleAPICase get() {
    GetWifiScheduleAPICase instance = newInstance();
    GetWifiScheduleAPICase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    // Each get returns a distinct object because newInstance always calls the constructor. Only
    // the repository may be shared, depending on the provider's binding.
    return instance;
  }

  public static GetWifiScheduleAPICase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiScheduleAPICase_Factory(repositoryProvider);
  }

  public static GetWifiScheduleAPICase newInstance() {
    return new GetWifiScheduleAPICase();
  }
}
