/*
 * Produces AutoScanChannelCase objects, one new instance for each get call, and fills their
 * repository field from the stored provider by way of
 * AutoScanChannelCase_MembersInjector.injectRepository.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoScanChannelCase_Factory implements Factory<AutoScanChannelCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public AutoScanChannelCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Steps run in order, construct then inject then return, so the caller receives an object whose
   * field is already set.
   */
  @Override
  public AutoScanChannelCase get() {
    AutoScanChannelCase instance = newInstance();
    AutoScanChannelCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AutoScanChannelCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new AutoScanChannelCase_Factory(repositoryProvider);
  }

  public static AutoScanChannelCase newInstance() {
    return new AutoScanChannelCase();
  }
}
