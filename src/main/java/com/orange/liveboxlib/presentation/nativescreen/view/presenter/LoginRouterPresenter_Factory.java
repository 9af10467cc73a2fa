/*
 * Supplies LoginRouterPresenter objects to Dagger. The two providers given to create or the
 * constructor are kept unchanged. On each get() a presenter is built with no arguments, then its
 * mRouterLogin and networkManager fields are set from the providers through the members injector's
 * static setters before the instance is returned.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.domain.nativescreen.usecase.LoginRouterCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRouterPresenter_Factory implements Factory<LoginRouterPresenter> {
  private final Provider<LoginRouterCase> mRouterLoginProvider;

  private final Provider<UtilNetworkManager> networkManagerProvider;

  public LoginRouterPresenter_Factory(Provider<LoginRouterCase> mRouterLoginProvider,
      Provider<UtilNetworkManager> networkManagerProvider) {
    this.mRouterLoginProvider = mRouterLoginProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public LoginRouterPresenter get() {
    LoginRouterPresenter instance = newInstance();
    // Both fields receive whatever their providers return before the presenter leaves get(); each
    // setter writes a separate field, so their relative order has no effect on the result.
    LoginRouterPresenter_MembersInjector.injectMRouterLogin(instance, mRouterLoginProvider.get());
    LoginRouterPresenter_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static LoginRouterPresenter_Factory create(
      Provider<LoginRouterCase> mRouterLoginProvider,
      Provider<UtilNetworkManager> networkManagerProvider) {
    return new LoginRouterPresenter_Factory(mRouterLoginProvider, networkManagerProvider);
  }

  public static LoginRouterPresenter newInstance() {
    return new LoginRouterPresenter();
  }
}
