/*
 * Supplies SetAccessPointChannelCase instances. get constructs a fresh object, obtains an
 * IRouterRepository from the stored provider, injects it through
 * SetAccessPointChannelCase_MembersInjector, and returns the result, one new object per call.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAccessPointChannelCase_Factory implements Factory<SetAccessPointChannelCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetAccessPointChannelCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Construction runs first, so the constructor cannot see the repository.
   */
  @Override
  public SetAccessPointChannelCase get() {
    SetAccessPointChannelCase instance = newInstance();
    SetAccessPointChannelCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SetAccessPointChannelCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new SetAccessPointChannelCase_Factory(repositoryProvider);
  }

  /**
   * Returns the object without its repository.
   */
  public static SetAccessPointChannelCase newInstance() {
    return new SetAccessPointChannelCase();
  }
}
