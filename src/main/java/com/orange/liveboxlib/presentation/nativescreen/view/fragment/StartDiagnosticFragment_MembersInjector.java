/*
 * Dagger members injector that fills StartDiagnosticFragment's presenter field, asking its
 * provider once per injectMembers call.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import com.orange.liveboxlib.presentation.nativescreen.view.presenter.StartDiagnosisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartDiagnosticFragment_MembersInjector implements MembersInjector<StartDiagnosticFragment> {
  private final Provider<StartDiagnosisPresenter> mPresenterProvider;

  public StartDiagnosticFragment_MembersInjector(
      Provider<StartDiagnosisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartDiagnosticFragment> create(
      Provider<StartDiagnosisPresenter> mPresenterProvider) {
    return new StartDiagnosticFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartDiagnosticFragment instance) {
    // The provider decides whether the presenter it returns is new or shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; direct assignment works because
   * the field is package-private in this package.
   */
  public static void injectMPresenter(StartDiagnosticFragment instance,
      StartDiagnosisPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
