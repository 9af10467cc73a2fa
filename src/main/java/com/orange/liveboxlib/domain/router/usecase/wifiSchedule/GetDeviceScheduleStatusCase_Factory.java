/*
 * Creates GetDeviceScheduleStatusCase objects for Dagger, building each with its no-argument
 * constructor and then setting the repository field via
 * GetDeviceScheduleStatusCase_MembersInjector.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceScheduleStatusCase_Factory implements Factory<GetDeviceScheduleStatusCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetDeviceScheduleStatusCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeviceScheduleStatusCase get() {
    GetDeviceScheduleStatusCase instance = newInstance();
    // Must come after newInstance because it writes into that object. The provider is read on
    // every get call.
    GetDeviceScheduleStatusCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetDeviceScheduleStatusCase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetDeviceScheduleStatusCase_Factory(repositoryProvider);
  }

  /**
   * Returns the bare object without the repository step.
   */
  public static GetDeviceScheduleStatusCase newInstance() {
    return new GetDeviceScheduleStatusCase();
  }
}
