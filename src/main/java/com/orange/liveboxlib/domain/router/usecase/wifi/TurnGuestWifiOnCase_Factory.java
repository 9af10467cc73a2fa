/*
 * Builds TurnGuestWifiOnCase objects for injection. newInstance gives a bare instance, then the
 * members injector writes its repository, so callers of get receive a case with its repository
 * set.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnGuestWifiOnCase_Factory implements Factory<TurnGuestWifiOnCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public TurnGuestWifiOnCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TurnGuestWifiOnCase get() {
    // The constructor finishes before repository is assigned, so during construction the field is
    // still null.
    TurnGuestWifiOnCase instance = newInstance();
    TurnGuestWifiOnCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static TurnGuestWifiOnCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new TurnGuestWifiOnCase_Factory(repositoryProvider);
  }

  public static TurnGuestWifiOnCase newInstance() {
    return new TurnGuestWifiOnCase();
  }
}
