/*
 * Writes a repository from the provider straight into an existing SetOntCase's repository field.
 * The static injectRepository is the shared step: injectMembers calls it for a case built
 * elsewhere, and SetOntCase_Factory calls it right after construction. No check is made, so a null
 * is stored and a repeat call overwrites.
 */
package com.orange.liveboxlib.domain.router.usecase.Ont;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetOntCase_MembersInjector implements MembersInjector<SetOntCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetOntCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SetOntCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetOntCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SetOntCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SetOntCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
