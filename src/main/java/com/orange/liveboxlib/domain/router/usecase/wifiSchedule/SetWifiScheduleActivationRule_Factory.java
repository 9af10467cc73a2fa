/*
 * Supplies SetWifiScheduleActivationRule objects to Dagger, creating each with its no-argument
 * constructor and then setting repository through
 * SetWifiScheduleActivationRule_MembersInjector.injectRepository.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetWifiScheduleActivationRule_Factory implements Factory<SetWifiScheduleActivationRule> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetWifiScheduleActivationRule_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetWifiScheduleActivationRule get() {
    SetWifiScheduleActivationRule instance = newInstance();
    // Comes after newInstance because it writes into that object, so this class sets repository
    // only once the constructor returns. The provider is asked once per get call.
    SetWifiScheduleActivationRule_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SetWifiScheduleActivationRule_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetWifiScheduleActivationRule_Factory(repositoryProvider);
  }

  public static SetWifiScheduleActivationRule newInstance() {
    // Bare construction, with no repository set here.
    return new SetWifiScheduleActivationRule();
  }
}
