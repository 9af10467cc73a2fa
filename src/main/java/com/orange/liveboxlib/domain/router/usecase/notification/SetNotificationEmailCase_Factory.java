/*
 * Supplies SetNotificationEmailCase objects: get constructs a bare instance and then hands it to
 * the members injector's static helper, which stores the provided repository in its field. The
 * result is ready to use.
 */
package com.orange.liveboxlib.domain.router.usecase.notification;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNotificationEmailCase_Factory implements Factory<SetNotificationEmailCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetNotificationEmailCase_Factory(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Two calls give two separate objects. Whether they share one repository depends only on what
   * the provider returns.
   */
  @Override
  public SetNotificationEmailCase get() {
    SetNotificationEmailCase instance = newInstance();
    SetNotificationEmailCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SetNotificationEmailCase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetNotificationEmailCase_Factory(repositoryProvider);
  }

  /**
   * Returns an object whose repository has not yet been set by this code.
   */
  public static SetNotificationEmailCase newInstance() {
    return new SetNotificationEmailCase();
  }
}
