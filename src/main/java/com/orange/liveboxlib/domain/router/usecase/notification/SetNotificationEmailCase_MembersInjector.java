/*
 * Gives an existing SetNotificationEmailCase its repository field from a Provider. injectMembers
 * is the instance path, and the static injectRepository is the shared assignment that the factory
 * also calls after construction.
 */
package com.orange.liveboxlib.domain.router.usecase.notification;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNotificationEmailCase_MembersInjector implements MembersInjector<SetNotificationEmailCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetNotificationEmailCase_MembersInjector(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SetNotificationEmailCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetNotificationEmailCase_MembersInjector(repositoryProvider);
  }

  /**
   * Fetches the repository from the provider each time, so injecting the same object twice
   * replaces the earlier value.
   */
  @Override
  public void injectMembers(SetNotificationEmailCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Plain field write with no checks. The use case's field has to be reachable from this package
   * for it to compile.
   */
  public static void injectRepository(SetNotificationEmailCase instance,
      IRouterRepository repository) {
    instance.repository = repository;
  }
}
