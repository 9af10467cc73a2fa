/*
 * injectMembers asks the provider for a repository and writes it into the case's repository field
 * through the static injectRepository, the same step the factory runs after building a case. The
 * field is just assigned, so a null from the provider is stored and each call replaces the earlier
 * value.
 */
package com.orange.liveboxlib.domain.router.usecase.Ont;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetOntCase_MembersInjector implements MembersInjector<GetOntCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetOntCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetOntCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetOntCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetOntCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GetOntCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
