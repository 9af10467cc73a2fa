/*
 * Builds BlockDeviceCase objects: each get call makes one with the no-argument constructor, then
 * fills its repository through BlockDeviceCase_MembersInjector using a value from the stored
 * provider.
 */
package com.orange.liveboxlib.domain.router.usecase.devices;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockDeviceCase_Factory implements Factory<BlockDeviceCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public BlockDeviceCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Construction comes first, so the constructor of BlockDeviceCase cannot yet see the repository.
   */
  @Override
  public BlockDeviceCase get() {
    BlockDeviceCase instance = newInstance();
    BlockDeviceCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static BlockDeviceCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new BlockDeviceCase_Factory(repositoryProvider);
  }

  public static BlockDeviceCase newInstance() {
    return new BlockDeviceCase();
  }
}
