/*
 * Writes the repository dependency into a SetDeviceAliasAPICase that was built elsewhere.
 * injectMembers gets the value from the stored provider at call time, then defers to the static
 * injectRepository, which the factory also calls.
 */
package com.orange.liveboxlib.domain.router.usecase.devices;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetDeviceAliasAPICase_MembersInjector implements MembersInjector<SetDeviceAliasAPICase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetDeviceAliasAPICase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SetDeviceAliasAPICase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetDeviceAliasAPICase_MembersInjector(repositoryProvider);
  }

  /**
   * Nothing is cached: each call asks the provider again.
   */
  @Override
  public void injectMembers(SetDeviceAliasAPICase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SetDeviceAliasAPICase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
