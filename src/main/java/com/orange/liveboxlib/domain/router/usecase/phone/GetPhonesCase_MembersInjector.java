/*
 * Gives an existing GetPhonesCase its repository field from a Provider. The static
 * injectRepository performs the assignment for both this class and the factory.
 */
package com.orange.liveboxlib.domain.router.usecase.phone;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPhonesCase_MembersInjector implements MembersInjector<GetPhonesCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetPhonesCase_MembersInjector(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetPhonesCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetPhonesCase_MembersInjector(repositoryProvider);
  }

  /**
   * Queries the provider on each call, so repeated injection replaces the earlier repository.
   */
  @Override
  public void injectMembers(GetPhonesCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Direct field assignment without checks. The field cannot be private in the use case for this
   * to compile.
   */
  public static void injectRepository(GetPhonesCase instance,
      IRouterRepository repository) {
    instance.repository = repository;
  }
}
