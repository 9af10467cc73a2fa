/*
 * Builds and wires the presenters and use cases behind the native-screen fragments, one activity
 * at a time. Each inject method takes a fragment, builds its presenter by creating a bare instance
 * and then setting its fields, and each of those fields is built the same way down to objects
 * taken from a LibComponent. Only two objects are kept for the life of the component: the
 * RxPermissions and the Activity, both from the ActivityModule. Everything else is built anew on
 * every request, so two fragments, or two fields of one presenter, never share an instance unless
 * LibComponent hands out a shared one.
 */
package com.orange.liveboxlib.di.components;

import android.app.Activity;

import com.orange.liveboxlib.data.hal.api.HalApiService;
import com.orange.liveboxlib.data.hal.repository.HalRepository;
import com.orange.liveboxlib.data.hal.repository.HalRepository_Factory;
import com.orange.liveboxlib.data.hal.repository.HalRepository_MembersInjector;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.action.ShowScreenCase;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.request.SendRequestServer;
import com.orange.liveboxlib.data.router.api.service.PublicIpService;
import com.orange.liveboxlib.data.router.api.service.PublicIpService_Factory;
import com.orange.liveboxlib.data.router.api.service.PublicIpService_MembersInjector;
import com.orange.liveboxlib.data.util.network.WifiConnect;
import com.orange.liveboxlib.data.util.network.WifiConnect_Factory;
import com.orange.liveboxlib.data.util.network.WifiConnect_MembersInjector;
import com.orange.liveboxlib.di.modules.ActivityModule;
import com.orange.liveboxlib.di.modules.ActivityModule_ActivityFactory;
import com.orange.liveboxlib.di.modules.ActivityModule_RxPermissionsFactory;
import com.orange.liveboxlib.domain.device.usecase.GetDeviceInfoCase;
import com.orange.liveboxlib.domain.device.usecase.GetDeviceInfoCase_Factory;
import com.orange.liveboxlib.domain.device.usecase.GetDeviceInfoCase_MembersInjector;
import com.orange.liveboxlib.domain.hal.usecase.GetSessionIdCase;
import com.orange.liveboxlib.domain.hal.usecase.GetSessionIdCase_Factory;
import com.orange.liveboxlib.domain.hal.usecase.GetSessionIdCase_MembersInjector;
import com.orange.liveboxlib.domain.nativescreen.controller.DiagnosisController;
import com.orange.liveboxlib.domain.nativescreen.controller.DiagnosisController_Factory;
import com.orange.liveboxlib.domain.nativescreen.controller.DiagnosisController_MembersInjector;
import com.orange.liveboxlib.domain.nativescreen.usecase.CheckWifiNetworkConnectedCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.CheckWifiNetworkConnectedCase_Factory;
import com.orange.liveboxlib.domain.nativescreen.usecase.CheckWifiNetworkConnectedCase_MembersInjector;
import com.orange.liveboxlib.domain.nativescreen.usecase.EnableWifiCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.EnableWifiCase_Factory;
import com.orange.liveboxlib.domain.nativescreen.usecase.EnableWifiCase_MembersInjector;
import com.orange.liveboxlib.domain.nativescreen.usecase.GetConnectionModeCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.GetConnectionModeCase_Factory;
import com.orange.liveboxlib.domain.nativescreen.usecase.GetConnectionModeCase_MembersInjector;
import com.orange.liveboxlib.domain.nativescreen.usecase.GetRouterIdentityCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.GetRouterIdentityCase_Factory;
import com.orange.liveboxlib.domain.nativescreen.usecase.GetRouterIdentityCase_MembersInjector;
import com.orange.liveboxlib.domain.nativescreen.usecase.LoginRouterCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.LoginRouterCase_Factory;
import com.orange.liveboxlib.domain.nativescreen.usecase.LoginRouterCase_MembersInjector;
import com.orange.liveboxlib.domain.nativescreen.usecase.PingToInternetCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.PingToInternetCase_Factory;
import com.orange.liveboxlib.domain.nativescreen.usecase.PingToInternetCase_MembersInjector;
import com.orange.liveboxlib.domain.nativescreen.usecase.RebootRouterCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.RebootRouterCase_Factory;
import com.orange.liveboxlib.domain.nativescreen.usecase.RebootRouterCase_MembersInjector;
import com.orange.liveboxlib.domain.nativescreen.usecase.WifiConnectCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.WifiConnectCase_Factory;
import com.orange.liveboxlib.domain.nativescreen.usecase.WifiConnectCase_MembersInjector;
import com.orange.liveboxlib.domain.nativescreen.usecase.WpsConnectCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.WpsConnectCase_Factory;
import com.orange.liveboxlib.domain.nativescreen.usecase.WpsConnectCase_MembersInjector;
import com.orange.liveboxlib.domain.nativescreen.util.DiagnosisPreferences;
import com.orange.liveboxlib.domain.nativescreen.util.MobileStateSharedPref;
import com.orange.liveboxlib.domain.nativescreen.util.RebootSharedPrefController;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.DynamicHelpFragment;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.DynamicHelpFragment_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.LoginRouterFragment;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.LoginRouterFragment_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.LoginRouterWithQrFragment;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.LoginRouterWithQrFragment_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.QRScannerFragment;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.QRScannerFragment_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.StartDiagnosticFragment;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.StartDiagnosticFragment_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WelcomeFragment;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WelcomeFragment_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WifiConnectFragment;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WifiConnectFragment_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WpsFragment;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WpsFragment_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.DynamicHelpPresenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.DynamicHelpPresenter_Factory;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.DynamicHelpPresenter_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.LoginRouterPresenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.LoginRouterPresenter_Factory;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.LoginRouterPresenter_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.LoginRouterWithQrPresenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.LoginRouterWithQrPresenter_Factory;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.LoginRouterWithQrPresenter_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.QrScannerPresenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.QrScannerPresenter_Factory;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.QrScannerPresenter_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.StartDiagnosisPresenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.StartDiagnosisPresenter_Factory;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.StartDiagnosisPresenter_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WelcomePresenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WelcomePresenter_Factory;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WelcomePresenter_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WifiConnectPresenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WifiConnectPresenter_Factory;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WifiConnectPresenter_MembersInjector;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WpsPresenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WpsPresenter_Factory;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WpsPresenter_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent as a graph of private factory methods: each getX builds a new
 * object and each injectX fills the fields of a given instance and returns it. The inject(...)
 * overrides are the only entry points for callers, and Builder is the only way to create the
 * component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Memoized in initialize, so every get() on this component returns the same RxPermissions.
   * WelcomePresenter, StartDiagnosisPresenter and LoginRouterWithQrPresenter therefore all share
   * one instance per component.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Memoized like rxPermissionsProvider; only DiagnosisController reads it, so each
   * DiagnosisController built by this component gets the same Activity.
   */
  private Provider<Activity> activityProvider;

  /**
   * Source of all app-wide objects (context, network and Wi-Fi managers, repositories, retrofit,
   * communicator); each provision method is called again on every use, never cached here.
   */
  private final LibComponent libComponent;

  /**
   * Private so that instances come only from Builder.build, which has already checked both
   * arguments for null. The ActivityModule is not kept; it is used only to set up the two
   * providers.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, LibComponent libComponentParam) {

    this.libComponent = libComponentParam;
    initialize(activityModuleParam, libComponentParam);
  }

  /**
   * Starts a new, empty Builder; both activityModule and libComponent must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }
  /**
   * Returns a new RebootSharedPrefController on each call, built from libComponent.context(). If
   * that method returns null, checkNotNullFromComponent throws NullPointerException instead of
   * passing null to the constructor.
   */
  private RebootSharedPrefController getRebootSharedPrefController() {
    return new RebootSharedPrefController(Preconditions.checkNotNullFromComponent(libComponent.context()));
  }

  /**
   * Creates the presenter with no arguments, then sets its fields; it is not ready to use until
   * injectWelcomePresenter returns.
   */
  private WelcomePresenter getWelcomePresenter() {
    return injectWelcomePresenter(WelcomePresenter_Factory.newInstance());
  }

  /**
   * A new instance on each call. Both StartDiagnosisPresenter and GetSessionIdCase ask for one,
   * and they receive separate objects.
   */
  private DiagnosisPreferences getDiagnosisPreferences() {
    return new DiagnosisPreferences(Preconditions.checkNotNullFromComponent(libComponent.context()));
  }

  /**
   * A new instance on each call. Within one StartDiagnosisPresenter graph it is called twice: once
   * for the presenter and once inside EnableWifiCase.
   */
  private MobileStateSharedPref getMobileStateSharedPref() {
    return new MobileStateSharedPref(Preconditions.checkNotNullFromComponent(libComponent.context()));
  }

  /**
   * The wifi-check case needs only utilNetworkManager, set by injectCheckWifiNetworkConnectedCase.
   */
  private CheckWifiNetworkConnectedCase getCheckWifiNetworkConnectedCase() {
    return injectCheckWifiNetworkConnectedCase(CheckWifiNetworkConnectedCase_Factory.newInstance());
  }

  private EnableWifiCase getEnableWifiCase() {
    return injectEnableWifiCase(EnableWifiCase_Factory.newInstance());
  }

  private GetRouterIdentityCase getGetRouterIdentityCase() {
    return injectGetRouterIdentityCase(GetRouterIdentityCase_Factory.newInstance());
  }

  private RebootRouterCase getRebootRouterCase() {
    return injectRebootRouterCase(RebootRouterCase_Factory.newInstance());
  }

  /**
   * Built fresh for each PingToInternetCase; its only field is the retrofit object from
   * libComponent.
   */
  private PublicIpService getPublicIpService() {
    return injectPublicIpService(PublicIpService_Factory.newInstance());
  }

  /**
   * Depends on getPublicIpService, so each ping case gets its own PublicIpService.
   */
  private PingToInternetCase getPingToInternetCase() {
    return injectPingToInternetCase(PingToInternetCase_Factory.newInstance());
  }

  /**
   * The largest graph here. Building it triggers the prefs, the four use cases and the ping case,
   * each built fresh, in the field order of injectStartDiagnosisPresenter.
   */
  private StartDiagnosisPresenter getStartDiagnosisPresenter() {
    return injectStartDiagnosisPresenter(StartDiagnosisPresenter_Factory.newInstance());
  }

  /**
   * Called separately by both login presenters, so LoginRouterPresenter and
   * LoginRouterWithQrPresenter never share a LoginRouterCase.
   */
  private LoginRouterCase getLoginRouterCase() {
    return injectLoginRouterCase(LoginRouterCase_Factory.newInstance());
  }

  private LoginRouterPresenter getLoginRouterPresenter() {
    return injectLoginRouterPresenter(LoginRouterPresenter_Factory.newInstance());
  }

  private LoginRouterWithQrPresenter getLoginRouterWithQrPresenter() {
    return injectLoginRouterWithQrPresenter(LoginRouterWithQrPresenter_Factory.newInstance());
  }

  /**
   * Needs both wifiManager and utilNetworkManager from libComponent; see injectWifiConnect.
   */
  private WifiConnect getWifiConnect() {
    return injectWifiConnect(WifiConnect_Factory.newInstance());
  }

  /**
   * Wraps a new WifiConnect, so the QR scanner presenter and the Wi-Fi connect presenter each end
   * up with their own WifiConnect.
   */
  private WifiConnectCase getWifiConnectCase() {
    return injectWifiConnectCase(WifiConnectCase_Factory.newInstance());
  }

  private QrScannerPresenter getQrScannerPresenter() {
    return injectQrScannerPresenter(QrScannerPresenter_Factory.newInstance());
  }

  /**
   * Constructed directly with the application context from libComponent; it has no field injection
   * step.
   */
  private SendRequestServer getSendRequestServer() {
    return new SendRequestServer(Preconditions.checkNotNullFromComponent(libComponent.context()));
  }

  private GetConnectionModeCase getGetConnectionModeCase() {
    return injectGetConnectionModeCase(GetConnectionModeCase_Factory.newInstance());
  }

  private GetDeviceInfoCase getGetDeviceInfoCase() {
    return injectGetDeviceInfoCase(GetDeviceInfoCase_Factory.newInstance());
  }

  /**
   * Unlike the other objects, it takes the Activity from activityProvider, so it is tied to the
   * activity this component was built for.
   */
  private DiagnosisController getDiagnosisController() {
    return injectDiagnosisController(DiagnosisController_Factory.newInstance());
  }

  /**
   * Each call creates a HalRepository whose service is a new HalApiService, built with no
   * arguments.
   */
  private HalRepository getHalRepository() {
    return injectHalRepository(HalRepository_Factory.newInstance());
  }

  private GetSessionIdCase getGetSessionIdCase() {
    return injectGetSessionIdCase(GetSessionIdCase_Factory.newInstance());
  }

  private DynamicHelpPresenter getDynamicHelpPresenter() {
    return injectDynamicHelpPresenter(DynamicHelpPresenter_Factory.newInstance());
  }

  private WpsConnectCase getWpsConnectCase() {
    return injectWpsConnectCase(WpsConnectCase_Factory.newInstance());
  }

  private WpsPresenter getWpsPresenter() {
    return injectWpsPresenter(WpsPresenter_Factory.newInstance());
  }

  private WifiConnectPresenter getWifiConnectPresenter() {
    return injectWifiConnectPresenter(WifiConnectPresenter_Factory.newInstance());
  }

  /**
   * Called once from the constructor. Wrapping the module factories in DoubleCheck makes the first
   * get() call the module and every later get() return that same result.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final LibComponent libComponentParam) {

    // Every presenter that asks for RxPermissions reads it through this provider, so they share
    // the object the module returned on the first call.
    this.rxPermissionsProvider = DoubleCheck.provider(ActivityModule_RxPermissionsFactory.create(activityModuleParam));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  /**
   * Sets the fragment's presenter field to a newly built WelcomePresenter. Injecting the same
   * fragment twice replaces the presenter with a second, separate one.
   */
  @Override
  public void inject(WelcomeFragment fragment) {
    injectWelcomeFragment(fragment);
  }

  /**
   * Builds the full diagnosis graph described at injectStartDiagnosisPresenter and sets it on the
   * fragment.
   */
  @Override
  public void inject(StartDiagnosticFragment fragment) {
    injectStartDiagnosticFragment(fragment);
  }

  @Override
  public void inject(LoginRouterFragment fragment) {
    injectLoginRouterFragment(fragment);
  }

  @Override
  public void inject(LoginRouterWithQrFragment fragment) {
    injectLoginRouterWithQrFragment(fragment);
  }

  @Override
  public void inject(QRScannerFragment fragment) {
    injectQRScannerFragment(fragment);
  }

  /**
   * The only fragment given two fields: a DiagnosisController and a DynamicHelpPresenter, built
   * independently.
   */
  @Override
  public void inject(DynamicHelpFragment fragment) {
    injectDynamicHelpFragment(fragment);
  }

  @Override
  public void inject(WpsFragment fragment) {
    injectWpsFragment(fragment);
  }

  @Override
  public void inject(WifiConnectFragment fragment) {
    injectWifiConnectFragment(fragment);
  }

  /**
   * The RxPermissions comes from the memoized provider and is shared; the reboot prefs object is
   * new for this presenter.
   */
  private WelcomePresenter injectWelcomePresenter(WelcomePresenter instance) {
    WelcomePresenter_MembersInjector.injectMRxPermissions(instance, rxPermissionsProvider.get());
    WelcomePresenter_MembersInjector.injectMRebootPreferences(instance, getRebootSharedPrefController());
    return instance;
  }

  private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
    WelcomeFragment_MembersInjector.injectMPresenter(instance, getWelcomePresenter());
    return instance;
  }

  /**
   * Each injectX method works the same way: it calls the matching MembersInjector setters on an
   * already created instance and returns it. If a libComponent method returns null, a
   * NullPointerException is thrown partway through, leaving the instance partly filled.
   */
  private CheckWifiNetworkConnectedCase injectCheckWifiNetworkConnectedCase(CheckWifiNetworkConnectedCase instance) {
    CheckWifiNetworkConnectedCase_MembersInjector.injectNetworkManager(instance, Preconditions.checkNotNullFromComponent(libComponent.utilNetworkManager()));
    return instance;
  }

  /**
   * Sets three fields: a new MobileStateSharedPref, and the wifiManager and context from
   * libComponent. libComponent.context() is also read inside getMobileStateSharedPref, so this one
   * object triggers two context() calls.
   */
  private EnableWifiCase injectEnableWifiCase(EnableWifiCase instance) {
    EnableWifiCase_MembersInjector.injectMobilePrefs(instance, getMobileStateSharedPref());
    EnableWifiCase_MembersInjector.injectWifiManager(instance, Preconditions.checkNotNullFromComponent(libComponent.wifiManager()));
    EnableWifiCase_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(libComponent.context()));
    return instance;
  }

  /**
   * GetRouterIdentityCase, RebootRouterCase and LoginRouterCase all take their repository from
   * libComponent.routerIRepository(), read once per case.
   */
  private GetRouterIdentityCase injectGetRouterIdentityCase(GetRouterIdentityCase instance) {
    GetRouterIdentityCase_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(libComponent.routerIRepository()));
    return instance;
  }

  private RebootRouterCase injectRebootRouterCase(RebootRouterCase instance) {
    RebootRouterCase_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(libComponent.routerIRepository()));
    return instance;
  }

  /**
   * The retrofit object from libComponent goes into the field set by injectRetrofitBuilder; no
   * other field is set.
   */
  private PublicIpService injectPublicIpService(PublicIpService instance) {
    PublicIpService_MembersInjector.injectRetrofitBuilder(instance, Preconditions.checkNotNullFromComponent(libComponent.retrofit()));
    return instance;
  }

  private PingToInternetCase injectPingToInternetCase(PingToInternetCase instance) {
    PingToInternetCase_MembersInjector.injectIpService(instance, getPublicIpService());
    return instance;
  }

  /**
   * Sets ten fields in order. For one StartDiagnosticFragment this calls libComponent.context()
   * five times: diagnosis prefs, mobile prefs, reboot prefs, the mobile prefs inside
   * EnableWifiCase, and EnableWifiCase's own context. It also creates two distinct
   * MobileStateSharedPref objects, one held by the presenter and one by its EnableWifiCase.
   */
  private StartDiagnosisPresenter injectStartDiagnosisPresenter(StartDiagnosisPresenter instance) {
    StartDiagnosisPresenter_MembersInjector.injectNetworkManager(instance, Preconditions.checkNotNullFromComponent(libComponent.utilNetworkManager()));
    StartDiagnosisPresenter_MembersInjector.injectDiagnosisPreferences(instance, getDiagnosisPreferences());
    StartDiagnosisPresenter_MembersInjector.injectMobileStateSharedPref(instance, getMobileStateSharedPref());
    StartDiagnosisPresenter_MembersInjector.injectRebootSharedPrefController(instance, getRebootSharedPrefController());
    StartDiagnosisPresenter_MembersInjector.injectCheckWifiNetworkOk(instance, getCheckWifiNetworkConnectedCase());
    StartDiagnosisPresenter_MembersInjector.injectEnableWifi(instance, getEnableWifiCase());
    StartDiagnosisPresenter_MembersInjector.injectGetRouterIdentity(instance, getGetRouterIdentityCase());
    StartDiagnosisPresenter_MembersInjector.injectRebootRouter(instance, getRebootRouterCase());
    StartDiagnosisPresenter_MembersInjector.injectPingToInternet(instance, getPingToInternetCase());
    // The same RxPermissions object that WelcomePresenter received, as long as both come from this
    // component.
    StartDiagnosisPresenter_MembersInjector.injectRxPermission(instance, rxPermissionsProvider.get());
    return instance;
  }

  private StartDiagnosticFragment injectStartDiagnosticFragment(StartDiagnosticFragment instance) {
    StartDiagnosticFragment_MembersInjector.injectMPresenter(instance, getStartDiagnosisPresenter());
    return instance;
  }

  private LoginRouterCase injectLoginRouterCase(LoginRouterCase instance) {
    LoginRouterCase_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(libComponent.routerIRepository()));
    return instance;
  }

  /**
   * The presenter gets a new LoginRouterCase plus the shared-or-not utilNetworkManager exactly as
   * libComponent returns it.
   */
  private LoginRouterPresenter injectLoginRouterPresenter(LoginRouterPresenter instance) {
    LoginRouterPresenter_MembersInjector.injectMRouterLogin(instance, getLoginRouterCase());
    LoginRouterPresenter_MembersInjector.injectNetworkManager(instance, Preconditions.checkNotNullFromComponent(libComponent.utilNetworkManager()));
    return instance;
  }

  private LoginRouterFragment injectLoginRouterFragment(LoginRouterFragment instance) {
    LoginRouterFragment_MembersInjector.injectPresenter(instance, getLoginRouterPresenter());
    return instance;
  }

  /**
   * Same as the plain login presenter, plus the memoized RxPermissions.
   */
  private LoginRouterWithQrPresenter injectLoginRouterWithQrPresenter(LoginRouterWithQrPresenter instance) {
    LoginRouterWithQrPresenter_MembersInjector.injectRouterLogin(instance, getLoginRouterCase());
    LoginRouterWithQrPresenter_MembersInjector.injectNetworkManager(instance, Preconditions.checkNotNullFromComponent(libComponent.utilNetworkManager()));
    LoginRouterWithQrPresenter_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  private LoginRouterWithQrFragment injectLoginRouterWithQrFragment(LoginRouterWithQrFragment instance) {
    LoginRouterWithQrFragment_MembersInjector.injectPresenter(instance, getLoginRouterWithQrPresenter());
    return instance;
  }

  /**
   * Both values come from libComponent and are null-checked before being set.
   */
  private WifiConnect injectWifiConnect(WifiConnect instance) {
    WifiConnect_MembersInjector.injectWifiManager(instance, Preconditions.checkNotNullFromComponent(libComponent.wifiManager()));
    WifiConnect_MembersInjector.injectNetworkManager(instance, Preconditions.checkNotNullFromComponent(libComponent.utilNetworkManager()));
    return instance;
  }

  private WifiConnectCase injectWifiConnectCase(WifiConnectCase instance) {
    WifiConnectCase_MembersInjector.injectWifiConnect(instance, getWifiConnect());
    return instance;
  }

  /**
   * The QR chain is QRScannerFragment, then QrScannerPresenter, then WifiConnectCase, then
   * WifiConnect, then the wifiManager and utilNetworkManager. Each link is built new for this
   * injection.
   */
  private QrScannerPresenter injectQrScannerPresenter(QrScannerPresenter instance) {
    QrScannerPresenter_MembersInjector.injectWifiConnect(instance, getWifiConnectCase());
    return instance;
  }

  private QRScannerFragment injectQRScannerFragment(QRScannerFragment instance) {
    QRScannerFragment_MembersInjector.injectMPresenter(instance, getQrScannerPresenter());
    return instance;
  }

  private GetConnectionModeCase injectGetConnectionModeCase(GetConnectionModeCase instance) {
    GetConnectionModeCase_MembersInjector.injectNetworkManager(instance, Preconditions.checkNotNullFromComponent(libComponent.utilNetworkManager()));
    return instance;
  }

  private GetDeviceInfoCase injectGetDeviceInfoCase(GetDeviceInfoCase instance) {
    GetDeviceInfoCase_MembersInjector.injectDeviceRepository(instance, Preconditions.checkNotNullFromComponent(libComponent.deviceIRepository()));
    return instance;
  }

  /**
   * Sets seven fields. The Activity is the memoized one. SendRequestServer, GetConnectionModeCase
   * and GetDeviceInfoCase are new. The network manager, device repository and communicator are
   * read from libComponent, and a null from any of them throws NullPointerException.
   */
  private DiagnosisController injectDiagnosisController(DiagnosisController instance) {
    DiagnosisController_MembersInjector.injectMContextAct(instance, activityProvider.get());
    DiagnosisController_MembersInjector.injectMUtilNetworkManager(instance, Preconditions.checkNotNullFromComponent(libComponent.utilNetworkManager()));
    DiagnosisController_MembersInjector.injectMSendRequestServer(instance, getSendRequestServer());
    DiagnosisController_MembersInjector.injectMGetConnectionMode(instance, getGetConnectionModeCase());
    DiagnosisController_MembersInjector.injectMRouterCommunicator(instance, Preconditions.checkNotNullFromComponent(libComponent.getCommunicator()));
    DiagnosisController_MembersInjector.injectMGetDeviceInfoCase(instance, getGetDeviceInfoCase());
    // ShowScreenCase is created directly with its no-argument constructor and gets no injected
    // fields here.
    DiagnosisController_MembersInjector.injectShowScreenCase(instance, new ShowScreenCase());
    return instance;
  }

  private HalRepository injectHalRepository(HalRepository instance) {
    // HalApiService is constructed here with no arguments, so it receives nothing from
    // libComponent.
    HalRepository_MembersInjector.injectService(instance, new HalApiService());
    return instance;
  }

  /**
   * The session-id case combines a new HalRepository with a new DiagnosisPreferences built from
   * libComponent.context().
   */
  private GetSessionIdCase injectGetSessionIdCase(GetSessionIdCase instance) {
    GetSessionIdCase_MembersInjector.injectRepository(instance, getHalRepository());
    GetSessionIdCase_MembersInjector.injectDiagPrefs(instance, getDiagnosisPreferences());
    return instance;
  }

  private DynamicHelpPresenter injectDynamicHelpPresenter(DynamicHelpPresenter instance) {
    DynamicHelpPresenter_MembersInjector.injectMGetSessionId(instance, getGetSessionIdCase());
    return instance;
  }

  /**
   * The controller is set before the presenter. The two are built separately, so the presenter's
   * DiagnosisPreferences and the controller's objects are distinct instances.
   */
  private DynamicHelpFragment injectDynamicHelpFragment(DynamicHelpFragment instance) {
    DynamicHelpFragment_MembersInjector.injectHelpServerResponseController(instance, getDiagnosisController());
    DynamicHelpFragment_MembersInjector.injectMPresenter(instance, getDynamicHelpPresenter());
    return instance;
  }

  /**
   * The WPS case needs only wifiManager; it does not use utilNetworkManager.
   */
  private WpsConnectCase injectWpsConnectCase(WpsConnectCase instance) {
    WpsConnectCase_MembersInjector.injectWifiManager(instance, Preconditions.checkNotNullFromComponent(libComponent.wifiManager()));
    return instance;
  }

  /**
   * Unlike WpsConnectCase, the presenter also receives utilNetworkManager directly.
   */
  private WpsPresenter injectWpsPresenter(WpsPresenter instance) {
    WpsPresenter_MembersInjector.injectMNetworkManager(instance, Preconditions.checkNotNullFromComponent(libComponent.utilNetworkManager()));
    WpsPresenter_MembersInjector.injectMWpsConnect(instance, getWpsConnectCase());
    return instance;
  }

  private WpsFragment injectWpsFragment(WpsFragment instance) {
    WpsFragment_MembersInjector.injectMPresenter(instance, getWpsPresenter());
    return instance;
  }

  /**
   * Builds the same WifiConnectCase chain as the QR scanner presenter, but as separate instances.
   */
  private WifiConnectPresenter injectWifiConnectPresenter(WifiConnectPresenter instance) {
    WifiConnectPresenter_MembersInjector.injectWifiConnect(instance, getWifiConnectCase());
    return instance;
  }

  /**
   * Last entry point: sets a new WifiConnectPresenter on the fragment, following the same pattern
   * as every other inject method.
   */
  private WifiConnectFragment injectWifiConnectFragment(WifiConnectFragment instance) {
    WifiConnectFragment_MembersInjector.injectMPresenter(instance, getWifiConnectPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs; setters can be called in any order and any number of times,
   * the last value winning.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private LibComponent libComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once for a null module, so build() never sees a null set
     * explicitly.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null in the same way as activityModule.
     */
    public Builder libComponent(LibComponent libComponent) {
      this.libComponent = Preconditions.checkNotNull(libComponent);
      return this;
    }

    /**
     * Both checks throw IllegalStateException naming the missing class if its setter was never
     * called. Each call returns a new component with its own memoized RxPermissions and Activity.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(libComponent, LibComponent.class);
      return new DaggerActivityComponent(activityModule, libComponent);
    }
  }
}
