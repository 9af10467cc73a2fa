/*
 * Builds GetUsbDevicesCase objects by calling the no-argument constructor and then storing a
 * provided repository in the field through the members injector's static helper. The object comes
 * back fully wired.
 */
package com.orange.liveboxlib.domain.router.usecase.usb;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsbDevicesCase_Factory implements Factory<GetUsbDevicesCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetUsbDevicesCase_Factory(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Injection follows construction because it writes into the new object. Every call creates a new
   * instance and asks the provider again.
   */
  @Override
  public GetUsbDevicesCase get() {
    GetUsbDevicesCase instance = newInstance();
    GetUsbDevicesCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Keeps the provider in a new factory and defers all lookups until get is called.
   */
  public static GetUsbDevicesCase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetUsbDevicesCase_Factory(repositoryProvider);
  }

  public static GetUsbDevicesCase newInstance() {
    return new GetUsbDevicesCase();
  }
}
