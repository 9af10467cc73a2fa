/*
 * Creates PhoneTestCase objects by constructing one and then handing it to the members injector's
 * static method. That method stores the provided repository in the object's field before get
 * returns it.
 */
package com.orange.liveboxlib.domain.router.usecase.phone;

import com.orange.liveboxlib.domain.router.repository.IRouterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneTestCase_Factory implements Factory<PhoneTestCase> {
  private final Provider<IRouterRepository> repositoryProvider;

  public PhoneTestCase_Factory(
      Provider<IRouterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call constructs a new object first and then injects into it. The provider is consulted
   * again on every call.
   */
  @Override
  public PhoneTestCase get() {
    PhoneTestCase instance = newInstance();
    PhoneTestCase_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Stores the provider for later use and does not call it here.
   */
  public static PhoneTestCase_Factory create(
      Provider<IRouterRepository> repositoryProvider) {
    return new PhoneTestCase_Factory(repositoryProvider);
  }

  public static PhoneTestCase newInstance() {
    return new PhoneTestCase();
  }
}
