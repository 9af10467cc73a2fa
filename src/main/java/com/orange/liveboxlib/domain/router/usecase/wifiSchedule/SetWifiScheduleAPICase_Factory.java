/*
 * Builds SetWifiScheduleAPICase objects for Dagger. Each get creates a new instance and then sets
 * its repository from the held Provider of IRouterRepository.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetWifiScheduleAPICase_Factory implements Factory<SetWifiScheduleAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetWifiScheduleAPICase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetWifiScheduleAPICase get() {
    SetWifiScheduleAPICase instance = newInstance();
    // This class sets repository only after the constructor returns. The provider is queried once
    // per get.
    SetWifiScheduleAPICase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SetWifiScheduleAPICase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetWifiScheduleAPICase_Factory(repositoryProvider);
  }

  public static SetWifiScheduleAPICase newInstance() {
    // Returns the object without injection.
    return new SetWifiScheduleAPICase();
  }
}
