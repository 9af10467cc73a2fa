/*
 * Injects the presenter into a LoginRouterFragment. Each injectMembers call takes one instance
 * from the provider and assigns it to the fragment's package-private presenter field through
 * injectPresenter. The constructor and create only store the provider, so nothing is fetched until
 * injection runs.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import com.orange.liveboxlib.presentation.nativescreen.view.presenter.LoginRouterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRouterFragment_MembersInjector implements MembersInjector<LoginRouterFragment> {
  private final Provider<LoginRouterPresenter> presenterProvider;

  public LoginRouterFragment_MembersInjector(Provider<LoginRouterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginRouterFragment> create(
      Provider<LoginRouterPresenter> presenterProvider) {
    return new LoginRouterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginRouterFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginRouterFragment instance,
      LoginRouterPresenter presenter) {
    instance.presenter = presenter;
  }
}
