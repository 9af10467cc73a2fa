/*
 * Fills the repository field of an EditAccessPointCredentialsCase built elsewhere. The provider is
 * stored at construction and read on each injectMembers call, while the static injectRepository
 * takes a ready value, letting the factory set the field without holding an injector.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccessPointCredentialsCase_MembersInjector implements MembersInjector<EditAccessPointCredentialsCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public EditAccessPointCredentialsCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EditAccessPointCredentialsCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new EditAccessPointCredentialsCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EditAccessPointCredentialsCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The value is assigned directly and unchecked, replacing any earlier one.
   */
  public static void injectRepository(EditAccessPointCredentialsCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
