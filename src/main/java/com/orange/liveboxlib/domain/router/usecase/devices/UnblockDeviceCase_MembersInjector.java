/*
 * Sets the IRouterRepository of an UnblockDeviceCase after construction. A provider is kept from
 * creation, and injectMembers reads it once per call and passes the value to injectRepository, a
 * static helper callable without an injector.
 */
package com.orange.liveboxlib.domain.router.usecase.devices;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnblockDeviceCase_MembersInjector implements MembersInjector<UnblockDeviceCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public UnblockDeviceCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UnblockDeviceCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new UnblockDeviceCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UnblockDeviceCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The field must be visible from this class, so it is not private.
   */
  public static void injectRepository(UnblockDeviceCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
