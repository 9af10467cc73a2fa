/*
 * Fills the repository field of a TurnGuestWifiOffCase. injectMembers reads the stored provider,
 * while the static injectRepository takes the repository directly and is shared with the factory.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnGuestWifiOffCase_MembersInjector implements MembersInjector<TurnGuestWifiOffCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public TurnGuestWifiOffCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TurnGuestWifiOffCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new TurnGuestWifiOffCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TurnGuestWifiOffCase instance) {
    // Calling this twice on one instance overwrites the first repository with a second provider
    // result.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(TurnGuestWifiOffCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
