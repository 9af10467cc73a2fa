/*
 * Supplies SetAccessPointStatusCase objects. get calls newInstance for an empty case, then passes
 * it to the members injector's injectRepository along with a repository taken from the provider.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAccessPointStatusCase_Factory implements Factory<SetAccessPointStatusCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetAccessPointStatusCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAccessPointStatusCase get() {
    // Nothing is cached, so two calls give two distinct cases. The no-argument constructor runs
    // while repository is still null.
    SetAccessPointStatusCase instance = newInstance();
    SetAccessPointStatusCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SetAccessPointStatusCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new SetAccessPointStatusCase_Factory(repositoryProvider);
  }

  public static SetAccessPointStatusCase newInstance() {
    return new SetAccessPointStatusCase();
  }
}
