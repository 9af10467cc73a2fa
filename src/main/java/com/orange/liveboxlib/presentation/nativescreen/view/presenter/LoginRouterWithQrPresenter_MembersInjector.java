/*
 * Fills the three injectable fields of a LoginRouterWithQrPresenter after it has been constructed
 * elsewhere. The constructor captures the providers once. Each injectMembers call reads all three
 * and assigns them through three static setters, which are public so the factory can reuse them
 * without building an injector.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.domain.nativescreen.usecase.LoginRouterCase;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRouterWithQrPresenter_MembersInjector
    implements MembersInjector<LoginRouterWithQrPresenter> {
  private final Provider<LoginRouterCase> routerLoginProvider;

  private final Provider<UtilNetworkManager> networkManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public LoginRouterWithQrPresenter_MembersInjector(Provider<LoginRouterCase> routerLoginProvider,
      Provider<UtilNetworkManager> networkManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.routerLoginProvider = routerLoginProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Equivalent to the public constructor: the providers are kept without being called, so no
   * dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<LoginRouterWithQrPresenter> create(
      Provider<LoginRouterCase> routerLoginProvider,
      Provider<UtilNetworkManager> networkManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new LoginRouterWithQrPresenter_MembersInjector(
        routerLoginProvider, networkManagerProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(LoginRouterWithQrPresenter instance) {
    // Assignments run in order: login use case, then network manager, then permissions. Nothing is
    // undone if a later provider throws, so an instance can be left with only some fields set.
    injectRouterLogin(instance, routerLoginProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectRouterLogin(LoginRouterWithQrPresenter instance,
      LoginRouterCase routerLogin) {
    instance.routerLogin = routerLogin;
  }

  public static void injectNetworkManager(LoginRouterWithQrPresenter instance,
      UtilNetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  /**
   * Overwrites any rxPermissions value already present on the instance.
   */
  public static void injectRxPermissions(LoginRouterWithQrPresenter instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
