/*
 * Fills the repository field on an EjectUsbCase that already exists, using a Provider. The static
 * injectRepository is the single assignment that the factory also reuses.
 */
package com.orange.liveboxlib.domain.router.usecase.usb;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EjectUsbCase_MembersInjector implements MembersInjector<EjectUsbCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public EjectUsbCase_MembersInjector(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EjectUsbCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new EjectUsbCase_MembersInjector(repositoryProvider);
  }

  /**
   * Performs a provider lookup per call and replaces any repository the object already had.
   */
  @Override
  public void injectMembers(EjectUsbCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Plain assignment with no validation. The field has to be visible from this package for the
   * write to compile.
   */
  public static void injectRepository(EjectUsbCase instance,
      IRouterRepository repository) {
    instance.repository = repository;
  }
}
