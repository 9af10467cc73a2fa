/*
 * Fills the repository field of a SetNotificationFlagsCase that has already been built, reading
 * the value from a Provider. The static helper is the one place that performs the assignment, and
 * the factory relies on it too.
 */
package com.orange.liveboxlib.domain.router.usecase.notification;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNotificationFlagsCase_MembersInjector implements MembersInjector<SetNotificationFlagsCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetNotificationFlagsCase_MembersInjector(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SetNotificationFlagsCase> create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetNotificationFlagsCase_MembersInjector(repositoryProvider);
  }

  /**
   * Calls the provider once per injection and stores the result, replacing any earlier repository.
   */
  @Override
  public void injectMembers(SetNotificationFlagsCase instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes straight to the field, so that field must stay visible to this package. Any value,
   * including null, is kept unchanged.
   */
  public static void injectRepository(SetNotificationFlagsCase instance,
      IRouterRepository repository) {
    instance.repository = repository;
  }
}
