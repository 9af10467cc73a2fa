/*
 * Builds UnblockDeviceCase objects: get constructs one with no arguments and sets its repository
 * from the stored provider through UnblockDeviceCase_MembersInjector, so both classes share one
 * field-setting path.
 */
package com.orange.liveboxlib.domain.router.usecase.devices;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnblockDeviceCase_Factory implements Factory<UnblockDeviceCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public UnblockDeviceCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The constructor runs before the repository is set and so cannot use it.
   */
  @Override
  public UnblockDeviceCase get() {
    UnblockDeviceCase instance = newInstance();
    UnblockDeviceCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static UnblockDeviceCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new UnblockDeviceCase_Factory(repositoryProvider);
  }

  /**
   * Skips injection; only get adds the repository.
   */
  public static UnblockDeviceCase newInstance() {
    return new UnblockDeviceCase();
  }
}
