/*
 * get builds a GetOntCase through newInstance, then sets its repository through
 * GetOntCase_MembersInjector, asking the provider each time; nothing is kept between calls, so
 * every get returns a new case. newInstance alone injects no repository.
 */
package com.orange.liveboxlib.domain.router.usecase.Ont;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOntCase_Factory implements Factory<GetOntCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetOntCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOntCase get() {
    GetOntCase instance = newInstance();
    GetOntCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetOntCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new GetOntCase_Factory(repositoryProvider);
  }

  public static GetOntCase newInstance() {
    return new GetOntCase();
  }
}
