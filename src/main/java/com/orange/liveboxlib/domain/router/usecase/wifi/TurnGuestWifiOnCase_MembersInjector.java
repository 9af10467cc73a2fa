/*
 * Assigns a repository to a TurnGuestWifiOnCase after it exists. The value comes either from the
 * held provider through injectMembers or from a caller-supplied value through injectRepository.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnGuestWifiOnCase_MembersInjector implements MembersInjector<TurnGuestWifiOnCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public TurnGuestWifiOnCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TurnGuestWifiOnCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new TurnGuestWifiOnCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TurnGuestWifiOnCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The factory calls this right after construction. The field must stay visible within this
   * package for the direct write to compile.
   */
  public static void injectRepository(TurnGuestWifiOnCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
