/*
 * Produces GetPhonesCase objects: get calls the no-argument constructor and then sets the
 * repository field through the members injector's static helper, returning the wired object.
 */
package com.orange.liveboxlib.domain.router.usecase.phone;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhonesCase_Factory implements Factory<GetPhonesCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public GetPhonesCase_Factory(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new object and a new provider lookup on each call. Injection runs only after construction
   * because it writes into that object.
   */
  @Override
  public GetPhonesCase get() {
    GetPhonesCase instance = newInstance();
    GetPhonesCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GetPhonesCase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new GetPhonesCase_Factory(repositoryProvider);
  }

  /**
   * Bare construction, with the repository still unassigned by this code.
   */
  public static GetPhonesCase newInstance() {
    return new GetPhonesCase();
  }
}
