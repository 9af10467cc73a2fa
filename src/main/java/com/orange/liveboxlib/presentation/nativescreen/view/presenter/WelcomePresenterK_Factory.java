/*
 * Builds WelcomePresenterK instances for Dagger. get creates a presenter with the no-argument
 * constructor, then sets its two fields through the static methods of
 * WelcomePresenterK_MembersInjector, fetching each dependency from its provider at that moment.
 * Every get call returns a new presenter. Making the factory only stores the providers and
 * resolves nothing.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.domain.nativescreen.util.RebootSharedPrefController;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenterK_Factory implements Factory<WelcomePresenterK> {
  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RebootSharedPrefController> mRebootPreferencesProvider;

  public WelcomePresenterK_Factory(
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RebootSharedPrefController> mRebootPreferencesProvider) {
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mRebootPreferencesProvider = mRebootPreferencesProvider;
  }

  @Override
  public WelcomePresenterK get() {
    // The fields are set after construction, so the WelcomePresenterK constructor cannot use
    // mRxPermissions or mRebootPreferences.
    WelcomePresenterK instance = newInstance();
    WelcomePresenterK_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    WelcomePresenterK_MembersInjector.injectMRebootPreferences(instance, mRebootPreferencesProvider.get());
    return instance;
  }

  public static WelcomePresenterK_Factory create(
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RebootSharedPrefController> mRebootPreferencesProvider) {
    return new WelcomePresenterK_Factory(mRxPermissionsProvider, mRebootPreferencesProvider);
  }

  /**
   * Returns a presenter with no dependencies set; a caller of newInstance alone must fill the
   * fields itself.
   */
  public static WelcomePresenterK newInstance() {
    return new WelcomePresenterK();
  }
}
