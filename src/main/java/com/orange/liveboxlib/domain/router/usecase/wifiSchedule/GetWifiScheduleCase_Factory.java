/*
 * Supplies GetWifiScheduleCase objects to Dagger. Get constructs one, then injects the repository
 * from the stored Provider of IRouterRepository.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWifiScheduleCase_Factory implements Factory<GetWifiScheduleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiScheduleCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWifiScheduleCase get() {
    GetWifiScheduleCase instance = newInstance();
    // Reuses the members injector's static method, so the field assignment lives in one place. It
    // runs after the constructor has finished.
    GetWifiScheduleCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetWifiScheduleCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    // No repository is fetched here.
    return new GetWifiScheduleCase_Factory(repositoryProvider);
  }

  public static GetWifiScheduleCase newInstance() {
    return new GetWifiScheduleCase();
  }
}
