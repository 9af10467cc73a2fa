/*
 * Sets the repository field of an existing SetAccessPointModeCase from a provider. The factory
 * reuses the static injectRepository, so both paths write the field in one place.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetAccessPointModeCase_MembersInjector implements MembersInjector<SetAccessPointModeCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetAccessPointModeCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SetAccessPointModeCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetAccessPointModeCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SetAccessPointModeCase instance) {
    // Each call asks the provider again and overwrites any repository already set on the instance.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SetAccessPointModeCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
