/*
 * Builds StartDiagnosisPresenter objects for Dagger from ten providers. They cover network state,
 * stored diagnosis, mobile-state and reboot preferences, the Wi-Fi check, Wi-Fi enabling,
 * router-identity, reboot and ping use cases, and an RxPermissions helper. The constructor and
 * create store the providers unchanged, and nothing is resolved until get() is called. Each get()
 * builds a presenter with the no-argument constructor, calls ten static setters on
 * StartDiagnosisPresenter_MembersInjector in a fixed order asking each provider once, and returns
 * the instance.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.domain.nativescreen.usecase.CheckWifiNetworkConnectedCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.EnableWifiCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.GetRouterIdentityCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.PingToInternetCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.RebootRouterCase;
import com.orange.liveboxlib.domain.nativescreen.util.DiagnosisPreferences;
import com.orange.liveboxlib.domain.nativescreen.util.MobileStateSharedPref;
import com.orange.liveboxlib.domain.nativescreen.util.RebootSharedPrefController;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartDiagnosisPresenter_Factory implements Factory<StartDiagnosisPresenter> {
  private final Provider<UtilNetworkManager> networkManagerProvider;

  private final Provider<DiagnosisPreferences> diagnosisPreferencesProvider;

  private final Provider<MobileStateSharedPref> mobileStateSharedPrefProvider;

  private final Provider<RebootSharedPrefController> rebootSharedPrefControllerProvider;

  /**
   * Feeds the presenter through injectCheckWifiNetworkOk, so the field name follows that setter
   * rather than the CheckWifiNetworkConnectedCase type.
   */
  private final Provider<CheckWifiNetworkConnectedCase> checkWifiNetworkOkProvider;

  private final Provider<EnableWifiCase> enableWifiProvider;

  private final Provider<GetRouterIdentityCase> getRouterIdentityProvider;

  private final Provider<RebootRouterCase> rebootRouterProvider;

  private final Provider<PingToInternetCase> pingToInternetProvider;

  /**
   * Named in the singular to match injectRxPermission, unlike the rxPermissionsProvider field of
   * the QR login factory.
   */
  private final Provider<RxPermissions> rxPermissionProvider;

  /**
   * All ten provider types differ, so passing two arguments in the wrong order fails to compile
   * rather than mixing up dependencies.
   */
  public StartDiagnosisPresenter_Factory(Provider<UtilNetworkManager> networkManagerProvider,
      Provider<DiagnosisPreferences> diagnosisPreferencesProvider,
      Provider<MobileStateSharedPref> mobileStateSharedPrefProvider,
      Provider<RebootSharedPrefController> rebootSharedPrefControllerProvider,
      Provider<CheckWifiNetworkConnectedCase> checkWifiNetworkOkProvider,
      Provider<EnableWifiCase> enableWifiProvider,
      Provider<GetRouterIdentityCase> getRouterIdentityProvider,
      Provider<RebootRouterCase> rebootRouterProvider,
      Provider<PingToInternetCase> pingToInternetProvider,
      Provider<RxPermissions> rxPermissionProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.diagnosisPreferencesProvider = diagnosisPreferencesProvider;
    this.mobileStateSharedPrefProvider = mobileStateSharedPrefProvider;
    this.rebootSharedPrefControllerProvider = rebootSharedPrefControllerProvider;
    this.checkWifiNetworkOkProvider = checkWifiNetworkOkProvider;
    this.enableWifiProvider = enableWifiProvider;
    this.getRouterIdentityProvider = getRouterIdentityProvider;
    this.rebootRouterProvider = rebootRouterProvider;
    this.pingToInternetProvider = pingToInternetProvider;
    this.rxPermissionProvider = rxPermissionProvider;
  }

  @Override
  public StartDiagnosisPresenter get() {
    // The constructor runs before this method sets any field, so within the constructor every
    // injected field still holds its initial value.
    StartDiagnosisPresenter instance = newInstance();
    // Setters follow the constructor's parameter order. If a provider throws, the fields already
    // set stay on an instance that is never returned.
    StartDiagnosisPresenter_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    StartDiagnosisPresenter_MembersInjector.injectDiagnosisPreferences(instance, diagnosisPreferencesProvider.get());
    StartDiagnosisPresenter_MembersInjector.injectMobileStateSharedPref(instance, mobileStateSharedPrefProvider.get());
    StartDiagnosisPresenter_MembersInjector.injectRebootSharedPrefController(instance, rebootSharedPrefControllerProvider.get());
    StartDiagnosisPresenter_MembersInjector.injectCheckWifiNetworkOk(instance, checkWifiNetworkOkProvider.get());
    StartDiagnosisPresenter_MembersInjector.injectEnableWifi(instance, enableWifiProvider.get());
    StartDiagnosisPresenter_MembersInjector.injectGetRouterIdentity(instance, getRouterIdentityProvider.get());
    StartDiagnosisPresenter_MembersInjector.injectRebootRouter(instance, rebootRouterProvider.get());
    StartDiagnosisPresenter_MembersInjector.injectPingToInternet(instance, pingToInternetProvider.get());
    // Last setter; after it, all ten fields hold the values the providers returned for this call.
    StartDiagnosisPresenter_MembersInjector.injectRxPermission(instance, rxPermissionProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it keeps the providers without calling them.
   */
  public static StartDiagnosisPresenter_Factory create(
      Provider<UtilNetworkManager> networkManagerProvider,
      Provider<DiagnosisPreferences> diagnosisPreferencesProvider,
      Provider<MobileStateSharedPref> mobileStateSharedPrefProvider,
      Provider<RebootSharedPrefController> rebootSharedPrefControllerProvider,
      Provider<CheckWifiNetworkConnectedCase> checkWifiNetworkOkProvider,
      Provider<EnableWifiCase> enableWifiProvider,
      Provider<GetRouterIdentityCase> getRouterIdentityProvider,
      Provider<RebootRouterCase> rebootRouterProvider,
      Provider<PingToInternetCase> pingToInternetProvider,
      Provider<RxPermissions> rxPermissionProvider) {
    return new StartDiagnosisPresenter_Factory(networkManagerProvider, diagnosisPreferencesProvider, mobileStateSharedPrefProvider, rebootSharedPrefControllerProvider, checkWifiNetworkOkProvider, enableWifiProvider, getRouterIdentityProvider, rebootRouterProvider, pingToInternetProvider, rxPermissionProvider);
  }

  /**
   * Returns an uninjected presenter; get() is the path that sets all ten dependencies.
   */
  public static StartDiagnosisPresenter newInstance() {
    return new StartDiagnosisPresenter();
  }
}
