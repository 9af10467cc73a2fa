/*
 * Makes SetDeviceAliasAPICase objects for callers holding this factory. get calls newInstance,
 * then SetDeviceAliasAPICase_MembersInjector.injectRepository with a repository fetched from the
 * provider, and returns the filled object.
 */
package com.orange.liveboxlib.domain.router.usecase.devices;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDeviceAliasAPICase_Factory implements Factory<SetDeviceAliasAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetDeviceAliasAPICase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call yields a distinct instance; whether the repositories are shared depends on the
   * provider.
   */
  @Override
  public SetDeviceAliasAPICase get() {
    SetDeviceAliasAPICase instance = newInstance();
    SetDeviceAliasAPICase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SetDeviceAliasAPICase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new SetDeviceAliasAPICase_Factory(repositoryProvider);
  }

  public static SetDeviceAliasAPICase newInstance() {
    return new SetDeviceAliasAPICase();
  }
}
