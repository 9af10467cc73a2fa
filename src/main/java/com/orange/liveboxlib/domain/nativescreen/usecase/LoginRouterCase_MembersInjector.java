/*
 * Supplies the router repository to a LoginRouterCase built elsewhere. injectMembers reads the
 * provider once per call. The static injectRepository does the field write and is reused by
 * LoginRouterCase_Factory, so the assignment lives in one place.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRouterCase_MembersInjector implements MembersInjector<LoginRouterCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public LoginRouterCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LoginRouterCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new LoginRouterCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LoginRouterCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(LoginRouterCase instance,
      IRouterRepository repository) {
    // This is a direct field assignment, so the field must be reachable from this package.
    instance.repository = repository;
  }
}
