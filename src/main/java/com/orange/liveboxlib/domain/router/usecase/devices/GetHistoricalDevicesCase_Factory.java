/*
 * Produces GetHistoricalDevicesCase objects on demand. The static create wraps a provider in a new
 * factory, and get constructs a fresh instance each time, so two calls never return the same
 * object, then sets its repository via GetHistoricalDevicesCase_MembersInjector.
 */
package com.orange.liveboxlib.domain.router.usecase.devices;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHistoricalDevicesCase_Factory implements Factory<GetHistoricalDevicesCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetHistoricalDevicesCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Order matters here: the object must exist before its field can be written.
   */
  @Override
  public GetHistoricalDevicesCase get() {
    GetHistoricalDevicesCase instance = newInstance();
    GetHistoricalDevicesCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetHistoricalDevicesCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new GetHistoricalDevicesCase_Factory(repositoryProvider);
  }

  public static GetHistoricalDevicesCase newInstance() {
    return new GetHistoricalDevicesCase();
  }
}
