/*
 * Fills the seven dependency fields of an already built DiagnosisController by taking one value
 * from each stored Provider and writing it straight into the matching field. The providers are
 * captured once, through the constructor or the equivalent static create. After that,
 * injectMembers asks each of them for a value every time it runs, in a fixed order from the
 * Activity down to the screen case. Each static inject method sets a single field, so a caller
 * that already holds a value can fill fields one at a time without a Provider.
 */
package com.orange.liveboxlib.domain.nativescreen.controller;

import android.app.Activity;

import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.action.ShowScreenCase;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.request.SendRequestServer;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.domain.device.usecase.GetDeviceInfoCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.CommunicatorRouterCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.GetConnectionModeCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved values, so one injector can fill any number of controllers.
 * Each controller gets whatever its providers return at the moment of injection.
 */
public final class DiagnosisController_MembersInjector implements MembersInjector<DiagnosisController> {
  private final Provider<Activity> mContextActProvider;

  private final Provider<UtilNetworkManager> mUtilNetworkManagerProvider;

  private final Provider<SendRequestServer> mSendRequestServerProvider;

  private final Provider<GetConnectionModeCase> mGetConnectionModeProvider;

  private final Provider<CommunicatorRouterCase> mRouterCommunicatorProvider;

  private final Provider<GetDeviceInfoCase> mGetDeviceInfoCaseProvider;

  private final Provider<ShowScreenCase> showScreenCaseProvider;

  public DiagnosisController_MembersInjector(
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

  /**
   * Does the same as the constructor. All seven parameter types differ, so a swapped argument
   * fails to compile rather than filling the wrong field.
   */
  public static MembersInjector<DiagnosisController> create(
      Provider<Activity> mContextActProvider,
      Provider<UtilNetworkManager> mUtilNetworkManagerProvider,
      Provider<SendRequestServer> mSendRequestServerProvider,
      Provider<GetConnectionModeCase> mGetConnectionModeProvider,
      Provider<CommunicatorRouterCase> mRouterCommunicatorProvider,
      Provider<GetDeviceInfoCase> mGetDeviceInfoCaseProvider,
      Provider<ShowScreenCase> showScreenCaseProvider) {
    return new DiagnosisController_MembersInjector(
        mContextActProvider,
        mUtilNetworkManagerProvider,
        mSendRequestServerProvider,
        mGetConnectionModeProvider,
        mRouterCommunicatorProvider,
        mGetDeviceInfoCaseProvider,
        showScreenCaseProvider);
  }

  /**
   * Each provider's get runs once per call, so a provider that builds new objects gives this
   * controller fresh ones. If any get throws, the fields set earlier in the sequence stay set and
   * the later fields keep their old values.
   */
  @Override
  public void injectMembers(DiagnosisController instance) {
    injectMContextAct(instance, mContextActProvider.get());
    injectMUtilNetworkManager(instance, mUtilNetworkManagerProvider.get());
    injectMSendRequestServer(instance, mSendRequestServerProvider.get());
    injectMGetConnectionMode(instance, mGetConnectionModeProvider.get());
    injectMRouterCommunicator(instance, mRouterCommunicatorProvider.get());
    injectMGetDeviceInfoCase(instance, mGetDeviceInfoCaseProvider.get());
    injectShowScreenCase(instance, showScreenCaseProvider.get());
  }

  /**
   * These static setters assign the field directly, which works only while DiagnosisController
   * stays in this package and its fields are not private. They do no null check, so a null value
   * is stored as it is.
   */
  public static void injectMContextAct(
      DiagnosisController instance, Activity mContextAct) {
    instance.mContextAct = mContextAct;
  }

  public static void injectMUtilNetworkManager(
      DiagnosisController instance, UtilNetworkManager mUtilNetworkManager) {
    instance.mUtilNetworkManager = mUtilNetworkManager;
  }

  public static void injectMSendRequestServer(
      DiagnosisController instance, SendRequestServer mSendRequestServer) {
    instance.mSendRequestServer = mSendRequestServer;
  }

  public static void injectMGetConnectionMode(
      DiagnosisController instance, GetConnectionModeCase mGetConnectionMode) {
    instance.mGetConnectionMode = mGetConnectionMode;
  }

  public static void injectMRouterCommunicator(
      DiagnosisController instance,
      CommunicatorRouterCase mRouterCommunicator) {
    instance.mRouterCommunicator = mRouterCommunicator;
  }

  public static void injectMGetDeviceInfoCase(
      DiagnosisController instance, GetDeviceInfoCase mGetDeviceInfoCase) {
    instance.mGetDeviceInfoCase = mGetDeviceInfoCase;
  }

  public static void injectShowScreenCase(
      DiagnosisController instance, ShowScreenCase showScreenCase) {
    instance.showScreenCase = showScreenCase;
  }
}
