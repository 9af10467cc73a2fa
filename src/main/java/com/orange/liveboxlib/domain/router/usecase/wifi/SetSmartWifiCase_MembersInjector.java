/*
 * Injects the repository into a SetSmartWifiCase. injectMembers takes one from the provider and
 * passes it to injectRepository, the same static method the factory calls after construction.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetSmartWifiCase_MembersInjector implements MembersInjector<SetSmartWifiCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetSmartWifiCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SetSmartWifiCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetSmartWifiCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SetSmartWifiCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SetSmartWifiCase instance, IRouterRepository repository) {
    // This is a plain field write with no null check, so a provider that returns null leaves the
    // case without a repository.
    instance.repository = repository;
  }
}
