/*
 * Sets the two injected fields of an existing WelcomePresenter: injectMembers takes an
 * RxPermissions and a RebootSharedPrefController from their providers and writes them into
 * mRxPermissions and mRebootPreferences. The static inject methods hold the field writes and are
 * shared with WelcomePresenter_Factory, so a presenter gets the same wiring whether it was built
 * by that factory or only filled here.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.domain.nativescreen.util.RebootSharedPrefController;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomePresenter_MembersInjector implements MembersInjector<WelcomePresenter> {
  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RebootSharedPrefController> mRebootPreferencesProvider;

  public WelcomePresenter_MembersInjector(
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RebootSharedPrefController> mRebootPreferencesProvider) {
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mRebootPreferencesProvider = mRebootPreferencesProvider;
  }

  public static MembersInjector<WelcomePresenter> create(
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RebootSharedPrefController> mRebootPreferencesProvider) {
    return new WelcomePresenter_MembersInjector(mRxPermissionsProvider, mRebootPreferencesProvider);
  }

  @Override
  public void injectMembers(WelcomePresenter instance) {
    // RxPermissions is resolved before the reboot preferences, and a repeated call fetches and
    // overwrites both fields.
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMRebootPreferences(instance, mRebootPreferencesProvider.get());
  }

  /**
   * Stores the argument as is, with no null check.
   */
  public static void injectMRxPermissions(WelcomePresenter instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * Replaces any RebootSharedPrefController already on the presenter.
   */
  public static void injectMRebootPreferences(WelcomePresenter instance,
      RebootSharedPrefController mRebootPreferences) {
    instance.mRebootPreferences = mRebootPreferences;
  }
}
