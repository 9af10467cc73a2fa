/*
 * Creates LoginRouterCase objects and gives each one a router repository. get calls newInstance
 * and then the members injector's static setter, passing a value drawn from the provider. create
 * only wraps the provider and constructs no case.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRouterCase_Factory implements Factory<LoginRouterCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public LoginRouterCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginRouterCase get() {
    LoginRouterCase instance = newInstance();
    // The provider is queried on every get, so instances share a repository only if the provider
    // returns the same one.
    LoginRouterCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static LoginRouterCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new LoginRouterCase_Factory(repositoryProvider);
  }

  public static LoginRouterCase newInstance() {
    return new LoginRouterCase();
  }
}
