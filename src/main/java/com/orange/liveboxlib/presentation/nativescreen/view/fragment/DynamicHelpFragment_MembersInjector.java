/*
 * Performs field injection for DynamicHelpFragment: injectMembers asks each provider for an
 * instance and stores it through the static helpers. The fields written are the fragment's
 * package-visible ones, which is why they cannot be private. Each injection calls get() on its
 * provider once, so the provider decides whether instances are shared between fragments.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import com.orange.liveboxlib.domain.nativescreen.controller.DiagnosisController;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.DynamicHelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicHelpFragment_MembersInjector implements MembersInjector<DynamicHelpFragment> {
  private final Provider<DiagnosisController>
      helpServerResponseControllerProvider;

  private final Provider<DynamicHelpPresenter> mPresenterProvider;

  public DynamicHelpFragment_MembersInjector(Provider<DiagnosisController> helpServerResponseControllerProvider, Provider<DynamicHelpPresenter> mPresenterProvider) {  
    this.helpServerResponseControllerProvider = helpServerResponseControllerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynamicHelpFragment> create(Provider<DiagnosisController> helpServerResponseControllerProvider, Provider<DynamicHelpPresenter> mPresenterProvider) {  
      return new DynamicHelpFragment_MembersInjector(helpServerResponseControllerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicHelpFragment instance) {  
    // The controller is assigned before the presenter; neither assignment reads the other field.
    injectHelpServerResponseController(instance, helpServerResponseControllerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectHelpServerResponseController(DynamicHelpFragment instance, DiagnosisController helpServerResponseController) {
    instance.helpServerResponseController = helpServerResponseController;
  }

  public static void injectMPresenter(DynamicHelpFragment instance, DynamicHelpPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
