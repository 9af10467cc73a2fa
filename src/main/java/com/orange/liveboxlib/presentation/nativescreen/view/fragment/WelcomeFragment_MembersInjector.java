/*
 * Puts a WelcomePresenter into WelcomeFragment.mPresenter for Dagger. create wraps the provider.
 * injectMembers takes one presenter from the provider on each call and passes it to the static
 * injectMPresenter, which can also be called directly with a presenter that already exists.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WelcomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<WelcomePresenter> mPresenterProvider;

  public WelcomeFragment_MembersInjector(Provider<WelcomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WelcomeFragment> create(Provider<WelcomePresenter> mPresenterProvider) {
    return new WelcomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // The provider is queried once per injection, so whether fragments share one presenter depends
    // on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WelcomeFragment instance, WelcomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
