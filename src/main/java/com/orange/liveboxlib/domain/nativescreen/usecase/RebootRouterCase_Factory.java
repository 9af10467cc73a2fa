/*
 * Produces RebootRouterCase objects. get builds one with the no-argument constructor, then stores
 * a repository from the provider through RebootRouterCase_MembersInjector.injectRepository. The
 * instance comes back from get with its repository field set.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RebootRouterCase_Factory implements Factory<RebootRouterCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public RebootRouterCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RebootRouterCase get() {
    RebootRouterCase instance = newInstance();
    // The provider is asked on each get, so repeated calls may or may not return cases that share
    // one repository, depending on that provider.
    RebootRouterCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static RebootRouterCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new RebootRouterCase_Factory(repositoryProvider);
  }

  public static RebootRouterCase newInstance() {
    return new RebootRouterCase();
  }
}
