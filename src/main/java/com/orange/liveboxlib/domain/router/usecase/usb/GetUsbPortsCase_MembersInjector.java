/*
 * Gives an existing GetUsbPortsCase its repository field from a Provider. injectMembers serves
 * instance injection, while the static injectRepository is the shared assignment the factory calls
 * after construction.
 */
package com.orange.liveboxlib.domain.router.usecase.usb;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetUsbPortsCase_MembersInjector implements MembersInjector<GetUsbPortsCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetUsbPortsCase_MembersInjector(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetUsbPortsCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetUsbPortsCase_MembersInjector(repositoryProvider);
  }

  /**
   * Asks the provider on each call, so injecting twice replaces the earlier repository.
   */
  @Override
  public void injectMembers(GetUsbPortsCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly with no checks. That field must stay reachable from this package
   * for the write to compile.
   */
  public static void injectRepository(GetUsbPortsCase instance,
      IRouterRepository repository) {
    instance.repository = repository;
  }
}
