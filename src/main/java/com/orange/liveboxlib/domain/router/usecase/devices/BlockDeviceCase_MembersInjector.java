/*
 * Sets the repository of a BlockDeviceCase that already exists. The instance method pulls one
 * IRouterRepository from its provider per call, while the static injectRepository takes the value
 * directly and is what BlockDeviceCase_Factory uses.
 */
package com.orange.liveboxlib.domain.router.usecase.devices;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockDeviceCase_MembersInjector implements MembersInjector<BlockDeviceCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public BlockDeviceCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BlockDeviceCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new BlockDeviceCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BlockDeviceCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the field cannot be private in
   * BlockDeviceCase.
   */
  public static void injectRepository(BlockDeviceCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
