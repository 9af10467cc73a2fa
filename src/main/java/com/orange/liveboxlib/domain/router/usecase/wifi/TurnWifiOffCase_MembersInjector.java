/*
 * Sets the repository of a TurnWifiOffCase from a provider. The static injectRepository holds the
 * only field write, and both this class and the factory use it.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnWifiOffCase_MembersInjector implements MembersInjector<TurnWifiOffCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public TurnWifiOffCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TurnWifiOffCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new TurnWifiOffCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TurnWifiOffCase instance) {
    // The provider is asked anew on each call, and its result replaces the current field value.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(TurnWifiOffCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
