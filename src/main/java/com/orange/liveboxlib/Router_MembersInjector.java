/*
 * Fills the use-case fields of a Router after the Router already exists, following Dagger's
 * MembersInjector contract. Building the injector through create or the constructor only stores 57
 * javax.inject.Provider handles, one for each Router field, and calls none of them. Each
 * injectMembers call then asks every provider for a value with get() and passes it to the matching
 * static inject method, which writes it straight onto the Router field. The static methods share
 * no state with the injector, so any one of them can also set a single field by itself. Because
 * the fields are written directly from this package, Router must expose them at package visibility
 * or wider.
 */
package com.orange.liveboxlib;

import com.orange.liveboxlib.domain.router.usecase.Ont.GetOntCase;
import com.orange.liveboxlib.domain.router.usecase.Ont.SetOntCase;
import com.orange.liveboxlib.domain.router.usecase.deviceSchedule.DeleteDeviceScheduleRuleCase;
import com.orange.liveboxlib.domain.router.usecase.deviceSchedule.DeleteMultipleDeviceScheduleRuleAPICase;
import com.orange.liveboxlib.domain.router.usecase.devices.BlockDeviceCase;
import com.orange.liveboxlib.domain.router.usecase.devices.GetConnectedDevicesCase;
import com.orange.liveboxlib.domain.router.usecase.devices.GetHistoricalDevicesCase;
import com.orange.liveboxlib.domain.router.usecase.devices.GetWifiDeviceListCase;
import com.orange.liveboxlib.domain.router.usecase.devices.SetDeviceAliasAPICase;
import com.orange.liveboxlib.domain.router.usecase.devices.UnblockDeviceCase;
import com.orange.liveboxlib.domain.router.usecase.general.GetConnectedAccessPointCase;
import com.orange.liveboxlib.domain.router.usecase.general.GetGeneralInfoCase;
import com.orange.liveboxlib.domain.router.usecase.general.GetRouterConnectivityCase;
import com.orange.liveboxlib.domain.router.usecase.general.GetRouterIdentityCase;
import com.orange.liveboxlib.domain.router.usecase.general.GetWanCase;
import com.orange.liveboxlib.domain.router.usecase.general.LoginCase;
import com.orange.liveboxlib.domain.router.usecase.general.RebootCase;
import com.orange.liveboxlib.domain.router.usecase.notification.GetNotificationConfigCase;
import com.orange.liveboxlib.domain.router.usecase.notification.SetNotificationEmailCase;
import com.orange.liveboxlib.domain.router.usecase.notification.SetNotificationFlagsCase;
import com.orange.liveboxlib.domain.router.usecase.phone.GetPhonesCase;
import com.orange.liveboxlib.domain.router.usecase.phone.PhoneTestCase;
import com.orange.liveboxlib.domain.router.usecase.usb.EjectUsbCase;
import com.orange.liveboxlib.domain.router.usecase.usb.GetUsbDevicesCase;
import com.orange.liveboxlib.domain.router.usecase.usb.GetUsbPortsCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.AutoScanChannelCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.EditAccessPointCredentialsCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetSmartWifiCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiAccessPointCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiInterfaceCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiInterfaceSupportedCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointBandwidthCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointChannelCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointModeCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointStatusCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetSmartWifiCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnGuestWifiOffCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnGuestWifiOnCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnWifiOffCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddDeviceScheduleRuleCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddWifiScheduleRuleAPICase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddWifiScheduleRuleCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteMultipleWifiScheduleRuleAPICase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteWifiScheduleRuleAPICase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteWifiScheduleRuleCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.EditWifiScheduleRuleCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetDeviceScheduleRulesCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetDeviceScheduleStatusCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleAPICase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleActivationRule;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleRulesAPICase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleRulesCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleAPICase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleActivationRule;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the set of final provider references, so one injector can serve any number of
 * Router instances. It keeps no reference to a Router after injectMembers returns, and nothing
 * here depends on which Router was injected before.
 */
public final class Router_MembersInjector implements MembersInjector<Router> {
  /**
   * Provider fields are final and assigned once in the constructor. Each one feeds exactly one
   * Router field in injectMembers. The field order here, the parameter order of the constructor
   * and create, and the call order in injectMembers all follow the same sequence.
   */
  private final Provider<GetRouterIdentityCase> getRouterIdentityCaseProvider;

  private final Provider<LoginCase> loginCaseProvider;

  private final Provider<RebootCase> rebootCaseProvider;

  private final Provider<GetGeneralInfoCase> getGeneralInfoCaseProvider;

  private final Provider<GetWanCase> getWanCaseProvider;

  private final Provider<GetPhonesCase> getPhonesCaseProvider;

  private final Provider<GetWifiCase> getWifiCaseProvider;

  private final Provider<GetWifiInterfaceCase> getWifiInterfaceCaseProvider;

  private final Provider<GetWifiAccessPointCase> getWifiAccessPointCaseProvider;

  private final Provider<GetRouterConnectivityCase> getRouterConnectivityCaseProvider;

  private final Provider<EditAccessPointCredentialsCase> editAccessPointCredentialsCaseProvider;

  private final Provider<PhoneTestCase> phoneTestCaseProvider;

  /**
   * The provider's type is GetConnectedAccessPointCase, but the name says getConnectedApCase. The
   * Router field and injectGetConnectedApCase use the name, not the type, so renaming means
   * changing the field, the constructor and create parameters, and the static method together.
   */
  private final Provider<GetConnectedAccessPointCase> getConnectedApCaseProvider;

  private final Provider<TurnWifiOffCase> turnWifiOffCaseProvider;

  private final Provider<GetNotificationConfigCase> getNotificationConfigCaseProvider;

  private final Provider<SetNotificationFlagsCase> setNotificationFlagsCaseProvider;

  private final Provider<SetNotificationEmailCase> setNotificationEmailCaseProvider;

  private final Provider<TurnGuestWifiOnCase> turnGuestWifiOnCaseProvider;

  private final Provider<TurnGuestWifiOffCase> turnGuestWifiOffCaseProvider;

  private final Provider<GetConnectedDevicesCase> getConnectedDevicesCaseProvider;

  private final Provider<GetHistoricalDevicesCase> getHistoricalDevicesCaseProvider;

  /**
   * The name ends in CaseAPI and so does not match the type SetDeviceAliasAPICase. The Router
   * field it fills is setDeviceAliasAPICaseAPI, and injectSetDeviceAliasAPICaseAPI takes its name
   * from that field. Only the Provider type decides which binding must supply the value.
   */
  private final Provider<SetDeviceAliasAPICase> setDeviceAliasAPICaseAPIProvider;

  private final Provider<BlockDeviceCase> blockDeviceCaseProvider;

  private final Provider<UnblockDeviceCase> unblockDeviceCaseProvider;

  private final Provider<GetUsbPortsCase> getUsbPortsCaseProvider;

  private final Provider<GetUsbDevicesCase> getUsbDevicesCaseProvider;

  private final Provider<EjectUsbCase> ejectUsbCaseProvider;

  private final Provider<GetWifiScheduleRulesCase> getWifiScheduleRulesCaseProvider;

  private final Provider<SetWifiScheduleCase> setWifiScheduleCaseProvider;

  private final Provider<GetWifiScheduleCase> getWifiScheduleCaseProvider;

  /**
   * The type GetWifiScheduleActivationRule has no Case suffix, yet this field, the Router field
   * and the inject method all add one. The same split between type and name applies to the
   * SetWifiScheduleActivationRule provider below.
   */
  private final Provider<GetWifiScheduleActivationRule> getWifiScheduleActivationRuleCaseProvider;

  private final Provider<SetWifiScheduleActivationRule> setWifiScheduleActivationRuleCaseProvider;

  private final Provider<AddWifiScheduleRuleCase> addWifiScheduleRuleCaseProvider;

  private final Provider<EditWifiScheduleRuleCase> editWifiScheduleRuleCaseProvider;

  private final Provider<DeleteWifiScheduleRuleCase> deleteWifiScheduleRuleCaseProvider;

  private final Provider<SetSmartWifiCase> setSmartWifiCaseProvider;

  private final Provider<GetSmartWifiCase> getSmartWifiCaseProvider;

  private final Provider<SetAccessPointStatusCase> setAccessPointStatusCaseProvider;

  private final Provider<SetAccessPointChannelCase> setAccessPointChannelCaseProvider;

  private final Provider<SetAccessPointBandwidthCase> setAccessPointBandwidthCaseProvider;

  private final Provider<SetAccessPointModeCase> setAccessPointModeCaseProvider;

  private final Provider<GetOntCase> getOntCaseProvider;

  private final Provider<SetOntCase> setOntCaseProvider;

  /**
   * The APICase schedule providers are bindings separate from the similarly named non-API ones
   * above, such as GetWifiScheduleRulesCase at getWifiScheduleRulesCaseProvider. Both kinds are
   * requested and stored on every injection, and each fills a different Router field.
   */
  private final Provider<GetWifiScheduleRulesAPICase> getWifiScheduleRulesAPICaseProvider;

  private final Provider<SetWifiScheduleAPICase> setWifiScheduleAPICaseProvider;

  private final Provider<GetWifiScheduleAPICase> getWifiScheduleAPICaseProvider;

  private final Provider<AddWifiScheduleRuleAPICase> addWifiScheduleRuleAPICaseProvider;

  private final Provider<DeleteWifiScheduleRuleAPICase> deleteWifiScheduleRuleAPICaseProvider;

  private final Provider<DeleteMultipleWifiScheduleRuleAPICase> deleteMultipleWifiScheduleRuleAPICaseProvider;

  private final Provider<AutoScanChannelCase> autoScanChannelCaseProvider;

  private final Provider<GetWifiDeviceListCase> getWifiDeviceListCaseProvider;

  private final Provider<AddDeviceScheduleRuleCase> addDeviceScheduleRuleCaseProvider;

  private final Provider<DeleteDeviceScheduleRuleCase> deleteDeviceScheduleRuleCaseProvider;

  private final Provider<DeleteMultipleDeviceScheduleRuleAPICase> deleteMultipleDeviceScheduleRuleAPICaseProvider;

  private final Provider<GetDeviceScheduleRulesCase> getDeviceScheduleRulesCaseProvider;

  private final Provider<GetDeviceScheduleStatusCase> getDeviceScheduleStatusCaseProvider;

  /**
   * This is the last provider. Adding a dependency means adding a field, a constructor parameter,
   * a create parameter, an assignment, a line in injectMembers and a static inject method. Keeping
   * all six in the same position makes the sequences easy to compare.
   */
  private final Provider<GetWifiInterfaceSupportedCase> getWifiInterfaceSupportedCaseProvider;

  /**
   * Stores the references and nothing else, so no provider is called here and building the
   * injector creates no use case. Null providers are accepted without a check; one would only fail
   * later, with a NullPointerException at its get() call in injectMembers. Every parameter has a
   * distinct Provider type, so swapping two arguments fails to compile instead of wiring the wrong
   * use case.
   */
  public Router_MembersInjector(Provider<GetRouterIdentityCase> getRouterIdentityCaseProvider, Provider<LoginCase> loginCaseProvider, Provider<RebootCase> rebootCaseProvider, Provider<GetGeneralInfoCase> getGeneralInfoCaseProvider, Provider<GetWanCase> getWanCaseProvider, Provider<GetPhonesCase> getPhonesCaseProvider, Provider<GetWifiCase> getWifiCaseProvider, Provider<GetWifiInterfaceCase> getWifiInterfaceCaseProvider, Provider<GetWifiAccessPointCase> getWifiAccessPointCaseProvider, Provider<GetRouterConnectivityCase> getRouterConnectivityCaseProvider, Provider<EditAccessPointCredentialsCase> editAccessPointCredentialsCaseProvider, Provider<PhoneTestCase> phoneTestCaseProvider, Provider<GetConnectedAccessPointCase> getConnectedApCaseProvider, Provider<TurnWifiOffCase> turnWifiOffCaseProvider, Provider<GetNotificationConfigCase> getNotificationConfigCaseProvider, Provider<SetNotificationFlagsCase> setNotificationFlagsCaseProvider, Provider<SetNotificationEmailCase> setNotificationEmailCaseProvider, Provider<TurnGuestWifiOnCase> turnGuestWifiOnCaseProvider, Provider<TurnGuestWifiOffCase> turnGuestWifiOffCaseProvider, Provider<GetConnectedDevicesCase> getConnectedDevicesCaseProvider, Provider<GetHistoricalDevicesCase> getHistoricalDevicesCaseProvider, Provider<SetDeviceAliasAPICase> setDeviceAliasAPICaseAPIProvider, Provider<BlockDeviceCase> blockDeviceCaseProvider, Provider<UnblockDeviceCase> unblockDeviceCaseProvider, Provider<GetUsbPortsCase> getUsbPortsCaseProvider, Provider<GetUsbDevicesCase> getUsbDevicesCaseProvider, Provider<EjectUsbCase> ejectUsbCaseProvider, Provider<GetWifiScheduleRulesCase> getWifiScheduleRulesCaseProvider, Provider<SetWifiScheduleCase> setWifiScheduleCaseProvider, Provider<GetWifiScheduleCase> getWifiScheduleCaseProvider, Provider<GetWifiScheduleActivationRule> getWifiScheduleActivationRuleCaseProvider, Provider<SetWifiScheduleActivationRule> setWifiScheduleActivationRuleCaseProvider, Provider<AddWifiScheduleRuleCase> addWifiScheduleRuleCaseProvider, Provider<EditWifiScheduleRuleCase> editWifiScheduleRuleCaseProvider, Provider<DeleteWifiScheduleRuleCase> deleteWifiScheduleRuleCaseProvider, Provider<SetSmartWifiCase> setSmartWifiCaseProvider, Provider<GetSmartWifiCase> getSmartWifiCaseProvider, Provider<SetAccessPointStatusCase> setAccessPointStatusCaseProvider, Provider<SetAccessPointChannelCase> setAccessPointChannelCaseProvider, Provider<SetAccessPointBandwidthCase> setAccessPointBandwidthCaseProvider, Provider<SetAccessPointModeCase> setAccessPointModeCaseProvider, Provider<GetOntCase> getOntCaseProvider, Provider<SetOntCase> setOntCaseProvider, Provider<GetWifiScheduleRulesAPICase> getWifiScheduleRulesAPICaseProvider, Provider<SetWifiScheduleAPICase> setWifiScheduleAPICaseProvider, Provider<GetWifiScheduleAPICase> getWifiScheduleAPICaseProvider, Provider<AddWifiScheduleRuleAPICase> addWifiScheduleRuleAPICaseProvider, Provider<DeleteWifiScheduleRuleAPICase> deleteWifiScheduleRuleAPICaseProvider, Provider<DeleteMultipleWifiScheduleRuleAPICase> deleteMultipleWifiScheduleRuleAPICaseProvider, Provider<AutoScanChannelCase> autoScanChannelCaseProvider, Provider<GetWifiDeviceListCase> getWifiDeviceListCaseProvider, Provider<AddDeviceScheduleRuleCase> addDeviceScheduleRuleCaseProvider, Provider<DeleteDeviceScheduleRuleCase> deleteDeviceScheduleRuleCaseProvider, Provider<DeleteMultipleDeviceScheduleRuleAPICase> deleteMultipleDeviceScheduleRuleAPICaseProvider, Provider<GetDeviceScheduleRulesCase> getDeviceScheduleRulesCaseProvider, Provider<GetDeviceScheduleStatusCase> getDeviceScheduleStatusCaseProvider, Provider<GetWifiInterfaceSupportedCase> getWifiInterfaceSupportedCaseProvider) {
    // Each final field must be assigned exactly once in the constructor or the class will not
    // compile. A forgotten assignment is therefore caught at build time, not at injection time.
    this.getRouterIdentityCaseProvider = getRouterIdentityCaseProvider;
    this.loginCaseProvider = loginCaseProvider;
    this.rebootCaseProvider = rebootCaseProvider;
    this.getGeneralInfoCaseProvider = getGeneralInfoCaseProvider;
    this.getWanCaseProvider = getWanCaseProvider;
    this.getPhonesCaseProvider = getPhonesCaseProvider;
    this.getWifiCaseProvider = getWifiCaseProvider;
    this.getWifiInterfaceCaseProvider = getWifiInterfaceCaseProvider;
    this.getWifiAccessPointCaseProvider = getWifiAccessPointCaseProvider;
    this.getRouterConnectivityCaseProvider = getRouterConnectivityCaseProvider;
    this.editAccessPointCredentialsCaseProvider = editAccessPointCredentialsCaseProvider;
    this.phoneTestCaseProvider = phoneTestCaseProvider;
    this.getConnectedApCaseProvider = getConnectedApCaseProvider;
    this.turnWifiOffCaseProvider = turnWifiOffCaseProvider;
    this.getNotificationConfigCaseProvider = getNotificationConfigCaseProvider;
    this.setNotificationFlagsCaseProvider = setNotificationFlagsCaseProvider;
    this.setNotificationEmailCaseProvider = setNotificationEmailCaseProvider;
    this.turnGuestWifiOnCaseProvider = turnGuestWifiOnCaseProvider;
    this.turnGuestWifiOffCaseProvider = turnGuestWifiOffCaseProvider;
    this.getConnectedDevicesCaseProvider = getConnectedDevicesCaseProvider;
    this.getHistoricalDevicesCaseProvider = getHistoricalDevicesCaseProvider;
    this.setDeviceAliasAPICaseAPIProvider = setDeviceAliasAPICaseAPIProvider;
    this.blockDeviceCaseProvider = blockDeviceCaseProvider;
    this.unblockDeviceCaseProvider = unblockDeviceCaseProvider;
    this.getUsbPortsCaseProvider = getUsbPortsCaseProvider;
    this.getUsbDevicesCaseProvider = getUsbDevicesCaseProvider;
    this.ejectUsbCaseProvider = ejectUsbCaseProvider;
    this.getWifiScheduleRulesCaseProvider = getWifiScheduleRulesCaseProvider;
    this.setWifiScheduleCaseProvider = setWifiScheduleCaseProvider;
    this.getWifiScheduleCaseProvider = getWifiScheduleCaseProvider;
    this.getWifiScheduleActivationRuleCaseProvider = getWifiScheduleActivationRuleCaseProvider;
    this.setWifiScheduleActivationRuleCaseProvider = setWifiScheduleActivationRuleCaseProvider;
    this.addWifiScheduleRuleCaseProvider = addWifiScheduleRuleCaseProvider;
    this.editWifiScheduleRuleCaseProvider = editWifiScheduleRuleCaseProvider;
    this.deleteWifiScheduleRuleCaseProvider = deleteWifiScheduleRuleCaseProvider;
    this.setSmartWifiCaseProvider = setSmartWifiCaseProvider;
    this.getSmartWifiCaseProvider = getSmartWifiCaseProvider;
    this.setAccessPointStatusCaseProvider = setAccessPointStatusCaseProvider;
    this.setAccessPointChannelCaseProvider = setAccessPointChannelCaseProvider;
    this.setAccessPointBandwidthCaseProvider = setAccessPointBandwidthCaseProvider;
    this.setAccessPointModeCaseProvider = setAccessPointModeCaseProvider;
    this.getOntCaseProvider = getOntCaseProvider;
    this.setOntCaseProvider = setOntCaseProvider;
    this.getWifiScheduleRulesAPICaseProvider = getWifiScheduleRulesAPICaseProvider;
    this.setWifiScheduleAPICaseProvider = setWifiScheduleAPICaseProvider;
    this.getWifiScheduleAPICaseProvider = getWifiScheduleAPICaseProvider;
    this.addWifiScheduleRuleAPICaseProvider = addWifiScheduleRuleAPICaseProvider;
    this.deleteWifiScheduleRuleAPICaseProvider = deleteWifiScheduleRuleAPICaseProvider;
    this.deleteMultipleWifiScheduleRuleAPICaseProvider = deleteMultipleWifiScheduleRuleAPICaseProvider;
    this.autoScanChannelCaseProvider = autoScanChannelCaseProvider;
    this.getWifiDeviceListCaseProvider = getWifiDeviceListCaseProvider;
    this.addDeviceScheduleRuleCaseProvider = addDeviceScheduleRuleCaseProvider;
    this.deleteDeviceScheduleRuleCaseProvider = deleteDeviceScheduleRuleCaseProvider;
    this.deleteMultipleDeviceScheduleRuleAPICaseProvider = deleteMultipleDeviceScheduleRuleAPICaseProvider;
    this.getDeviceScheduleRulesCaseProvider = getDeviceScheduleRulesCaseProvider;
    this.getDeviceScheduleStatusCaseProvider = getDeviceScheduleStatusCaseProvider;
    this.getWifiInterfaceSupportedCaseProvider = getWifiInterfaceSupportedCaseProvider;
  }

  /**
   * Passes its 57 arguments straight to the constructor in the same order. It returns the result
   * typed as MembersInjector<Router>, so callers depend only on the interface. There is no
   * caching: each call builds a new injector, even with identical providers.
   */
  public static MembersInjector<Router> create(Provider<GetRouterIdentityCase> getRouterIdentityCaseProvider, Provider<LoginCase> loginCaseProvider, Provider<RebootCase> rebootCaseProvider, Provider<GetGeneralInfoCase> getGeneralInfoCaseProvider, Provider<GetWanCase> getWanCaseProvider, Provider<GetPhonesCase> getPhonesCaseProvider, Provider<GetWifiCase> getWifiCaseProvider, Provider<GetWifiInterfaceCase> getWifiInterfaceCaseProvider, Provider<GetWifiAccessPointCase> getWifiAccessPointCaseProvider, Provider<GetRouterConnectivityCase> getRouterConnectivityCaseProvider, Provider<EditAccessPointCredentialsCase> editAccessPointCredentialsCaseProvider, Provider<PhoneTestCase> phoneTestCaseProvider, Provider<GetConnectedAccessPointCase> getConnectedApCaseProvider, Provider<TurnWifiOffCase> turnWifiOffCaseProvider, Provider<GetNotificationConfigCase> getNotificationConfigCaseProvider, Provider<SetNotificationFlagsCase> setNotificationFlagsCaseProvider, Provider<SetNotificationEmailCase> setNotificationEmailCaseProvider, Provider<TurnGuestWifiOnCase> turnGuestWifiOnCaseProvider, Provider<TurnGuestWifiOffCase> turnGuestWifiOffCaseProvider, Provider<GetConnectedDevicesCase> getConnectedDevicesCaseProvider, Provider<GetHistoricalDevicesCase> getHistoricalDevicesCaseProvider, Provider<SetDeviceAliasAPICase> setDeviceAliasAPICaseAPIProvider, Provider<BlockDeviceCase> blockDeviceCaseProvider, Provider<UnblockDeviceCase> unblockDeviceCaseProvider, Provider<GetUsbPortsCase> getUsbPortsCaseProvider, Provider<GetUsbDevicesCase> getUsbDevicesCaseProvider, Provider<EjectUsbCase> ejectUsbCaseProvider, Provider<GetWifiScheduleRulesCase> getWifiScheduleRulesCaseProvider, Provider<SetWifiScheduleCase> setWifiScheduleCaseProvider, Provider<GetWifiScheduleCase> getWifiScheduleCaseProvider, Provider<GetWifiScheduleActivationRule> getWifiScheduleActivationRuleCaseProvider, Provider<SetWifiScheduleActivationRule> setWifiScheduleActivationRuleCaseProvider, Provider<AddWifiScheduleRuleCase> addWifiScheduleRuleCaseProvider, Provider<EditWifiScheduleRuleCase> editWifiScheduleRuleCaseProvider, Provider<DeleteWifiScheduleRuleCase> deleteWifiScheduleRuleCaseProvider, Provider<SetSmartWifiCase> setSmartWifiCaseProvider, Provider<GetSmartWifiCase> getSmartWifiCaseProvider, Provider<SetAccessPointStatusCase> setAccessPointStatusCaseProvider, Provider<SetAccessPointChannelCase> setAccessPointChannelCaseProvider, Provider<SetAccessPointBandwidthCase> setAccessPointBandwidthCaseProvider, Provider<SetAccessPointModeCase> setAccessPointModeCaseProvider, Provider<GetOntCase> getOntCaseProvider, Provider<SetOntCase> setOntCaseProvider, Provider<GetWifiScheduleRulesAPICase> getWifiScheduleRulesAPICaseProvider, Provider<SetWifiScheduleAPICase> setWifiScheduleAPICaseProvider, Provider<GetWifiScheduleAPICase> getWifiScheduleAPICaseProvider, Provider<AddWifiScheduleRuleAPICase> addWifiScheduleRuleAPICaseProvider, Provider<DeleteWifiScheduleRuleAPICase> deleteWifiScheduleRuleAPICaseProvider, Provider<DeleteMultipleWifiScheduleRuleAPICase> deleteMultipleWifiScheduleRuleAPICaseProvider, Provider<AutoScanChannelCase> autoScanChannelCaseProvider, Provider<GetWifiDeviceListCase> getWifiDeviceListCaseProvider, Provider<AddDeviceScheduleRuleCase> addDeviceScheduleRuleCaseProvider, Provider<DeleteDeviceScheduleRuleCase> deleteDeviceScheduleRuleCaseProvider, Provider<DeleteMultipleDeviceScheduleRuleAPICase> deleteMultipleDeviceScheduleRuleAPICaseProvider, Provider<GetDeviceScheduleRulesCase> getDeviceScheduleRulesCaseProvider, Provider<GetDeviceScheduleStatusCase> getDeviceScheduleStatusCaseProvider, Provider<GetWifiInterfaceSupportedCase> getWifiInterfaceSupportedCaseProvider) {
    // The argument list must match the constructor's order exactly. As with the constructor, the
    // distinct generic types mean a mismatch is a compile error, not a silent misbinding.
    return new Router_MembersInjector(getRouterIdentityCaseProvider, loginCaseProvider, rebootCaseProvider, getGeneralInfoCaseProvider, getWanCaseProvider, getPhonesCaseProvider, getWifiCaseProvider, getWifiInterfaceCaseProvider, getWifiAccessPointCaseProvider, getRouterConnectivityCaseProvider, editAccessPointCredentialsCaseProvider, phoneTestCaseProvider, getConnectedApCaseProvider, turnWifiOffCaseProvider, getNotificationConfigCaseProvider, setNotificationFlagsCaseProvider, setNotificationEmailCaseProvider, turnGuestWifiOnCaseProvider, turnGuestWifiOffCaseProvider, getConnectedDevicesCaseProvider, getHistoricalDevicesCaseProvider, setDeviceAliasAPICaseAPIProvider, blockDeviceCaseProvider, unblockDeviceCaseProvider, getUsbPortsCaseProvider, getUsbDevicesCaseProvider, ejectUsbCaseProvider, getWifiScheduleRulesCaseProvider, setWifiScheduleCaseProvider, getWifiScheduleCaseProvider, getWifiScheduleActivationRuleCaseProvider, setWifiScheduleActivationRuleCaseProvider, addWifiScheduleRuleCaseProvider, editWifiScheduleRuleCaseProvider, deleteWifiScheduleRuleCaseProvider, setSmartWifiCaseProvider, getSmartWifiCaseProvider, setAccessPointStatusCaseProvider, setAccessPointChannelCaseProvider, setAccessPointBandwidthCaseProvider, setAccessPointModeCaseProvider, getOntCaseProvider, setOntCaseProvider, getWifiScheduleRulesAPICaseProvider, setWifiScheduleAPICaseProvider, getWifiScheduleAPICaseProvider, addWifiScheduleRuleAPICaseProvider, deleteWifiScheduleRuleAPICaseProvider, deleteMultipleWifiScheduleRuleAPICaseProvider, autoScanChannelCaseProvider, getWifiDeviceListCaseProvider, addDeviceScheduleRuleCaseProvider, deleteDeviceScheduleRuleCaseProvider, deleteMultipleDeviceScheduleRuleAPICaseProvider, getDeviceScheduleRulesCaseProvider, getDeviceScheduleStatusCaseProvider, getWifiInterfaceSupportedCaseProvider);
  }

  /**
   * Resolves and assigns the 57 fields in the listed order, calling get() once per provider for
   * each Router. For example, injecting two Routers r1 and r2 calls loginCaseProvider.get() twice.
   * Whether r1.loginCase and r2.loginCase are the same object depends only on how that provider
   * behaves across calls, which this class does not control. If any get() throws, the exception
   * propagates out unchanged: fields earlier in the list keep their new values and later ones keep
   * their old ones, so a partly filled Router can result.
   */
  @Override
  public void injectMembers(Router instance) {
    // Java evaluates the argument before the static method runs, so get() completes before the
    // field changes. A null instance therefore fails here only after
    // getRouterIdentityCaseProvider.get() has already run, because the NullPointerException comes
    // from the field write inside injectGetRouterIdentityCase.
    injectGetRouterIdentityCase(instance, getRouterIdentityCaseProvider.get());
    injectLoginCase(instance, loginCaseProvider.get());
    injectRebootCase(instance, rebootCaseProvider.get());
    injectGetGeneralInfoCase(instance, getGeneralInfoCaseProvider.get());
    injectGetWanCase(instance, getWanCaseProvider.get());
    injectGetPhonesCase(instance, getPhonesCaseProvider.get());
    injectGetWifiCase(instance, getWifiCaseProvider.get());
    injectGetWifiInterfaceCase(instance, getWifiInterfaceCaseProvider.get());
    injectGetWifiAccessPointCase(instance, getWifiAccessPointCaseProvider.get());
    injectGetRouterConnectivityCase(instance, getRouterConnectivityCaseProvider.get());
    injectEditAccessPointCredentialsCase(instance, editAccessPointCredentialsCaseProvider.get());
    injectPhoneTestCase(instance, phoneTestCaseProvider.get());
    // The value comes from getConnectedApCaseProvider, whose type is GetConnectedAccessPointCase.
    // The short name is carried through to the Router field, so this line and the static method
    // must be kept consistent with it.
    injectGetConnectedApCase(instance, getConnectedApCaseProvider.get());
    injectTurnWifiOffCase(instance, turnWifiOffCaseProvider.get());
    injectGetNotificationConfigCase(instance, getNotificationConfigCaseProvider.get());
    injectSetNotificationFlagsCase(instance, setNotificationFlagsCaseProvider.get());
    injectSetNotificationEmailCase(instance, setNotificationEmailCaseProvider.get());
    injectTurnGuestWifiOnCase(instance, turnGuestWifiOnCaseProvider.get());
    injectTurnGuestWifiOffCase(instance, turnGuestWifiOffCaseProvider.get());
    injectGetConnectedDevicesCase(instance, getConnectedDevicesCaseProvider.get());
    injectGetHistoricalDevicesCase(instance, getHistoricalDevicesCaseProvider.get());
    // The provider and the static method share the CaseAPI ending, matching the Router field
    // setDeviceAliasAPICaseAPI rather than the class name.
    injectSetDeviceAliasAPICaseAPI(instance, setDeviceAliasAPICaseAPIProvider.get());
    injectBlockDeviceCase(instance, blockDeviceCaseProvider.get());
    injectUnblockDeviceCase(instance, unblockDeviceCaseProvider.get());
    injectGetUsbPortsCase(instance, getUsbPortsCaseProvider.get());
    injectGetUsbDevicesCase(instance, getUsbDevicesCaseProvider.get());
    injectEjectUsbCase(instance, ejectUsbCaseProvider.get());
    injectGetWifiScheduleRulesCase(instance, getWifiScheduleRulesCaseProvider.get());
    injectSetWifiScheduleCase(instance, setWifiScheduleCaseProvider.get());
    injectGetWifiScheduleCase(instance, getWifiScheduleCaseProvider.get());
    // This step and the next fill the activation-rule fields, whose types
    // GetWifiScheduleActivationRule and SetWifiScheduleActivationRule lack the Case suffix that
    // their field names carry.
    injectGetWifiScheduleActivationRuleCase(instance, getWifiScheduleActivationRuleCaseProvider.get());
    injectSetWifiScheduleActivationRuleCase(instance, setWifiScheduleActivationRuleCaseProvider.get());
    injectAddWifiScheduleRuleCase(instance, addWifiScheduleRuleCaseProvider.get());
    injectEditWifiScheduleRuleCase(instance, editWifiScheduleRuleCaseProvider.get());
    injectDeleteWifiScheduleRuleCase(instance, deleteWifiScheduleRuleCaseProvider.get());
    injectSetSmartWifiCase(instance, setSmartWifiCaseProvider.get());
    injectGetSmartWifiCase(instance, getSmartWifiCaseProvider.get());
    injectSetAccessPointStatusCase(instance, setAccessPointStatusCaseProvider.get());
    injectSetAccessPointChannelCase(instance, setAccessPointChannelCaseProvider.get());
    injectSetAccessPointBandwidthCase(instance, setAccessPointBandwidthCaseProvider.get());
    injectSetAccessPointModeCase(instance, setAccessPointModeCaseProvider.get());
    injectGetOntCase(instance, getOntCaseProvider.get());
    injectSetOntCase(instance, setOntCaseProvider.get());
    // From here to the delete-multiple step, the APICase schedule use cases are injected. They are
    // separate from the non-API wifi schedule fields filled earlier, so both sets end up on the
    // Router.
    injectGetWifiScheduleRulesAPICase(instance, getWifiScheduleRulesAPICaseProvider.get());
    injectSetWifiScheduleAPICase(instance, setWifiScheduleAPICaseProvider.get());
    injectGetWifiScheduleAPICase(instance, getWifiScheduleAPICaseProvider.get());
    injectAddWifiScheduleRuleAPICase(instance, addWifiScheduleRuleAPICaseProvider.get());
    injectDeleteWifiScheduleRuleAPICase(instance, deleteWifiScheduleRuleAPICaseProvider.get());
    injectDeleteMultipleWifiScheduleRuleAPICase(instance, deleteMultipleWifiScheduleRuleAPICaseProvider.get());
    injectAutoScanChannelCase(instance, autoScanChannelCaseProvider.get());
    injectGetWifiDeviceListCase(instance, getWifiDeviceListCaseProvider.get());
    injectAddDeviceScheduleRuleCase(instance, addDeviceScheduleRuleCaseProvider.get());
    injectDeleteDeviceScheduleRuleCase(instance, deleteDeviceScheduleRuleCaseProvider.get());
    injectDeleteMultipleDeviceScheduleRuleAPICase(instance, deleteMultipleDeviceScheduleRuleAPICaseProvider.get());
    injectGetDeviceScheduleRulesCase(instance, getDeviceScheduleRulesCaseProvider.get());
    injectGetDeviceScheduleStatusCase(instance, getDeviceScheduleStatusCaseProvider.get());
    // The final step. When it returns, each of the 57 Router fields holds whatever its provider
    // returned. That includes null if a provider returns null, because no step checks the values
    // it receives.
    injectGetWifiInterfaceSupportedCase(instance, getWifiInterfaceSupportedCaseProvider.get());
  }

  /**
   * Each static inject method is a single field write, with no null check and no return value.
   * Being public and static, it can set one Router field without an injector instance. A later
   * call on the same Router overwrites the earlier value.
   */
  public static void injectGetRouterIdentityCase(Router instance,
      GetRouterIdentityCase getRouterIdentityCase) {
    instance.getRouterIdentityCase = getRouterIdentityCase;
  }

  /**
   * Writes only Router.loginCase. Calling this by itself leaves the other 56 use-case fields
   * untouched, so a Router set up this way has only the fields explicitly assigned.
   */
  public static void injectLoginCase(Router instance, LoginCase loginCase) {
    instance.loginCase = loginCase;
  }

  /**
   * A plain write with no synchronization. If a Router is injected on one thread and used on
   * another, whether the second thread sees this value depends on how the caller hands the Router
   * over, because this method adds no memory barrier.
   */
  public static void injectRebootCase(Router instance, RebootCase rebootCase) {
    instance.rebootCase = rebootCase;
  }

  /**
   * The type and the field name agree here, as in most of these methods. injectMembers passes
   * getGeneralInfoCaseProvider.get() as the value.
   */
  public static void injectGetGeneralInfoCase(Router instance,
      GetGeneralInfoCase getGeneralInfoCase) {
    instance.getGeneralInfoCase = getGeneralInfoCase;
  }

  public static void injectGetWanCase(Router instance, GetWanCase getWanCase) {
    instance.getWanCase = getWanCase;
  }

  /**
   * The value is stored as the same reference the caller passed. No wrapping or copying happens
   * here, so the Router and any other holder of that object share it.
   */
  public static void injectGetPhonesCase(Router instance, GetPhonesCase getPhonesCase) {
    instance.getPhonesCase = getPhonesCase;
  }

  /**
   * Called from injectMembers with getWifiCaseProvider.get(). Calling it directly bypasses the
   * provider entirely, so the Router gets whatever object the caller passes, regardless of how the
   * binding is configured.
   */
  public static void injectGetWifiCase(Router instance, GetWifiCase getWifiCase) {
    instance.getWifiCase = getWifiCase;
  }

  public static void injectGetWifiInterfaceCase(Router instance,
      GetWifiInterfaceCase getWifiInterfaceCase) {
    instance.getWifiInterfaceCase = getWifiInterfaceCase;
  }

  public static void injectGetWifiAccessPointCase(Router instance,
      GetWifiAccessPointCase getWifiAccessPointCase) {
    instance.getWifiAccessPointCase = getWifiAccessPointCase;
  }

  public static void injectGetRouterConnectivityCase(Router instance,
      GetRouterConnectivityCase getRouterConnectivityCase) {
    instance.getRouterConnectivityCase = getRouterConnectivityCase;
  }

  public static void injectEditAccessPointCredentialsCase(Router instance,
      EditAccessPointCredentialsCase editAccessPointCredentialsCase) {
    instance.editAccessPointCredentialsCase = editAccessPointCredentialsCase;
  }

  /**
   * The parameter type is PhoneTestCase, and it is assigned to Router.phoneTestCase without any
   * check that the Router is in a particular state. Ordering relative to other fields is decided
   * only by the caller.
   */
  public static void injectPhoneTestCase(Router instance, PhoneTestCase phoneTestCase) {
    instance.phoneTestCase = phoneTestCase;
  }

  /**
   * The name follows the Router field getConnectedApCase, while the parameter type is
   * GetConnectedAccessPointCase. A rename of the Router field must be mirrored here, or the
   * assignment no longer compiles.
   */
  public static void injectGetConnectedApCase(Router instance,
      GetConnectedAccessPointCase getConnectedApCase) {
    instance.getConnectedApCase = getConnectedApCase;
  }

  /**
   * Overwrites any earlier TurnWifiOffCase on the Router. Injecting the same Router twice
   * therefore replaces every field with fresh provider results, not just unset ones.
   */
  public static void injectTurnWifiOffCase(Router instance, TurnWifiOffCase turnWifiOffCase) {
    instance.turnWifiOffCase = turnWifiOffCase;
  }

  public static void injectGetNotificationConfigCase(Router instance,
      GetNotificationConfigCase getNotificationConfigCase) {
    instance.getNotificationConfigCase = getNotificationConfigCase;
  }

  public static void injectSetNotificationFlagsCase(Router instance,
      SetNotificationFlagsCase setNotificationFlagsCase) {
    instance.setNotificationFlagsCase = setNotificationFlagsCase;
  }

  public static void injectSetNotificationEmailCase(Router instance,
      SetNotificationEmailCase setNotificationEmailCase) {
    instance.setNotificationEmailCase = setNotificationEmailCase;
  }

  public static void injectTurnGuestWifiOnCase(Router instance,
      TurnGuestWifiOnCase turnGuestWifiOnCase) {
    instance.turnGuestWifiOnCase = turnGuestWifiOnCase;
  }

  public static void injectTurnGuestWifiOffCase(Router instance,
      TurnGuestWifiOffCase turnGuestWifiOffCase) {
    instance.turnGuestWifiOffCase = turnGuestWifiOffCase;
  }

  /**
   * Assigns the connected-devices use case. It is independent of the historical-devices field set
   * next, so either can be replaced alone without affecting the other.
   */
  public static void injectGetConnectedDevicesCase(Router instance,
      GetConnectedDevicesCase getConnectedDevicesCase) {
    instance.getConnectedDevicesCase = getConnectedDevicesCase;
  }

  public static void injectGetHistoricalDevicesCase(Router instance,
      GetHistoricalDevicesCase getHistoricalDevicesCase) {
    instance.getHistoricalDevicesCase = getHistoricalDevicesCase;
  }

  /**
   * The method name copies the Router field setDeviceAliasAPICaseAPI, with its CaseAPI ending,
   * rather than the parameter type SetDeviceAliasAPICase.
   */
  public static void injectSetDeviceAliasAPICaseAPI(Router instance,
      SetDeviceAliasAPICase setDeviceAliasAPICaseAPI) {
    instance.setDeviceAliasAPICaseAPI = setDeviceAliasAPICaseAPI;
  }

  /**
   * Blocking and unblocking are held in two separate fields. Setting one through its static method
   * leaves the other as it was.
   */
  public static void injectBlockDeviceCase(Router instance, BlockDeviceCase blockDeviceCase) {
    instance.blockDeviceCase = blockDeviceCase;
  }

  public static void injectUnblockDeviceCase(Router instance,
      UnblockDeviceCase unblockDeviceCase) {
    instance.unblockDeviceCase = unblockDeviceCase;
  }

  public static void injectGetUsbPortsCase(Router instance, GetUsbPortsCase getUsbPortsCase) {
    instance.getUsbPortsCase = getUsbPortsCase;
  }

  public static void injectGetUsbDevicesCase(Router instance,
      GetUsbDevicesCase getUsbDevicesCase) {
    instance.getUsbDevicesCase = getUsbDevicesCase;
  }

  /**
   * A single write to Router.ejectUsbCase. Nothing here touches the two USB query fields filled
   * just before it in injectMembers.
   */
  public static void injectEjectUsbCase(Router instance, EjectUsbCase ejectUsbCase) {
    instance.ejectUsbCase = ejectUsbCase;
  }

  /**
   * Fills the non-API wifi schedule rules field. The similarly named GetWifiScheduleRulesAPICase
   * goes to a different field through injectGetWifiScheduleRulesAPICase, so both exist on the
   * Router at once.
   */
  public static void injectGetWifiScheduleRulesCase(Router instance,
      GetWifiScheduleRulesCase getWifiScheduleRulesCase) {
    instance.getWifiScheduleRulesCase = getWifiScheduleRulesCase;
  }

  public static void injectSetWifiScheduleCase(Router instance,
      SetWifiScheduleCase setWifiScheduleCase) {
    instance.setWifiScheduleCase = setWifiScheduleCase;
  }

  public static void injectGetWifiScheduleCase(Router instance,
      GetWifiScheduleCase getWifiScheduleCase) {
    instance.getWifiScheduleCase = getWifiScheduleCase;
  }

  /**
   * The parameter type is GetWifiScheduleActivationRule, without a Case suffix, while the Router
   * field is getWifiScheduleActivationRuleCase. The method name follows the field.
   */
  public static void injectGetWifiScheduleActivationRuleCase(Router instance,
      GetWifiScheduleActivationRule getWifiScheduleActivationRuleCase) {
    instance.getWifiScheduleActivationRuleCase = getWifiScheduleActivationRuleCase;
  }

  /**
   * Mirrors the getter-side method above for SetWifiScheduleActivationRule. Its value goes to
   * setWifiScheduleActivationRuleCase on the Router.
   */
  public static void injectSetWifiScheduleActivationRuleCase(Router instance,
      SetWifiScheduleActivationRule setWifiScheduleActivationRuleCase) {
    instance.setWifiScheduleActivationRuleCase = setWifiScheduleActivationRuleCase;
  }

  public static void injectAddWifiScheduleRuleCase(Router instance,
      AddWifiScheduleRuleCase addWifiScheduleRuleCase) {
    instance.addWifiScheduleRuleCase = addWifiScheduleRuleCase;
  }

  public static void injectEditWifiScheduleRuleCase(Router instance,
      EditWifiScheduleRuleCase editWifiScheduleRuleCase) {
    instance.editWifiScheduleRuleCase = editWifiScheduleRuleCase;
  }

  public static void injectDeleteWifiScheduleRuleCase(Router instance,
      DeleteWifiScheduleRuleCase deleteWifiScheduleRuleCase) {
    instance.deleteWifiScheduleRuleCase = deleteWifiScheduleRuleCase;
  }

  /**
   * Smart wifi has separate set and get fields, filled by this method and the next one.
   * injectMembers always calls the setter-side method first, but neither write depends on the
   * other.
   */
  public static void injectSetSmartWifiCase(Router instance, SetSmartWifiCase setSmartWifiCase) {
    instance.setSmartWifiCase = setSmartWifiCase;
  }

  public static void injectGetSmartWifiCase(Router instance, GetSmartWifiCase getSmartWifiCase) {
    instance.getSmartWifiCase = getSmartWifiCase;
  }

  public static void injectSetAccessPointStatusCase(Router instance,
      SetAccessPointStatusCase setAccessPointStatusCase) {
    instance.setAccessPointStatusCase = setAccessPointStatusCase;
  }

  public static void injectSetAccessPointChannelCase(Router instance,
      SetAccessPointChannelCase setAccessPointChannelCase) {
    instance.setAccessPointChannelCase = setAccessPointChannelCase;
  }

  public static void injectSetAccessPointBandwidthCase(Router instance,
      SetAccessPointBandwidthCase setAccessPointBandwidthCase) {
    instance.setAccessPointBandwidthCase = setAccessPointBandwidthCase;
  }

  public static void injectSetAccessPointModeCase(Router instance,
      SetAccessPointModeCase setAccessPointModeCase) {
    instance.setAccessPointModeCase = setAccessPointModeCase;
  }

  /**
   * Assigns Router.getOntCase. The use-case package for this type is the Ont subpackage, but the
   * import is enough for the assignment; nothing else is resolved here.
   */
  public static void injectGetOntCase(Router instance, GetOntCase getOntCase) {
    instance.getOntCase = getOntCase;
  }

  public static void injectSetOntCase(Router instance, SetOntCase setOntCase) {
    instance.setOntCase = setOntCase;
  }

  /**
   * Fills the API variant of the schedule rules field. Passing null is accepted and stored, as
   * with every inject method here.
   */
  public static void injectGetWifiScheduleRulesAPICase(Router instance,
      GetWifiScheduleRulesAPICase getWifiScheduleRulesAPICase) {
    instance.getWifiScheduleRulesAPICase = getWifiScheduleRulesAPICase;
  }

  public static void injectSetWifiScheduleAPICase(Router instance,
      SetWifiScheduleAPICase setWifiScheduleAPICase) {
    instance.setWifiScheduleAPICase = setWifiScheduleAPICase;
  }

  public static void injectGetWifiScheduleAPICase(Router instance,
      GetWifiScheduleAPICase getWifiScheduleAPICase) {
    instance.getWifiScheduleAPICase = getWifiScheduleAPICase;
  }

  public static void injectAddWifiScheduleRuleAPICase(Router instance,
      AddWifiScheduleRuleAPICase addWifiScheduleRuleAPICase) {
    instance.addWifiScheduleRuleAPICase = addWifiScheduleRuleAPICase;
  }

  public static void injectDeleteWifiScheduleRuleAPICase(Router instance,
      DeleteWifiScheduleRuleAPICase deleteWifiScheduleRuleAPICase) {
    instance.deleteWifiScheduleRuleAPICase = deleteWifiScheduleRuleAPICase;
  }

  /**
   * Assigns the wifi delete-multiple use case. The device-schedule delete-multiple use case has
   * its own field and method, injectDeleteMultipleDeviceScheduleRuleAPICase, so the two are never
   * confused by type.
   */
  public static void injectDeleteMultipleWifiScheduleRuleAPICase(Router instance,
      DeleteMultipleWifiScheduleRuleAPICase deleteMultipleWifiScheduleRuleAPICase) {
    instance.deleteMultipleWifiScheduleRuleAPICase = deleteMultipleWifiScheduleRuleAPICase;
  }

  public static void injectAutoScanChannelCase(Router instance,
      AutoScanChannelCase autoScanChannelCase) {
    instance.autoScanChannelCase = autoScanChannelCase;
  }

  public static void injectGetWifiDeviceListCase(Router instance,
      GetWifiDeviceListCase getWifiDeviceListCase) {
    instance.getWifiDeviceListCase = getWifiDeviceListCase;
  }

  /**
   * The type AddDeviceScheduleRuleCase is imported from the wifiSchedule package, while
   * DeleteDeviceScheduleRuleCase comes from deviceSchedule. Each is still assigned to its own
   * Router field by name.
   */
  public static void injectAddDeviceScheduleRuleCase(Router instance,
      AddDeviceScheduleRuleCase addDeviceScheduleRuleCase) {
    instance.addDeviceScheduleRuleCase = addDeviceScheduleRuleCase;
  }

  public static void injectDeleteDeviceScheduleRuleCase(Router instance,
      DeleteDeviceScheduleRuleCase deleteDeviceScheduleRuleCase) {
    instance.deleteDeviceScheduleRuleCase = deleteDeviceScheduleRuleCase;
  }

  public static void injectDeleteMultipleDeviceScheduleRuleAPICase(Router instance,
      DeleteMultipleDeviceScheduleRuleAPICase deleteMultipleDeviceScheduleRuleAPICase) {
    instance.deleteMultipleDeviceScheduleRuleAPICase = deleteMultipleDeviceScheduleRuleAPICase;
  }

  public static void injectGetDeviceScheduleRulesCase(Router instance,
      GetDeviceScheduleRulesCase getDeviceScheduleRulesCase) {
    instance.getDeviceScheduleRulesCase = getDeviceScheduleRulesCase;
  }

  public static void injectGetDeviceScheduleStatusCase(Router instance,
      GetDeviceScheduleStatusCase getDeviceScheduleStatusCase) {
    instance.getDeviceScheduleStatusCase = getDeviceScheduleStatusCase;
  }

  /**
   * The last of the 57 inject methods, matching the last provider and the last step of
   * injectMembers. After this write, the Router holds a value for getWifiInterfaceSupportedCase
   * and for every field listed earlier, provided all earlier steps ran.
   */
  public static void injectGetWifiInterfaceSupportedCase(Router instance,
      GetWifiInterfaceSupportedCase getWifiInterfaceSupportedCase) {
    instance.getWifiInterfaceSupportedCase = getWifiInterfaceSupportedCase;
  }
}
