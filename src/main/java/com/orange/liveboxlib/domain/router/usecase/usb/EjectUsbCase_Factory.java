/*
 * Supplies EjectUsbCase objects: get constructs one with no arguments, then sets its repository
 * field through the members injector's static helper before returning it.
 */
package com.orange.liveboxlib.domain.router.usecase.usb;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EjectUsbCase_Factory implements Factory<EjectUsbCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public EjectUsbCase_Factory(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Order matters here, because the helper needs the object to exist. Each call returns a distinct
   * instance and fetches a repository again.
   */
  @Override
  public EjectUsbCase get() {
    EjectUsbCase instance = newInstance();
    EjectUsbCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static EjectUsbCase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new EjectUsbCase_Factory(repositoryProvider);
  }

  /**
   * Construction only, with no repository assigned here.
   */
  public static EjectUsbCase newInstance() {
    return new EjectUsbCase();
  }
}
