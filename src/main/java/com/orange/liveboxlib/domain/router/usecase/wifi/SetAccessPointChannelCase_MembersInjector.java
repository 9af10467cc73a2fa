/*
 * Sets the IRouterRepository field on a SetAccessPointChannelCase built elsewhere. injectMembers
 * reads the provider kept since construction each time and calls the static injectRepository,
 * which the factory also calls with its own value.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetAccessPointChannelCase_MembersInjector implements MembersInjector<SetAccessPointChannelCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetAccessPointChannelCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SetAccessPointChannelCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetAccessPointChannelCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SetAccessPointChannelCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Direct assignment, so the field must be non-private, and a later call overwrites it.
   */
  public static void injectRepository(SetAccessPointChannelCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
