/*
 * Makes GetWifiAccessPointCase instances. Each get creates a new object through newInstance and
 * then injects a repository obtained from the stored provider, using the static method on
 * GetWifiAccessPointCase_MembersInjector, so both classes set the field the same way.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWifiAccessPointCase_Factory implements Factory<GetWifiAccessPointCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetWifiAccessPointCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is read once per object built.
   */
  @Override
  public GetWifiAccessPointCase get() {
    GetWifiAccessPointCase instance = newInstance();
    GetWifiAccessPointCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetWifiAccessPointCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new GetWifiAccessPointCase_Factory(repositoryProvider);
  }

  public static GetWifiAccessPointCase newInstance() {
    return new GetWifiAccessPointCase();
  }
}
