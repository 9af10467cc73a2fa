/*
 * Builds DiagnosisController instances for Dagger: the constructor takes no arguments, then every
 * @Inject field is filled from its Provider. The providers are supplied once through create or the
 * constructor, and each get call asks each of them for a value. newInstance skips injection
 * entirely.
 */
package com.orange.liveboxlib.domain.nativescreen.controller;

import android.app.Activity;

import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.action.ShowScreenCase;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.request.SendRequestServer;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.domain.device.usecase.GetDeviceInfoCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.CommunicatorRouterCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.GetConnectionModeCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider for each injected field of DiagnosisController.
 */
public final class DiagnosisController_Factory implements Factory<DiagnosisController> {
  private final Provider<Activity> mContextActProvider;

  private final Provider<UtilNetworkManager> mUtilNetworkManagerProvider;

  private final Provider<SendRequestServer> mSendRequestServerProvider;

  private final Provider<GetConnectionModeCase> mGetConnectionModeProvider;

  private final Provider<CommunicatorRouterCase> mRouterCommunicatorProvider;

  private final Provider<GetDeviceInfoCase> mGetDeviceInfoCaseProvider;

  private final Provider<ShowScreenCase> showScreenCaseProvider;

  /**
   * Only stores the providers. No dependency is requested until get is called.
   */
  public DiagnosisController_Factory(
      Provider<Activity> mContextActProvider,
      Provider<UtilNetworkManager> mUtilNetworkManagerProvider,
      Provider<SendRequestServer> mSendRequestServerProvider,
      Provider<GetConnectionModeCase> mGetConnectionModeProvider,
      Provider<CommunicatorRouterCase> mRouterCommunicatorProvider,
      Provider<GetDeviceInfoCase> mGetDeviceInfoCaseProvider,
      Provider<ShowScreenCase> showScreenCaseProvider) {
    this.mContextActProvider = mContextActProvider;
    this.mUtilNetworkManagerProvider = mUtilNetworkManagerProvider;
    this.mSendRequestServerProvider = mSendRequestServerProvider;
    this.mGetConnectionModeProvider = mGetConnectionModeProvider;
    this.mRouterCommunicatorProvider = mRouterCommunicatorProvider;
    this.mGetDeviceInfoCaseProvider = mGetDeviceInfoCaseProvider;
    this.showScreenCaseProvider = showScreenCaseProvider;
  }

  @Override
  public DiagnosisController get() {
    // The instance is built first because the fields can only be assigned after construction. Each
    // call then sets one field from its provider, in declaration order.
    DiagnosisController instance = newInstance();
    DiagnosisController_MembersInjector.injectMContextAct(instance, mContextActProvider.get());
    DiagnosisController_MembersInjector.injectMUtilNetworkManager(instance, mUtilNetworkManagerProvider.get());
    DiagnosisController_MembersInjector.injectMSendRequestServer(instance, mSendRequestServerProvider.get());
    DiagnosisController_MembersInjector.injectMGetConnectionMode(instance, mGetConnectionModeProvider.get());
    DiagnosisController_MembersInjector.injectMRouterCommunicator(instance, mRouterCommunicatorProvider.get());
    DiagnosisController_MembersInjector.injectMGetDeviceInfoCase(instance, mGetDeviceInfoCaseProvider.get());
    DiagnosisController_MembersInjector.injectShowScreenCase(instance, showScreenCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the seven providers in a new factory.
   */
  public static DiagnosisController_Factory create(
      Provider<Activity> mContextActProvider,
      Provider<UtilNetworkManager> mUtilNetworkManagerProvider,
      Provider<SendRequestServer> mSendRequestServerProvider,
      Provider<GetConnectionModeCase> mGetConnectionModeProvider,
      Provider<CommunicatorRouterCase> mRouterCommunicatorProvider,
      Provider<GetDeviceInfoCase> mGetDeviceInfoCaseProvider,
      Provider<ShowScreenCase> showScreenCaseProvider) {
    return new DiagnosisController_Factory(mContextActProvider, mUtilNetworkManagerProvider, mSendRequestServerProvider, mGetConnectionModeProvider, mRouterCommunicatorProvider, mGetDeviceInfoCaseProvider, showScreenCaseProvider);
  }

  /**
   * Returns a controller whose injected fields are all still null, so callers must inject them
   * before using it.
   */
  public static DiagnosisController newInstance() {
    return new DiagnosisController();
  }
}
