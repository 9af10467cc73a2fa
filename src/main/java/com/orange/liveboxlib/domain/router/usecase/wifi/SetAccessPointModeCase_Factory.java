/*
 * Builds SetAccessPointModeCase objects for Dagger. get creates a bare instance through the
 * no-argument constructor, then fills its repository field through the members injector, so the
 * case is not handed out before a repository is set.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAccessPointModeCase_Factory implements Factory<SetAccessPointModeCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetAccessPointModeCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAccessPointModeCase get() {
    // Each call makes a new object. The constructor runs before repository is set, so it must not
    // use that field.
    SetAccessPointModeCase instance = newInstance();
    SetAccessPointModeCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SetAccessPointModeCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new SetAccessPointModeCase_Factory(repositoryProvider);
  }

  public static SetAccessPointModeCase newInstance() {
    return new SetAccessPointModeCase();
  }
}
