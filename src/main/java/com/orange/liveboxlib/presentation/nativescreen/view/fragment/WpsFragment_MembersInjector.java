/*
 * Injects WpsFragment's mPresenter. injectMembers asks the Provider for a presenter on each call
 * and assigns it through injectMPresenter, which writes the package-visible field directly.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WpsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WpsFragment_MembersInjector implements MembersInjector<WpsFragment> {
  private final Provider<WpsPresenter> mPresenterProvider;

  public WpsFragment_MembersInjector(Provider<WpsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WpsFragment> create(Provider<WpsPresenter> mPresenterProvider) {
    return new WpsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WpsFragment instance) {
    // Whether each call gets a new or a shared presenter depends on how the Provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WpsFragment instance, WpsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
