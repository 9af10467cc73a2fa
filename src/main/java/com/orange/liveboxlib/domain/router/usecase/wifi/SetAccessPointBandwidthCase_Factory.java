/*
 * Makes SetAccessPointBandwidthCase objects: each get builds a new one and then sets its
 * repository from the stored provider by calling
 * SetAccessPointBandwidthCase_MembersInjector.injectRepository, so the field is filled before the
 * caller sees it.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAccessPointBandwidthCase_Factory implements Factory<SetAccessPointBandwidthCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public SetAccessPointBandwidthCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAccessPointBandwidthCase get() {
    SetAccessPointBandwidthCase instance = newInstance();
    SetAccessPointBandwidthCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; no provider value is read yet.
   */
  public static SetAccessPointBandwidthCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new SetAccessPointBandwidthCase_Factory(repositoryProvider);
  }

  /**
   * Gives the object as constructed, with no repository step.
   */
  public static SetAccessPointBandwidthCase newInstance() {
    return new SetAccessPointBandwidthCase();
  }
}
