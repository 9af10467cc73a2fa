/*
 * Injects the router repository into a GetRouterIdentityCase that already exists. injectMembers
 * fetches one repository from the provider and passes it to the static injectRepository. The
 * factory for the same class also calls that setter after building an instance.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRouterIdentityCase_MembersInjector implements MembersInjector<GetRouterIdentityCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetRouterIdentityCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetRouterIdentityCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetRouterIdentityCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GetRouterIdentityCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GetRouterIdentityCase instance,
      IRouterRepository repository) {
    // Any value already in the field is overwritten, so injecting twice keeps only the second
    // repository.
    instance.repository = repository;
  }
}
