/*
 * Injects the repository into an existing AutoScanChannelCase. create only wraps the constructor,
 * which stores the provider, and injectMembers pulls a value from it and forwards it to
 * injectRepository, which performs the single assignment.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoScanChannelCase_MembersInjector implements MembersInjector<AutoScanChannelCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public AutoScanChannelCase_MembersInjector(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AutoScanChannelCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new AutoScanChannelCase_MembersInjector(repositoryProvider);
  }

  /**
   * Repeating this overwrites the previous repository with whatever the provider gives now.
   */
  @Override
  public void injectMembers(AutoScanChannelCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AutoScanChannelCase instance, IRouterRepository repository) {
    instance.repository = repository;
  }
}
