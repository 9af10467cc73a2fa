/*
 * Writes an IRouterRepository into an existing GetWifiCase. injectMembers reads the provider given
 * at creation and calls the static injectRepository, which the factory also uses directly.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWifiCase_MembersInjector implements MembersInjector<GetWifiCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetWifiCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiCase_MembersInjector(repositoryProvider);
  }

  /**
   * Each call queries the provider again rather than reusing a value.
   */
  @Override
  public void injectMembers(GetWifiCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Stores the argument unchanged and overwrites any earlier repository.
   */
  public static void injectRepository(GetWifiCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
