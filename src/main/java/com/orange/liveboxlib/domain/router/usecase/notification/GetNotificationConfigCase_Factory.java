/*
 * Builds GetNotificationConfigCase objects for Dagger. get makes one with the no-argument
 * constructor, then fills its repository field through the members injector's static helper, so a
 * caller receives an object that is already wired.
 */
package com.orange.liveboxlib.domain.router.usecase.notification;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationConfigCase_Factory implements Factory<GetNotificationConfigCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetNotificationConfigCase_Factory(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call creates a fresh instance and asks the provider for a repository again. Construction
   * must come first because the helper writes into that object.
   */
  @Override
  public GetNotificationConfigCase get() {
    GetNotificationConfigCase instance = newInstance();
    GetNotificationConfigCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetNotificationConfigCase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetNotificationConfigCase_Factory(repositoryProvider);
  }

  /**
   * Only constructs the object. Callers using this alone must inject the repository themselves.
   */
  public static GetNotificationConfigCase newInstance() {
    return new GetNotificationConfigCase();
  }
}
