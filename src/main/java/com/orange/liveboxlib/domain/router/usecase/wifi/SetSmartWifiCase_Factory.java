/*
 * Creates SetSmartWifiCase objects in two steps: construction, then injection of the repository
 * from the provider. create wraps a provider in a new factory.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSmartWifiCase_Factory implements Factory<SetSmartWifiCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetSmartWifiCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetSmartWifiCase get() {
    // Each get returns a fresh case. Its constructor cannot rely on repository, which is only set
    // on the next line.
    SetSmartWifiCase instance = newInstance();
    SetSmartWifiCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SetSmartWifiCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new SetSmartWifiCase_Factory(repositoryProvider);
  }

  public static SetSmartWifiCase newInstance() {
    return new SetSmartWifiCase();
  }
}
