/*
 * Produces LoginRouterWithQrPresenter objects for Dagger from three providers: the login use case,
 * the network manager and an RxPermissions helper. get() makes a presenter with the no-argument
 * constructor and then sets routerLogin, networkManager and rxPermissions one after another
 * through the members injector's static methods. Each provider is asked once per call.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.domain.nativescreen.usecase.LoginRouterCase;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRouterWithQrPresenter_Factory implements Factory<LoginRouterWithQrPresenter> {
  private final Provider<LoginRouterCase> routerLoginProvider;

  private final Provider<UtilNetworkManager> networkManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public LoginRouterWithQrPresenter_Factory(Provider<LoginRouterCase> routerLoginProvider,
      Provider<UtilNetworkManager> networkManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.routerLoginProvider = routerLoginProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public LoginRouterWithQrPresenter get() {
    LoginRouterWithQrPresenter instance = newInstance();
    LoginRouterWithQrPresenter_MembersInjector.injectRouterLogin(instance, routerLoginProvider.get());
    LoginRouterWithQrPresenter_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // rxPermissions comes from its provider like the other two; nothing here checks the value, so
    // a null from the provider ends up in the field.
    LoginRouterWithQrPresenter_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  public static LoginRouterWithQrPresenter_Factory create(
      Provider<LoginRouterCase> routerLoginProvider,
      Provider<UtilNetworkManager> networkManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new LoginRouterWithQrPresenter_Factory(routerLoginProvider, networkManagerProvider, rxPermissionsProvider);
  }

  /**
   * Returns a presenter with all three fields unset; only get() or the members injector fills
   * them.
   */
  public static LoginRouterWithQrPresenter newInstance() {
    return new LoginRouterWithQrPresenter();
  }
}
