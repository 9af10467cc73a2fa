/*
 * Dagger factory that returns a SetWifiScheduleCase with its repository already set. get builds
 * the object through the no-argument constructor in newInstance, then fills the field with a fresh
 * provider value through SetWifiScheduleCase_MembersInjector.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetWifiScheduleCase_Factory implements Factory<SetWifiScheduleCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetWifiScheduleCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetWifiScheduleCase get() {
    SetWifiScheduleCase instance = newInstance();
    // Injection follows construction, so the constructor itself cannot use repository.
    SetWifiScheduleCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SetWifiScheduleCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new SetWifiScheduleCase_Factory(repositoryProvider);
  }

  public static SetWifiScheduleCase newInstance() {
    return new SetWifiScheduleCase();
  }
}
