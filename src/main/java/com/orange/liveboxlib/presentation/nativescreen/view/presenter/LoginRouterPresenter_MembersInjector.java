/*
 * Injects dependencies into a LoginRouterPresenter that already exists. injectMembers queries each
 * of the two stored providers once and routes the results through the static setters. The matching
 * factory uses the same setters, so both paths assign mRouterLogin and networkManager the same
 * way.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.domain.nativescreen.usecase.LoginRouterCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRouterPresenter_MembersInjector
    implements MembersInjector<LoginRouterPresenter> {
  private final Provider<LoginRouterCase> mRouterLoginProvider;

  private final Provider<UtilNetworkManager> networkManagerProvider;

  public LoginRouterPresenter_MembersInjector(Provider<LoginRouterCase> mRouterLoginProvider,
      Provider<UtilNetworkManager> networkManagerProvider) {
    this.mRouterLoginProvider = mRouterLoginProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<LoginRouterPresenter> create(
      Provider<LoginRouterCase> mRouterLoginProvider,
      Provider<UtilNetworkManager> networkManagerProvider) {
    return new LoginRouterPresenter_MembersInjector(
        mRouterLoginProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(LoginRouterPresenter instance) {
    // Each provider is queried on every call, so injecting the same presenter twice can replace
    // its fields with different objects if the providers hand out new ones.
    injectMRouterLogin(instance, mRouterLoginProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectMRouterLogin(LoginRouterPresenter instance,
      LoginRouterCase mRouterLogin) {
    instance.mRouterLogin = mRouterLogin;
  }

  /**
   * Direct assignment to the presenter's field, which therefore must not be private; an earlier
   * value is overwritten.
   */
  public static void injectNetworkManager(LoginRouterPresenter instance,
      UtilNetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
