/*
 * Completes a GetWifiAccessPointCase by setting its repository. The stored provider is consulted
 * in injectMembers each time it runs, and the result goes to injectRepository, the only method
 * here that writes the field.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetWifiAccessPointCase_MembersInjector implements MembersInjector<GetWifiAccessPointCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiAccessPointCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetWifiAccessPointCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiAccessPointCase_MembersInjector(repositoryProvider);
  }

  /**
   * Calling twice swaps in a second provider value.
   */
  @Override
  public void injectMembers(GetWifiAccessPointCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Direct field access from this class, so the field is not private.
   */
  public static void injectRepository(GetWifiAccessPointCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
