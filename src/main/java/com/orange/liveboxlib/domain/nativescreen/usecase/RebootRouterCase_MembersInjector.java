/*
 * Injects the router repository into a RebootRouterCase that has already been constructed.
 * injectMembers reads the provider once and passes the value to the static injectRepository.
 * RebootRouterCase_Factory also calls that setter directly after newInstance.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebootRouterCase_MembersInjector implements MembersInjector<RebootRouterCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public RebootRouterCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RebootRouterCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new RebootRouterCase_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(RebootRouterCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(RebootRouterCase instance,
      IRouterRepository repository) {
    // Writing the field again replaces the earlier repository, and null is stored as given.
    instance.repository = repository;
  }
}
