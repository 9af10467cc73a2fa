/*
 * Assigns an IRouterRepository to an existing GetSmartWifiCase. injectMembers fetches from the
 * provider kept since construction and delegates to injectRepository, which is static so the
 * factory can reuse it with an explicit value.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetSmartWifiCase_MembersInjector implements MembersInjector<GetSmartWifiCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetSmartWifiCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetSmartWifiCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetSmartWifiCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetSmartWifiCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the field as given, so a null argument is stored as null.
   */
  public static void injectRepository(GetSmartWifiCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
