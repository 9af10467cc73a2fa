/*
 * Injects the presenter into a LoginRouterWithQrFragment. The constructor and create only store
 * the provider, and each injectMembers call takes a fresh value from it and assigns it through
 * injectPresenter. injectPresenter writes the package-private field directly, so it can also set a
 * chosen presenter without a provider.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import com.orange.liveboxlib.presentation.nativescreen.view.presenter.LoginRouterWithQrPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRouterWithQrFragment_MembersInjector implements MembersInjector<LoginRouterWithQrFragment> {
  private final Provider<LoginRouterWithQrPresenter> presenterProvider;

  public LoginRouterWithQrFragment_MembersInjector(
      Provider<LoginRouterWithQrPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginRouterWithQrFragment> create(
      Provider<LoginRouterWithQrPresenter> presenterProvider) {
    return new LoginRouterWithQrFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginRouterWithQrFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginRouterWithQrFragment instance,
      LoginRouterWithQrPresenter presenter) {
    instance.presenter = presenter;
  }
}
