/*
 * Produces GetUsbPortsCase objects: get constructs a bare instance, then the members injector's
 * static helper writes the provided repository into its field before the object is returned.
 */
package com.orange.liveboxlib.domain.router.usecase.usb;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsbPortsCase_Factory implements Factory<GetUsbPortsCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetUsbPortsCase_Factory(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Constructs before injecting because the helper needs an existing object. Two calls give two
   * objects, each with its own provider lookup.
   */
  @Override
  public GetUsbPortsCase get() {
    GetUsbPortsCase instance = newInstance();
    GetUsbPortsCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetUsbPortsCase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetUsbPortsCase_Factory(repositoryProvider);
  }

  /**
   * Returns the object with its repository not yet set by this code.
   */
  public static GetUsbPortsCase newInstance() {
    return new GetUsbPortsCase();
  }
}
