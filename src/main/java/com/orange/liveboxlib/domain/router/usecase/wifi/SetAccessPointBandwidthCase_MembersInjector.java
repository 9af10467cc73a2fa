/*
 * Fills the repository of an existing SetAccessPointBandwidthCase. The provider is stored at
 * construction, and injectMembers reads it on every call and forwards the value to
 * injectRepository, a static method the factory uses without an injector.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetAccessPointBandwidthCase_MembersInjector implements MembersInjector<SetAccessPointBandwidthCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetAccessPointBandwidthCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SetAccessPointBandwidthCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetAccessPointBandwidthCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SetAccessPointBandwidthCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Stores whatever is passed, null included, replacing any prior value.
   */
  public static void injectRepository(SetAccessPointBandwidthCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
