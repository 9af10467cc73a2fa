/*
 * Sets the repository field of an already-built PhoneTestCase from a Provider. The static
 * injectRepository holds the actual assignment and is also what the factory calls.
 */
package com.orange.liveboxlib.domain.router.usecase.phone;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneTestCase_MembersInjector implements MembersInjector<PhoneTestCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public PhoneTestCase_MembersInjector(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PhoneTestCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new PhoneTestCase_MembersInjector(repositoryProvider);
  }

  /**
   * The provider is asked each time, so a second call overwrites the repository set by the first.
   */
  @Override
  public void injectMembers(PhoneTestCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the field as given, null included. The field must be reachable from this package.
   */
  public static void injectRepository(PhoneTestCase instance,
      IRouterRepository repository) {
    instance.repository = repository;
  }
}
