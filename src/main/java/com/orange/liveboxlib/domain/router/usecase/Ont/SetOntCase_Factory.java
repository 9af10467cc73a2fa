/*
 * Each get makes a new SetOntCase with the no-argument constructor and only then fills its
 * repository, taken from the provider at that moment, by way of SetOntCase_MembersInjector;
 * newInstance on its own injects nothing.
 */
package com.orange.liveboxlib.domain.router.usecase.Ont;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOntCase_Factory implements Factory<SetOntCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetOntCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetOntCase get() {
    SetOntCase instance = newInstance();
    SetOntCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SetOntCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new SetOntCase_Factory(repositoryProvider);
  }

  public static SetOntCase newInstance() {
    return new SetOntCase();
  }
}
