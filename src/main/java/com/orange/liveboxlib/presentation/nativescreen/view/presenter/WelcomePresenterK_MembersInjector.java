/*
 * Sets the two injected fields of an existing WelcomePresenterK. injectMembers takes an
 * RxPermissions and a RebootSharedPrefController from their providers and writes them into
 * mRxPermissions and mRebootPreferences. The static inject methods hold the actual field writes,
 * and WelcomePresenterK_Factory calls them right after it constructs an instance, so both paths
 * fill the fields in the same way.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.domain.nativescreen.util.RebootSharedPrefController;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomePresenterK_MembersInjector implements MembersInjector<WelcomePresenterK> {
  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RebootSharedPrefController> mRebootPreferencesProvider;

  public WelcomePresenterK_MembersInjector(
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RebootSharedPrefController> mRebootPreferencesProvider) {
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mRebootPreferencesProvider = mRebootPreferencesProvider;
  }

  public static MembersInjector<WelcomePresenterK> create(
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RebootSharedPrefController> mRebootPreferencesProvider) {
    return new WelcomePresenterK_MembersInjector(mRxPermissionsProvider, mRebootPreferencesProvider);
  }

  @Override
  public void injectMembers(WelcomePresenterK instance) {
    // Each injectMembers call fetches both values again and overwrites any values already in the
    // fields; RxPermissions is resolved first.
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMRebootPreferences(instance, mRebootPreferencesProvider.get());
  }

  /**
   * Stores the argument as is, with no null check.
   */
  public static void injectMRxPermissions(WelcomePresenterK instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * Replaces whatever RebootSharedPrefController the presenter held before.
   */
  public static void injectMRebootPreferences(WelcomePresenterK instance,
      RebootSharedPrefController mRebootPreferences) {
    instance.mRebootPreferences = mRebootPreferences;
  }
}
