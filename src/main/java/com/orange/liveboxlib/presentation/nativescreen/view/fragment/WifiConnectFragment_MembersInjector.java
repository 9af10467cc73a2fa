/*
 * Puts a WifiConnectPresenter into WifiConnectFragment.mPresenter for Dagger. create wraps the
 * provider. injectMembers takes one presenter from the provider on each call and passes it to the
 * static injectMPresenter, which also accepts a presenter that already exists.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WifiConnectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiConnectFragment_MembersInjector implements MembersInjector<WifiConnectFragment> {
  private final Provider<WifiConnectPresenter> mPresenterProvider;

  public WifiConnectFragment_MembersInjector(Provider<WifiConnectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WifiConnectFragment> create(Provider<WifiConnectPresenter> mPresenterProvider) {
    return new WifiConnectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WifiConnectFragment instance) {
    // The provider is queried on each injection, so whether the presenter is shared depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WifiConnectFragment instance, WifiConnectPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
