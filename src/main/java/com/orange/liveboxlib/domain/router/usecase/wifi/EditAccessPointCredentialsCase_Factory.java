/*
 * Creates EditAccessPointCredentialsCase instances with their repository already set. The factory
 * keeps a provider, and each get builds a fresh object via newInstance and passes it, with the
 * provider's current value, to EditAccessPointCredentialsCase_MembersInjector.injectRepository
 * before returning it.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccessPointCredentialsCase_Factory implements Factory<EditAccessPointCredentialsCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public EditAccessPointCredentialsCase_Factory(Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * One provider query and one new object per call.
   */
  @Override
  public EditAccessPointCredentialsCase get() {
    EditAccessPointCredentialsCase instance = newInstance();
    EditAccessPointCredentialsCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static EditAccessPointCredentialsCase_Factory create(Provider<IRouterRepository> repositoryProvider) {
    return new EditAccessPointCredentialsCase_Factory(repositoryProvider);
  }

  /**
   * Returns the object as the constructor leaves it, without the repository step.
   */
  public static EditAccessPointCredentialsCase newInstance() {
    return new EditAccessPointCredentialsCase();
  }
}
