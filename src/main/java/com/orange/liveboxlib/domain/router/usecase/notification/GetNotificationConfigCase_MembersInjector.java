/*
 * Sets the repository field on a GetNotificationConfigCase that already exists, taking the value
 * from a Provider. The factory calls the same static injectRepository, so both paths assign the
 * field identically.
 */
package com.orange.liveboxlib.domain.router.usecase.notification;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetNotificationConfigCase_MembersInjector implements MembersInjector<GetNotificationConfigCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetNotificationConfigCase_MembersInjector(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GetNotificationConfigCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetNotificationConfigCase_MembersInjector(repositoryProvider);
  }

  /**
   * Looks up the repository on every call and overwrites whatever the field held before.
   */
  @Override
  public void injectMembers(GetNotificationConfigCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private in the use case. A null argument
   * is stored as given.
   */
  public static void injectRepository(GetNotificationConfigCase instance,
      IRouterRepository repository) {
    instance.repository = repository;
  }
}
