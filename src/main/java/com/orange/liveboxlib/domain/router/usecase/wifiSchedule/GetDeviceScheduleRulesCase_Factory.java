/*
 * Gives Dagger new GetDeviceScheduleRulesCase instances whose repository field is filled from a
 * Provider of IRouterRepository passed to the constructor.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceScheduleRulesCase_Factory implements Factory<GetDeviceScheduleRulesCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetDeviceScheduleRulesCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeviceScheduleRulesCase get() {
    GetDeviceScheduleRulesCase instance = newInstance();
    // Field injection follows the constructor, so this class gives the instance no repository
    // until this line.
    GetDeviceScheduleRulesCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetDeviceScheduleRulesCase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    // Only wraps the provider, so no repository is requested until get is called.
    return new GetDeviceScheduleRulesCase_Factory(repositoryProvider);
  }

  public static GetDeviceScheduleRulesCase newInstance() {
    return new GetDeviceScheduleRulesCase();
  }
}
