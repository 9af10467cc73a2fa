/*
 * Turns a repository provider into TurnWifiOffCase objects. get constructs an empty case, then has
 * the members injector set its repository from the provider.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnWifiOffCase_Factory implements Factory<TurnWifiOffCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public TurnWifiOffCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TurnWifiOffCase get() {
    // Every call makes a new case, and the repository is fetched from the provider once per case.
    TurnWifiOffCase instance = newInstance();
    TurnWifiOffCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static TurnWifiOffCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new TurnWifiOffCase_Factory(repositoryProvider);
  }

  public static TurnWifiOffCase newInstance() {
    return new TurnWifiOffCase();
  }
}
