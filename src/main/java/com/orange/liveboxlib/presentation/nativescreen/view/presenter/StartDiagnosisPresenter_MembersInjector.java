/*
 * Fills the ten dependency fields of an existing StartDiagnosisPresenter from Dagger providers.
 * The constructor and create only store the providers, so nothing is fetched until injectMembers
 * runs. injectMembers calls get on every provider once per call and passes each value to the
 * matching static inject method. Each static inject method writes straight into a non-private
 * field of the presenter, so a caller that already holds a dependency can use it without a
 * provider. Until injectMembers has run on a presenter, this class has set none of those ten
 * fields.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartDiagnosisPresenter_MembersInjector implements MembersInjector<StartDiagnosisPresenter> {
  /**
   * Each provider is asked for a value once per injectMembers call; whether that value is new or
   * shared depends on the scope of its Dagger binding, not on this class.
   */
  private final Provider<UtilNetworkManager> networkManagerProvider;

  private final Provider<DiagnosisPreferences> diagnosisPreferencesProvider;

  private final Provider<MobileStateSharedPref> mobileStateSharedPrefProvider;

  private final Provider<RebootSharedPrefController> rebootSharedPrefControllerProvider;

  /**
   * Supplies a CheckWifiNetworkConnectedCase even though the provider and its target field use the
   * checkWifiNetworkOk name.
   */
  private final Provider<CheckWifiNetworkConnectedCase> checkWifiNetworkOkProvider;

  private final Provider<EnableWifiCase> enableWifiProvider;

  private final Provider<GetRouterIdentityCase> getRouterIdentityProvider;

  private final Provider<RebootRouterCase> rebootRouterProvider;

  private final Provider<PingToInternetCase> pingToInternetProvider;

  /**
   * Last provider in the argument order that both the constructor and create use.
   */
  private final Provider<RxPermissions> rxPermissionProvider;

  /**
   * Only stores the providers and never calls get, so building the injector creates none of the
   * dependencies.
   */
  public StartDiagnosisPresenter_MembersInjector(
      Provider<UtilNetworkManager> networkManagerProvider, Provider<DiagnosisPreferences> diagnosisPreferencesProvider, Provider<MobileStateSharedPref> mobileStateSharedPrefProvider, Provider<RebootSharedPrefController> rebootSharedPrefControllerProvider, Provider<CheckWifiNetworkConnectedCase> checkWifiNetworkOkProvider, Provider<EnableWifiCase> enableWifiProvider, Provider<GetRouterIdentityCase> getRouterIdentityProvider, Provider<RebootRouterCase> rebootRouterProvider, Provider<PingToInternetCase> pingToInternetProvider, Provider<RxPermissions> rxPermissionProvider) {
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

  /**
   * Static entry point with the same argument order as the constructor; every parameter has a
   * distinct provider type, so two swapped arguments fail to compile instead of being injected
   * into the wrong fields.
   */
  public static MembersInjector<StartDiagnosisPresenter> create(
      Provider<UtilNetworkManager> networkManagerProvider, Provider<DiagnosisPreferences> diagnosisPreferencesProvider, Provider<MobileStateSharedPref> mobileStateSharedPrefProvider, Provider<RebootSharedPrefController> rebootSharedPrefControllerProvider, Provider<CheckWifiNetworkConnectedCase> checkWifiNetworkOkProvider, Provider<EnableWifiCase> enableWifiProvider, Provider<GetRouterIdentityCase> getRouterIdentityProvider, Provider<RebootRouterCase> rebootRouterProvider, Provider<PingToInternetCase> pingToInternetProvider, Provider<RxPermissions> rxPermissionProvider) {
    return new StartDiagnosisPresenter_MembersInjector(networkManagerProvider, diagnosisPreferencesProvider, mobileStateSharedPrefProvider, rebootSharedPrefControllerProvider, checkWifiNetworkOkProvider, enableWifiProvider, getRouterIdentityProvider, rebootRouterProvider, pingToInternetProvider, rxPermissionProvider);
  }

  /**
   * Overrides MembersInjector, so Dagger can fill a presenter it did not construct itself.
   */
  @Override
  public void injectMembers(StartDiagnosisPresenter instance) {
    // The providers are resolved one after another in this order, so any provider whose get has
    // side effects runs before the ones listed below it.
    injectNetworkManager(instance, networkManagerProvider.get());
    injectDiagnosisPreferences(instance, diagnosisPreferencesProvider.get());
    injectMobileStateSharedPref(instance, mobileStateSharedPrefProvider.get());
    injectRebootSharedPrefController(instance, rebootSharedPrefControllerProvider.get());
    injectCheckWifiNetworkOk(instance, checkWifiNetworkOkProvider.get());
    injectEnableWifi(instance, enableWifiProvider.get());
    injectGetRouterIdentity(instance, getRouterIdentityProvider.get());
    injectRebootRouter(instance, rebootRouterProvider.get());
    injectPingToInternet(instance, pingToInternetProvider.get());
    // Once this call returns, all ten fields hold the values fetched during this call; a second
    // call fetches and overwrites every one of them again.
    injectRxPermission(instance, rxPermissionProvider.get());
  }

  /**
   * No null check: whatever value is passed, including null, is stored on the presenter as is.
   */
  public static void injectNetworkManager(StartDiagnosisPresenter instance,
      UtilNetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectDiagnosisPreferences(StartDiagnosisPresenter instance,
      DiagnosisPreferences diagnosisPreferences) {
    instance.diagnosisPreferences = diagnosisPreferences;
  }

  public static void injectMobileStateSharedPref(StartDiagnosisPresenter instance,
      MobileStateSharedPref mobileStateSharedPref) {
    instance.mobileStateSharedPref = mobileStateSharedPref;
  }

  public static void injectRebootSharedPrefController(StartDiagnosisPresenter instance,
      RebootSharedPrefController rebootSharedPrefController) {
    instance.rebootSharedPrefController = rebootSharedPrefController;
  }

  /**
   * Writes into the checkWifiNetworkOk field, whose type is CheckWifiNetworkConnectedCase.
   */
  public static void injectCheckWifiNetworkOk(StartDiagnosisPresenter instance,
      CheckWifiNetworkConnectedCase checkWifiNetworkOk) {
    instance.checkWifiNetworkOk = checkWifiNetworkOk;
  }

  /**
   * Plain field write, just like the other static inject methods; it keeps no state in the
   * injector.
   */
  public static void injectEnableWifi(StartDiagnosisPresenter instance, EnableWifiCase enableWifi) {
    instance.enableWifi = enableWifi;
  }

  public static void injectGetRouterIdentity(StartDiagnosisPresenter instance,
      GetRouterIdentityCase getRouterIdentity) {
    instance.getRouterIdentity = getRouterIdentity;
  }

  public static void injectRebootRouter(StartDiagnosisPresenter instance,
      RebootRouterCase rebootRouter) {
    instance.rebootRouter = rebootRouter;
  }

  public static void injectPingToInternet(StartDiagnosisPresenter instance,
      PingToInternetCase pingToInternet) {
    instance.pingToInternet = pingToInternet;
  }

  public static void injectRxPermission(StartDiagnosisPresenter instance,
      RxPermissions rxPermission) {
    // Sets the RxPermissions the presenter uses; like the other writers, this replaces any value
    // already in the field.
    instance.rxPermission = rxPermission;
  }
}
