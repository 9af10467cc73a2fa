/*
 * Sets the repository field on an already-constructed GetUsbDevicesCase from a Provider. The
 * static injectRepository holds the one assignment used both here and by the factory after
 * construction.
 */
package com.orange.liveboxlib.domain.router.usecase.usb;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetUsbDevicesCase_MembersInjector implements MembersInjector<GetUsbDevicesCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetUsbDevicesCase_MembersInjector(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetUsbDevicesCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetUsbDevicesCase_MembersInjector(repositoryProvider);
  }

  /**
   * Each injection fetches from the provider again and overwrites the field's previous value.
   */
  @Override
  public void injectMembers(GetUsbDevicesCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Direct write with no checks, so null is stored as is. The field must not be private in the use
   * case.
   */
  public static void injectRepository(GetUsbDevicesCase instance,
      IRouterRepository repository) {
    instance.repository = repository;
  }
}
