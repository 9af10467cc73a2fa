/*
 * Produces GetRouterIdentityCase objects. get constructs one with the no-argument constructor,
 * then stores a router repository from the provider through the members injector's static setter.
 * Each call to get makes a new instance and asks the provider again.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRouterIdentityCase_Factory implements Factory<GetRouterIdentityCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetRouterIdentityCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRouterIdentityCase get() {
    GetRouterIdentityCase instance = newInstance();
    // Without this step the returned object would hold no repository, because newInstance alone
    // leaves the field unset.
    GetRouterIdentityCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetRouterIdentityCase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetRouterIdentityCase_Factory(repositoryProvider);
  }

  public static GetRouterIdentityCase newInstance() {
    return new GetRouterIdentityCase();
  }
}
