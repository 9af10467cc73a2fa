/*
 * Produces TurnGuestWifiOffCase instances. The no-argument constructor builds the case, then the
 * members injector sets its repository from the provider before get returns it.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnGuestWifiOffCase_Factory implements Factory<TurnGuestWifiOffCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public TurnGuestWifiOffCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TurnGuestWifiOffCase get() {
    // There is no caching here, so each get yields a separate case and asks the provider for a
    // repository again.
    TurnGuestWifiOffCase instance = newInstance();
    TurnGuestWifiOffCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static TurnGuestWifiOffCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new TurnGuestWifiOffCase_Factory(repositoryProvider);
  }

  public static TurnGuestWifiOffCase newInstance() {
    return new TurnGuestWifiOffCase();
  }
}
