/*
 * Builds WelcomePresenter instances for Dagger. get calls the no-argument constructor, then fills
 * mRxPermissions and mRebootPreferences through the static methods of
 * WelcomePresenter_MembersInjector, taking each value from its provider at that moment. Every get
 * call returns a new presenter with fresh lookups. Making the factory only stores the two
 * providers.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.domain.nativescreen.util.RebootSharedPrefController;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RebootSharedPrefController> mRebootPreferencesProvider;

  public WelcomePresenter_Factory(
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RebootSharedPrefController> mRebootPreferencesProvider) {
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mRebootPreferencesProvider = mRebootPreferencesProvider;
  }

  @Override
  public WelcomePresenter get() {
    // The fields are written after the constructor returns, so WelcomePresenter cannot use them
    // until this method has finished.
    WelcomePresenter instance = newInstance();
    WelcomePresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    WelcomePresenter_MembersInjector.injectMRebootPreferences(instance, mRebootPreferencesProvider.get());
    return instance;
  }

  public static WelcomePresenter_Factory create(
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RebootSharedPrefController> mRebootPreferencesProvider) {
    return new WelcomePresenter_Factory(mRxPermissionsProvider, mRebootPreferencesProvider);
  }

  /**
   * Returns a presenter with no dependencies set; it still needs the two inject calls before
   * resume or askScanPermission use its fields.
   */
  public static WelcomePresenter newInstance() {
    return new WelcomePresenter();
  }
}
