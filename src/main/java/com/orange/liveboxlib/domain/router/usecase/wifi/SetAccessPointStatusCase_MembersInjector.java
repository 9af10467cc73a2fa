/*
 * Writes the repository into a SetAccessPointStatusCase built elsewhere. The field is assigned
 * directly, so it cannot be private in the use case, which shares this package.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetAccessPointStatusCase_MembersInjector implements MembersInjector<SetAccessPointStatusCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetAccessPointStatusCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SetAccessPointStatusCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetAccessPointStatusCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SetAccessPointStatusCase instance) {
    // The provider is queried on each call, and its result replaces whatever repository the
    // instance held.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SetAccessPointStatusCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
