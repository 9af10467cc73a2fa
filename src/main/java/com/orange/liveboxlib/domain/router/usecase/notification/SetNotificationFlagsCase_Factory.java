/*
 * Creates SetNotificationFlagsCase objects by constructing one with no arguments and then setting
 * its repository field via the members injector's static method. The factory itself keeps only the
 * repository Provider.
 */
package com.orange.liveboxlib.domain.router.usecase.notification;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNotificationFlagsCase_Factory implements Factory<SetNotificationFlagsCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetNotificationFlagsCase_Factory(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds first and injects second, because injectRepository needs the object to exist. Every
   * call yields a new instance and a new provider lookup.
   */
  @Override
  public SetNotificationFlagsCase get() {
    SetNotificationFlagsCase instance = newInstance();
    SetNotificationFlagsCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the given provider in a new factory without calling it, so no repository is fetched
   * until get runs.
   */
  public static SetNotificationFlagsCase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new SetNotificationFlagsCase_Factory(repositoryProvider);
  }

  public static SetNotificationFlagsCase newInstance() {
    return new SetNotificationFlagsCase();
  }
}
