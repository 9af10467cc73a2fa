/*
 * Builds and wires the library's object graph from one LibModule. The Builder takes the module,
 * and the constructor runs initialize, which chains Provider fields in dependency order. The
 * public accessors then either read those providers or assemble fresh objects through the private
 * inject helpers. Providers wrapped in DoubleCheck create their value on first use and hand the
 * same object back afterwards, while every other object is built anew on each request. Shared
 * state lives only in those once-per-component values, such as the RouterCache, the
 * UtilNetworkManager and the IRouterRepository given to every use case injected into a Router.
 * Callers must go through builder().libModule(...).build() before any accessor can be reached.
 */
package com.orange.liveboxlib.di.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.google.gson.Gson;
import com.orange.liveboxlib.Router;
import com.orange.liveboxlib.Router_MembersInjector;
import com.orange.liveboxlib.data.device.repository.DeviceRepository;
import com.orange.liveboxlib.data.device.repository.DeviceRepository_Factory;
import com.orange.liveboxlib.data.device.repository.DeviceRepository_MembersInjector;
import com.orange.liveboxlib.data.nativescreen.repository.DiagnosisRepository;
import com.orange.liveboxlib.data.nativescreen.repository.DiagnosisRepository_Factory;
import com.orange.liveboxlib.data.nativescreen.repository.DiagnosisRepository_MembersInjector;
import com.orange.liveboxlib.data.nativescreen.repository.ProxyRepository;
import com.orange.liveboxlib.data.nativescreen.repository.ProxyRepository_Factory;
import com.orange.liveboxlib.data.nativescreen.repository.ProxyRepository_MembersInjector;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.Diagnosis20DataSource;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.Diagnosis20DataSource_Factory;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.Diagnosis20DataSource_MembersInjector;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.Diagnosis96DataSource;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.Diagnosis96DataSource_Factory;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.Diagnosis96DataSource_MembersInjector;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisApiDataSource;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisApiDataSource_Factory;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisApiDataSource_MembersInjector;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisFactory;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisFactory_Factory;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisFactory_MembersInjector;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisNotConnectedDataSource;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisNotConnectedDataSource_Factory;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisNotConnectedDataSource_MembersInjector;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisUnknownDataSource;
import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisUnknownDataSource_Factory;
import com.orange.liveboxlib.data.router.api.communication.FiberCapabilitiesManager;
import com.orange.liveboxlib.data.router.api.communication.FiberCapabilitiesManager_Factory;
import com.orange.liveboxlib.data.router.api.communication.gui.HttpCommunication;
import com.orange.liveboxlib.data.router.api.service.Livebox20Service;
import com.orange.liveboxlib.data.router.api.service.Livebox20Service_Factory;
import com.orange.liveboxlib.data.router.api.service.Livebox20Service_MembersInjector;
import com.orange.liveboxlib.data.router.api.service.Livebox96Service;
import com.orange.liveboxlib.data.router.api.service.Livebox96Service_Factory;
import com.orange.liveboxlib.data.router.api.service.Livebox96Service_MembersInjector;
import com.orange.liveboxlib.data.router.api.service.LiveboxApiService;
import com.orange.liveboxlib.data.router.api.service.LiveboxApiService_Factory;
import com.orange.liveboxlib.data.router.api.service.LiveboxApiService_MembersInjector;
import com.orange.liveboxlib.data.router.api.service.PublicIpService;
import com.orange.liveboxlib.data.router.api.service.PublicIpService_Factory;
import com.orange.liveboxlib.data.router.api.service.PublicIpService_MembersInjector;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.router.repository.RouterRepository;
import com.orange.liveboxlib.data.router.repository.RouterRepository_Factory;
import com.orange.liveboxlib.data.router.repository.RouterRepository_MembersInjector;
import com.orange.liveboxlib.data.router.repository.datasource.Livebox20DataSource;
import com.orange.liveboxlib.data.router.repository.datasource.Livebox20DataSource_Factory;
import com.orange.liveboxlib.data.router.repository.datasource.Livebox20DataSource_MembersInjector;
import com.orange.liveboxlib.data.router.repository.datasource.Livebox96DataSource;
import com.orange.liveboxlib.data.router.repository.datasource.Livebox96DataSource_Factory;
import com.orange.liveboxlib.data.router.repository.datasource.Livebox96DataSource_MembersInjector;
import com.orange.liveboxlib.data.router.repository.datasource.LiveboxApiDataSource;
import com.orange.liveboxlib.data.router.repository.datasource.LiveboxApiDataSource_Factory;
import com.orange.liveboxlib.data.router.repository.datasource.LiveboxApiDataSource_MembersInjector;
import com.orange.liveboxlib.data.router.repository.datasource.NotConnectedDataSource;
import com.orange.liveboxlib.data.router.repository.datasource.NotConnectedDataSource_Factory;
import com.orange.liveboxlib.data.router.repository.datasource.RouterFactory;
import com.orange.liveboxlib.data.router.repository.datasource.RouterFactory_Factory;
import com.orange.liveboxlib.data.router.repository.datasource.RouterFactory_MembersInjector;
import com.orange.liveboxlib.data.router.repository.datasource.UnknownDataSource;
import com.orange.liveboxlib.data.router.repository.datasource.UnknownDataSource_Factory;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.data.util.network.WifiConnect;
import com.orange.liveboxlib.data.util.network.WifiConnect_Factory;
import com.orange.liveboxlib.data.util.network.WifiConnect_MembersInjector;
import com.orange.liveboxlib.di.modules.LibModule;
import com.orange.liveboxlib.di.modules.LibModule_ProvideConnectivityManagerFactory;
import com.orange.liveboxlib.di.modules.LibModule_ProvideContextFactory;
import com.orange.liveboxlib.di.modules.LibModule_ProvideDeviceRepositoryFactory;
import com.orange.liveboxlib.di.modules.LibModule_ProvideDiagnosisRepositoryFactory;
import com.orange.liveboxlib.di.modules.LibModule_ProvideGsonFactory;
import com.orange.liveboxlib.di.modules.LibModule_ProvideHttpComunicationFactory;
import com.orange.liveboxlib.di.modules.LibModule_ProvideProxyRepositoryFactory;
import com.orange.liveboxlib.di.modules.LibModule_ProvideRetrofitFactory;
import com.orange.liveboxlib.di.modules.LibModule_ProvideRouterCacheFactory;
import com.orange.liveboxlib.di.modules.LibModule_ProvideRouterRepositoryFactory;
import com.orange.liveboxlib.di.modules.LibModule_ProvideSharedPreferencesFactory;
import com.orange.liveboxlib.di.modules.LibModule_ProvideUtilNetworkManagerFactory;
import com.orange.liveboxlib.di.modules.LibModule_ProvideWifiManagerFactory;
import com.orange.liveboxlib.domain.device.repository.IDeviceRepository;
import com.orange.liveboxlib.domain.device.usecase.GetWifiDeviceCase;
import com.orange.liveboxlib.domain.device.usecase.GetWifiDeviceCase_Factory;
import com.orange.liveboxlib.domain.device.usecase.GetWifiDeviceCase_MembersInjector;
import com.orange.liveboxlib.domain.nativescreen.repository.IDiagnosisRepository;
import com.orange.liveboxlib.domain.nativescreen.repository.IProxyRepository;
import com.orange.liveboxlib.domain.nativescreen.usecase.CommunicatorRouterCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.CommunicatorRouterCase_Factory;
import com.orange.liveboxlib.domain.nativescreen.usecase.CommunicatorRouterCase_MembersInjector;
import com.orange.liveboxlib.domain.router.repository.IRouterRepository;
import com.orange.liveboxlib.domain.router.usecase.Ont.GetOntCase;
import com.orange.liveboxlib.domain.router.usecase.Ont.GetOntCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.Ont.GetOntCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.Ont.SetOntCase;
import com.orange.liveboxlib.domain.router.usecase.Ont.SetOntCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.Ont.SetOntCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.deviceSchedule.DeleteDeviceScheduleRuleCase;
import com.orange.liveboxlib.domain.router.usecase.deviceSchedule.DeleteDeviceScheduleRuleCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.deviceSchedule.DeleteDeviceScheduleRuleCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.deviceSchedule.DeleteMultipleDeviceScheduleRuleAPICase;
import com.orange.liveboxlib.domain.router.usecase.deviceSchedule.DeleteMultipleDeviceScheduleRuleAPICase_Factory;
import com.orange.liveboxlib.domain.router.usecase.deviceSchedule.DeleteMultipleDeviceScheduleRuleAPICase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.devices.BlockDeviceCase;
import com.orange.liveboxlib.domain.router.usecase.devices.BlockDeviceCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.devices.BlockDeviceCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.devices.GetConnectedDevicesCase;
import com.orange.liveboxlib.domain.router.usecase.devices.GetConnectedDevicesCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.devices.GetConnectedDevicesCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.devices.GetHistoricalDevicesCase;
import com.orange.liveboxlib.domain.router.usecase.devices.GetHistoricalDevicesCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.devices.GetHistoricalDevicesCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.devices.GetWifiDeviceListCase;
import com.orange.liveboxlib.domain.router.usecase.devices.GetWifiDeviceListCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.devices.GetWifiDeviceListCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.devices.SetDeviceAliasAPICase;
import com.orange.liveboxlib.domain.router.usecase.devices.SetDeviceAliasAPICase_Factory;
import com.orange.liveboxlib.domain.router.usecase.devices.SetDeviceAliasAPICase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.devices.UnblockDeviceCase;
import com.orange.liveboxlib.domain.router.usecase.devices.UnblockDeviceCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.devices.UnblockDeviceCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.general.GetConnectedAccessPointCase;
import com.orange.liveboxlib.domain.router.usecase.general.GetConnectedAccessPointCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.general.GetConnectedAccessPointCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.general.GetGeneralInfoCase;
import com.orange.liveboxlib.domain.router.usecase.general.GetGeneralInfoCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.general.GetGeneralInfoCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.general.GetRouterConnectivityCase;
import com.orange.liveboxlib.domain.router.usecase.general.GetRouterConnectivityCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.general.GetRouterConnectivityCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.general.GetRouterIdentityCase;
import com.orange.liveboxlib.domain.router.usecase.general.GetRouterIdentityCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.general.GetRouterIdentityCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.general.GetWanCase;
import com.orange.liveboxlib.domain.router.usecase.general.GetWanCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.general.GetWanCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.general.LoginCase;
import com.orange.liveboxlib.domain.router.usecase.general.LoginCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.general.LoginCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.general.RebootCase;
import com.orange.liveboxlib.domain.router.usecase.general.RebootCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.general.RebootCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.notification.GetNotificationConfigCase;
import com.orange.liveboxlib.domain.router.usecase.notification.GetNotificationConfigCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.notification.GetNotificationConfigCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.notification.SetNotificationEmailCase;
import com.orange.liveboxlib.domain.router.usecase.notification.SetNotificationEmailCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.notification.SetNotificationEmailCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.notification.SetNotificationFlagsCase;
import com.orange.liveboxlib.domain.router.usecase.notification.SetNotificationFlagsCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.notification.SetNotificationFlagsCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.phone.GetPhonesCase;
import com.orange.liveboxlib.domain.router.usecase.phone.GetPhonesCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.phone.GetPhonesCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.phone.PhoneTestCase;
import com.orange.liveboxlib.domain.router.usecase.phone.PhoneTestCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.phone.PhoneTestCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.usb.EjectUsbCase;
import com.orange.liveboxlib.domain.router.usecase.usb.EjectUsbCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.usb.EjectUsbCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.usb.GetUsbDevicesCase;
import com.orange.liveboxlib.domain.router.usecase.usb.GetUsbDevicesCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.usb.GetUsbDevicesCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.usb.GetUsbPortsCase;
import com.orange.liveboxlib.domain.router.usecase.usb.GetUsbPortsCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.usb.GetUsbPortsCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.AutoScanChannelCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.AutoScanChannelCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.AutoScanChannelCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.EditAccessPointCredentialsCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.EditAccessPointCredentialsCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.EditAccessPointCredentialsCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetSmartWifiCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetSmartWifiCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetSmartWifiCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiAccessPointCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiAccessPointCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiAccessPointCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiInterfaceCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiInterfaceCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiInterfaceCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiInterfaceSupportedCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiInterfaceSupportedCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiInterfaceSupportedCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointBandwidthCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointBandwidthCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointBandwidthCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointChannelCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointChannelCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointChannelCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointModeCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointModeCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointModeCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointStatusCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointStatusCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointStatusCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetSmartWifiCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetSmartWifiCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.SetSmartWifiCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnGuestWifiOffCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnGuestWifiOffCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnGuestWifiOffCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnGuestWifiOnCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnGuestWifiOnCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnGuestWifiOnCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnWifiOffCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnWifiOffCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnWifiOffCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddDeviceScheduleRuleCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddDeviceScheduleRuleCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddDeviceScheduleRuleCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddWifiScheduleRuleAPICase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddWifiScheduleRuleAPICase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddWifiScheduleRuleAPICase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddWifiScheduleRuleCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddWifiScheduleRuleCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddWifiScheduleRuleCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteMultipleWifiScheduleRuleAPICase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteMultipleWifiScheduleRuleAPICase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteMultipleWifiScheduleRuleAPICase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteWifiScheduleRuleAPICase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteWifiScheduleRuleAPICase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteWifiScheduleRuleAPICase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteWifiScheduleRuleCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteWifiScheduleRuleCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteWifiScheduleRuleCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.EditWifiScheduleRuleCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.EditWifiScheduleRuleCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.EditWifiScheduleRuleCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetDeviceScheduleRulesCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetDeviceScheduleRulesCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetDeviceScheduleRulesCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetDeviceScheduleStatusCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetDeviceScheduleStatusCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetDeviceScheduleStatusCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleAPICase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleAPICase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleAPICase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleActivationRule;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleActivationRule_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleActivationRule_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleRulesAPICase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleRulesAPICase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleRulesAPICase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleRulesCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleRulesCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleRulesCase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleAPICase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleAPICase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleAPICase_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleActivationRule;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleActivationRule_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleActivationRule_MembersInjector;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleCase_Factory;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleCase_MembersInjector;
import com.orange.liveboxlib.router.util.UserPreferences;
import com.orange.liveboxlib.router.util.UserPreferences_Factory;
import com.orange.liveboxlib.router.util.UserPreferences_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Serves LibComponent in two styles. Accessors such as routerIRepository, context or
 * getRouterCahce return a value cached per component instance. Accessors such as routerRepository,
 * routerFactory or getCommunicator build a new object tree on every call through the private
 * inject helpers, reusing only the cached leaves. A maintainer adding a dependency must decide
 * which style it needs: sharing an object across callers requires a DoubleCheck-wrapped provider
 * field, while a plain helper pair yields a new instance each time.
 */
public final class DaggerLibComponent implements LibComponent {
  /**
   * Lazily creates the Context once per component. It must be assigned first in initialize because
   * the WifiManager, ConnectivityManager, GetWifiDeviceCase and DeviceRepository providers all
   * take it as an argument, and context() hands out this same object.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Once-per-component WifiManager, read by the UtilNetworkManager provider, by WifiConnect, by
   * GetWifiDeviceCase and by the public wifiManager accessor, so all of them see the same system
   * service object.
   */
  private Provider<WifiManager> provideWifiManagerProvider;

  /**
   * Once-per-component ConnectivityManager; besides the public accessor, its only consumer here is
   * the UtilNetworkManager provider, which pairs it with the WifiManager.
   */
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  /**
   * The one UtilNetworkManager of this component, built from the WifiManager and
   * ConnectivityManager providers. The API service, HttpCommunication, RouterFactory, WifiConnect,
   * repositories and GetWifiDeviceCase all receive this same instance, so any state it keeps is
   * visible to each of them.
   */
  private Provider<UtilNetworkManager> provideUtilNetworkManagerProvider;

  /**
   * The single RouterCache shared by services, data sources, repositories and
   * CommunicatorRouterCase. Because it is reached both directly and through the services a data
   * source holds, a data source such as Livebox96DataSource ends up holding this one object twice
   * over.
   */
  private Provider<RouterCache> provideRouterCacheProvider;

  /**
   * Once-per-component Gson, needed before the Retrofit builder provider can be created since that
   * provider takes it as its only dependency besides the module.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * One Retrofit.Builder object per component. Every PublicIpService receives this same mutable
   * builder, so a setting changed on it by one holder, or through the retrofit() accessor, is seen
   * by all others that build from it later.
   */
  private Provider<Retrofit.Builder> provideRetrofitProvider;

  /**
   * Unscoped, so it is not wrapped in DoubleCheck and is not cached; it feeds both
   * liveboxApiDataSourceProvider and diagnosisApiDataSourceProvider.
   */
  private Provider<LiveboxApiService> liveboxApiServiceProvider;

  /**
   * Unscoped provider shared by the API, 96 and 20 router data source providers; sharing the
   * provider object does not mean sharing the service, since nothing caches what it returns.
   */
  private Provider<PublicIpService> publicIpServiceProvider;

  /**
   * Unscoped; its only reader is routerFactoryProvider.
   */
  private Provider<LiveboxApiDataSource> liveboxApiDataSourceProvider;

  /**
   * Once-per-component SharedPreferences; UserPreferences wraps it, so several UserPreferences
   * objects can exist while all of them read and write this one store.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Unscoped wrapper provider around the shared preferences; in this component only the 96 service
   * takes it.
   */
  private Provider<UserPreferences> userPreferencesProvider;

  /**
   * Once-per-component HttpCommunication, built from the network manager and shared by the 96 and
   * 20 services, which therefore talk through one object.
   */
  private Provider<HttpCommunication> provideHttpComunicationProvider;

  /**
   * Unscoped; used both by the 96 router data source provider and by the 96 diagnosis data source
   * provider.
   */
  private Provider<Livebox96Service> livebox96ServiceProvider;

  /**
   * Unscoped; one of the five data-source inputs of routerFactoryProvider.
   */
  private Provider<Livebox96DataSource> livebox96DataSourceProvider;

  /**
   * Unscoped; read by the 20 router data source provider and by the 20 diagnosis data source
   * provider.
   */
  private Provider<Livebox20Service> livebox20ServiceProvider;

  /**
   * Unscoped; another data-source input of routerFactoryProvider.
   */
  private Provider<Livebox20DataSource> livebox20DataSourceProvider;

  /**
   * Unscoped; combines the network manager with the API, 96, 20, unknown and not-connected data
   * source providers, and is only read by routerRepositoryProvider.
   */
  private Provider<RouterFactory> routerFactoryProvider;

  /**
   * Unscoped; needs only the 20 service provider.
   */
  private Provider<Diagnosis20DataSource> diagnosis20DataSourceProvider;

  /**
   * Unscoped; needs the 96 service provider and the shared cache.
   */
  private Provider<Diagnosis96DataSource> diagnosis96DataSourceProvider;

  /**
   * Unscoped; takes just the cache.
   */
  private Provider<DiagnosisNotConnectedDataSource> diagnosisNotConnectedDataSourceProvider;

  /**
   * Unscoped; wraps the API service provider.
   */
  private Provider<DiagnosisApiDataSource> diagnosisApiDataSourceProvider;

  /**
   * Unscoped; gathers the five diagnosis data source providers, of which only the unknown one is
   * created without dependencies.
   */
  private Provider<DiagnosisFactory> diagnosisFactoryProvider;

  /**
   * Unscoped; built from the WifiManager and UtilNetworkManager providers, and given to both
   * repository providers.
   */
  private Provider<WifiConnect> wifiConnectProvider;

  /**
   * Unscoped; read by routerRepositoryProvider and wrapped separately by
   * provideDiagnosisRepositoryProvider.
   */
  private Provider<DiagnosisRepository> diagnosisRepositoryProvider;

  /**
   * Unscoped; in this component it is reached only through provideRouterRepositoryProvider, never
   * returned directly.
   */
  private Provider<RouterRepository> routerRepositoryProvider;

  /**
   * The one IRouterRepository per component. Every use-case injector and CommunicatorRouterCase
   * read it, so all routing calls made through a Router share this repository and whatever state
   * it keeps.
   */
  private Provider<IRouterRepository> provideRouterRepositoryProvider;

  /**
   * Unscoped; needed by deviceRepositoryProvider.
   */
  private Provider<GetWifiDeviceCase> getWifiDeviceCaseProvider;

  /**
   * Unscoped; only read when provideDeviceRepositoryProvider first builds its cached value.
   */
  private Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Once-per-component IDeviceRepository returned by deviceIRepository.
   */
  private Provider<IDeviceRepository> provideDeviceRepositoryProvider;

  /**
   * Once-per-component IDiagnosisRepository; CommunicatorRouterCase receives this instance rather
   * than a fresh DiagnosisRepository.
   */
  private Provider<IDiagnosisRepository> provideDiagnosisRepositoryProvider;

  /**
   * Unscoped; needs only the cache and network manager.
   */
  private Provider<ProxyRepository> proxyRepositoryProvider;

  /**
   * Once-per-component IProxyRepository, passed to every CommunicatorRouterCase.
   */
  private Provider<IProxyRepository> provideProxyRepositoryProvider;

  /**
   * Private so that the only way in is Builder.build, which has already checked that libModule is
   * set before initialize reads it.
   */
  private DaggerLibComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call. Each component built from it owns its own provider fields,
   * so two components never share cached values unless LibModule itself returns the same object.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers together; DoubleCheck.provider and the factory create calls do not build
   * the objects here, that happens on the first get. Order matters because each line passes the
   * current field value: a provider used before its own assignment would be passed as null and
   * fail only at first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Comes first because the next two lines and the GetWifiDeviceCase and DeviceRepository lines
    // all pass this field on.
    this.provideContextProvider = DoubleCheck.provider(LibModule_ProvideContextFactory.create(builder.libModule));
    // Depends on the context provider set just above.
    this.provideWifiManagerProvider = DoubleCheck.provider(LibModule_ProvideWifiManagerFactory.create(builder.libModule, provideContextProvider));
    // Also reads the context provider, and must precede the network manager line that consumes it.
    this.provideConnectivityManagerProvider = DoubleCheck.provider(LibModule_ProvideConnectivityManagerFactory.create(builder.libModule, provideContextProvider));
    // Needs both system-service providers, so it cannot move above either of them.
    this.provideUtilNetworkManagerProvider = DoubleCheck.provider(LibModule_ProvideUtilNetworkManagerFactory.create(builder.libModule, provideWifiManagerProvider, provideConnectivityManagerProvider));
    // Has no provider inputs, but must come before the many services and repositories below that
    // take the cache.
    this.provideRouterCacheProvider = DoubleCheck.provider(LibModule_ProvideRouterCacheFactory.create(builder.libModule));
    // The FiberCapabilitiesManager factory is passed unwrapped, so it is not cached per component;
    // the network manager and cache providers must already be set.
    this.liveboxApiServiceProvider = LiveboxApiService_Factory.create(FiberCapabilitiesManager_Factory.create(), provideUtilNetworkManagerProvider, provideRouterCacheProvider);
    // Assigned ahead of the Retrofit line because that factory takes this provider.
    this.provideGsonProvider = DoubleCheck.provider(LibModule_ProvideGsonFactory.create(builder.libModule));
    // Wrapped in DoubleCheck, so every PublicIpService later receives the same builder object.
    this.provideRetrofitProvider = DoubleCheck.provider(LibModule_ProvideRetrofitFactory.create(builder.libModule, provideGsonProvider));
    // Placed after the Retrofit provider, its only input.
    this.publicIpServiceProvider = PublicIpService_Factory.create(provideRetrofitProvider);
    // Requires the API service and public-IP providers from the lines above.
    this.liveboxApiDataSourceProvider = LiveboxApiDataSource_Factory.create(liveboxApiServiceProvider, publicIpServiceProvider);
    // Shares the once-per-component network manager; must precede both Livebox service lines.
    this.provideHttpComunicationProvider = DoubleCheck.provider(LibModule_ProvideHttpComunicationFactory.create(builder.libModule, provideUtilNetworkManagerProvider));
    // Needed before UserPreferences, which is the next line.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(LibModule_ProvideSharedPreferencesFactory.create(builder.libModule));
    // Unscoped wrapper; must exist before the 96 service line that follows.
    this.userPreferencesProvider = UserPreferences_Factory.create(provideSharedPreferencesProvider);
    this.livebox96ServiceProvider = Livebox96Service_Factory.create(provideHttpComunicationProvider, provideRouterCacheProvider, userPreferencesProvider);
    // Combines the 96 service with the shared public-IP provider and the cache.
    this.livebox96DataSourceProvider = Livebox96DataSource_Factory.create(livebox96ServiceProvider, publicIpServiceProvider, provideRouterCacheProvider);
    // Same HTTP and cache providers as the 96 service, but without user preferences.
    this.livebox20ServiceProvider = Livebox20Service_Factory.create(provideHttpComunicationProvider, provideRouterCacheProvider);
    // Mirrors the 96 data source line for the 20 service.
    this.livebox20DataSourceProvider = Livebox20DataSource_Factory.create(livebox20ServiceProvider, publicIpServiceProvider, provideRouterCacheProvider);
    // Last step of the router chain; it needs the API, 96 and 20 data source providers from above,
    // and creates the unknown and not-connected factories inline since they have no inputs.
    this.routerFactoryProvider = RouterFactory_Factory.create(provideUtilNetworkManagerProvider, liveboxApiDataSourceProvider, livebox96DataSourceProvider, livebox20DataSourceProvider, UnknownDataSource_Factory.create(), NotConnectedDataSource_Factory.create());
    // Reuses the unscoped 20 service provider, so the diagnosis and router sides each obtain their
    // own 20 service object.
    this.diagnosis20DataSourceProvider = Diagnosis20DataSource_Factory.create(livebox20ServiceProvider);
    // Same reuse for the 96 service, plus the shared cache.
    this.diagnosis96DataSourceProvider = Diagnosis96DataSource_Factory.create(livebox96ServiceProvider, provideRouterCacheProvider);
    // Needs only the cache.
    this.diagnosisNotConnectedDataSourceProvider = DiagnosisNotConnectedDataSource_Factory.create(provideRouterCacheProvider);
    this.diagnosisApiDataSourceProvider = DiagnosisApiDataSource_Factory.create(liveboxApiServiceProvider);
    // Must follow the four diagnosis data source lines above; the unknown one is created inline
    // because it has no inputs.
    this.diagnosisFactoryProvider = DiagnosisFactory_Factory.create(diagnosis20DataSourceProvider, diagnosis96DataSourceProvider, diagnosisNotConnectedDataSourceProvider, DiagnosisUnknownDataSource_Factory.create(), diagnosisApiDataSourceProvider);
    // Wires the shared WifiManager and network manager; must precede both repository lines that
    // take it.
    this.wifiConnectProvider = WifiConnect_Factory.create(provideWifiManagerProvider, provideUtilNetworkManagerProvider);
    // Needs the diagnosis factory, cache and WifiConnect providers, all assigned above.
    this.diagnosisRepositoryProvider = DiagnosisRepository_Factory.create(diagnosisFactoryProvider, provideRouterCacheProvider, wifiConnectProvider);
    this.routerRepositoryProvider = RouterRepository_Factory.create(routerFactoryProvider, diagnosisRepositoryProvider, provideRouterCacheProvider, provideUtilNetworkManagerProvider, wifiConnectProvider);
    // Wraps the unscoped router repository provider so one IRouterRepository is built on first get
    // and reused by every use case.
    this.provideRouterRepositoryProvider = DoubleCheck.provider(LibModule_ProvideRouterRepositoryFactory.create(builder.libModule, routerRepositoryProvider));
    // Built from the WifiManager, network manager and context providers.
    this.getWifiDeviceCaseProvider = GetWifiDeviceCase_Factory.create(provideWifiManagerProvider, provideUtilNetworkManagerProvider, provideContextProvider);
    // Depends on the GetWifiDeviceCase provider assigned just above.
    this.deviceRepositoryProvider = DeviceRepository_Factory.create(getWifiDeviceCaseProvider, provideContextProvider);
    // Caches the device repository once per component.
    this.provideDeviceRepositoryProvider = DoubleCheck.provider(LibModule_ProvideDeviceRepositoryFactory.create(builder.libModule, deviceRepositoryProvider));
    this.provideDiagnosisRepositoryProvider = DoubleCheck.provider(LibModule_ProvideDiagnosisRepositoryFactory.create(builder.libModule, diagnosisRepositoryProvider));
    // Needs only the cache and network manager.
    this.proxyRepositoryProvider = ProxyRepository_Factory.create(provideRouterCacheProvider, provideUtilNetworkManagerProvider);
    // Caches the proxy repository; no earlier line depends on it, so it can stay last.
    this.provideProxyRepositoryProvider = DoubleCheck.provider(LibModule_ProvideProxyRepositoryFactory.create(builder.libModule, proxyRepositoryProvider));
  }

  @Override
  public Context context() {
    // First call triggers the module's context provide method; later calls return the same object.
    return provideContextProvider.get();
  }

  @Override
  public IRouterRepository routerIRepository() {
    // Returns the cached repository, the same instance every use case in a Router holds; repeated
    // calls return that one object.
    return provideRouterRepositoryProvider.get();
  }

  @Override
  public RouterRepository routerRepository() {
    // Builds a new RouterRepository through injectRouterRepository instead of reading
    // routerRepositoryProvider, so the result is a separate object from routerIRepository() and
    // from any earlier call.
    return injectRouterRepository(RouterRepository_Factory.newInstance());
  }

  @Override
  public DiagnosisRepository diagnosisRepository() {
    // New on each call, with its own DiagnosisFactory tree and its own WifiConnect; only the cache
    // is shared with other objects.
    return injectDiagnosisRepository(DiagnosisRepository_Factory.newInstance());
  }

  @Override
  public ProxyRepository proxyRepository() {
    // A new ProxyRepository per call; its two injected values are the shared cache and network
    // manager, so separate instances still see the same state through them.
    return injectProxyRepository(ProxyRepository_Factory.newInstance());
  }

  @Override
  public DeviceRepository deviceRepository() {
    // New on each call, with a freshly built GetWifiDeviceCase; differs from the cached object
    // deviceIRepository returns.
    return injectDeviceRepository(DeviceRepository_Factory.newInstance());
  }

  @Override
  public IDeviceRepository deviceIRepository() {
    // Returns the cached IDeviceRepository; every call yields the same object.
    return provideDeviceRepositoryProvider.get();
  }

  @Override
  public RouterFactory routerFactory() {
    // New RouterFactory per call, whose data sources and services are also new; only the network
    // manager, cache, HTTP channel, preferences store and Retrofit builder underneath are shared.
    return injectRouterFactory(RouterFactory_Factory.newInstance());
  }

  @Override
  public DiagnosisFactory diagnosisFactory() {
    // New DiagnosisFactory per call, built through injectDiagnosisFactory with fresh data sources.
    return injectDiagnosisFactory(DiagnosisFactory_Factory.newInstance());
  }

  @Override
  public void inject(Router router) {
    // Fills fields on a Router the caller already created, instead of constructing one. Calling it
    // twice on one Router hands it a second set of new use-case objects, still backed by the same
    // cached repository.
    injectRouter(router);
  }

  @Override
  public ConnectivityManager connectivityManager() {
    // Returns the cached ConnectivityManager, the same one the network manager was built from.
    return provideConnectivityManagerProvider.get();
  }

  @Override
  public WifiManager wifiManager() {
    // The same WifiManager that WifiConnect, GetWifiDeviceCase and the network manager hold.
    return provideWifiManagerProvider.get();
  }

  @Override
  public UtilNetworkManager utilNetworkManager() {
    // Same object every call; it is the network manager injected throughout the graph.
    return provideUtilNetworkManagerProvider.get();
  }

  @Override
  public Gson gson() {
    // Cached per component; it is also the Gson the Retrofit builder provider was created with.
    return provideGsonProvider.get();
  }

  @Override
  public Retrofit.Builder retrofit() {
    // Hands out the shared mutable builder; see the provider field for the consequence of changing
    // it.
    return provideRetrofitProvider.get();
  }

  @Override
  public CommunicatorRouterCase getCommunicator() {
    // New CommunicatorRouterCase per call, but all four collaborators it gets are cached, so every
    // instance talks to the same repositories and cache.
    return injectCommunicatorRouterCase(CommunicatorRouterCase_Factory.newInstance());
  }

  @Override
  public RouterCache getRouterCahce() {
    // The shared RouterCache that every service, data source and repository in this component
    // holds.
    return provideRouterCacheProvider.get();
  }

  private WifiConnect wifiConnect() {
    // A fresh WifiConnect per call, so the router repository and diagnosis repository built by
    // routerRepository each receive a different one.
    return injectWifiConnect(WifiConnect_Factory.newInstance());
  }

  /**
   * Sets both fields on the given object and returns that same object, letting the factory helpers
   * construct and inject in one expression.
   */
  private WifiConnect injectWifiConnect(WifiConnect instance) {
    WifiConnect_MembersInjector.injectWifiManager(instance, provideWifiManagerProvider.get());
    WifiConnect_MembersInjector.injectNetworkManager(instance, provideUtilNetworkManagerProvider.get());
    return instance;
  }

  /**
   * Each step builds its own sub-tree. A single call to routerRepository runs
   * Livebox20Service_Factory.newInstance twice, once through routerFactory via livebox20DataSource
   * and once through diagnosisRepository via diagnosis20DataSource; the 96 service, the API
   * service and WifiConnect are likewise built twice, and PublicIpService three times.
   */
  private RouterRepository injectRouterRepository(RouterRepository instance) {
    RouterRepository_MembersInjector.injectFactory(instance, routerFactory());
    RouterRepository_MembersInjector.injectDiagnosisRepository(instance, diagnosisRepository());
    RouterRepository_MembersInjector.injectCache(instance, provideRouterCacheProvider.get());
    RouterRepository_MembersInjector.injectNetworkManager(instance, provideUtilNetworkManagerProvider.get());
    RouterRepository_MembersInjector.injectWifiConnect(instance, wifiConnect());
    return instance;
  }

  /**
   * Takes a new DiagnosisFactory and a new WifiConnect, so a diagnosis repository built here never
   * shares those objects with the router repository built alongside it.
   */
  private DiagnosisRepository injectDiagnosisRepository(DiagnosisRepository instance) {
    DiagnosisRepository_MembersInjector.injectFactory(instance, diagnosisFactory());
    DiagnosisRepository_MembersInjector.injectCache(instance, provideRouterCacheProvider.get());
    DiagnosisRepository_MembersInjector.injectWifiConnect(instance, wifiConnect());
    return instance;
  }

  /**
   * Only shared values are injected, so differing ProxyRepository objects differ only in their own
   * fields.
   */
  private ProxyRepository injectProxyRepository(ProxyRepository instance) {
    ProxyRepository_MembersInjector.injectRouterCache(instance, provideRouterCacheProvider.get());
    ProxyRepository_MembersInjector.injectUtilNetworkManager(instance, provideUtilNetworkManagerProvider.get());
    return instance;
  }

  /**
   * Sets the WifiManager, network manager and Context, all three taken from cached providers.
   */
  private GetWifiDeviceCase injectGetWifiDeviceCase(GetWifiDeviceCase instance) {
    GetWifiDeviceCase_MembersInjector.injectMWifiManager(instance, provideWifiManagerProvider.get());
    GetWifiDeviceCase_MembersInjector.injectUtilNetworkManager(instance, provideUtilNetworkManagerProvider.get());
    GetWifiDeviceCase_MembersInjector.injectMContext(instance, provideContextProvider.get());
    return instance;
  }

  /**
   * Gets a GetWifiDeviceCase built just for it plus the shared Context.
   */
  private DeviceRepository injectDeviceRepository(DeviceRepository instance) {
    DeviceRepository_MembersInjector.injectGetWifiDeviceCase(instance, getWifiDeviceCase());
    DeviceRepository_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  /**
   * New use case per call; only deviceRepository's injection path reaches it here.
   */
  private GetWifiDeviceCase getWifiDeviceCase() {
    return injectGetWifiDeviceCase(GetWifiDeviceCase_Factory.newInstance());
  }

  /**
   * Creates a FiberCapabilitiesManager with new on each call instead of taking it from a provider,
   * so each LiveboxApiService owns its own.
   */
  private LiveboxApiService injectLiveboxApiService(LiveboxApiService instance) {
    LiveboxApiService_MembersInjector.injectCapabilitiesManager(instance, new FiberCapabilitiesManager());
    LiveboxApiService_MembersInjector.injectUtilNetworkManager(instance, provideUtilNetworkManagerProvider.get());
    LiveboxApiService_MembersInjector.injectRouterCache(instance, provideRouterCacheProvider.get());
    return instance;
  }

  /**
   * All PublicIpService objects share one Retrofit.Builder through this step.
   */
  private PublicIpService injectPublicIpService(PublicIpService instance) {
    PublicIpService_MembersInjector.injectRetrofitBuilder(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * The API data source gets its own service and its own PublicIpService, built by the helpers
   * below.
   */
  private LiveboxApiDataSource injectLiveboxApiDataSource(LiveboxApiDataSource instance) {
    LiveboxApiDataSource_MembersInjector.injectService(instance, liveboxApiService());
    LiveboxApiDataSource_MembersInjector.injectPublicIpService(instance, publicIpService());
    return instance;
  }

  /**
   * Built fresh each call; both the router chain and the diagnosis chain call it.
   */
  private LiveboxApiService liveboxApiService() {
    return injectLiveboxApiService(LiveboxApiService_Factory.newInstance());
  }

  /**
   * Called by each of the three router data source injectors, giving each its own PublicIpService.
   */
  private PublicIpService publicIpService() {
    return injectPublicIpService(PublicIpService_Factory.newInstance());
  }

  /**
   * Wraps the shared SharedPreferences, so separate UserPreferences objects read the same stored
   * values.
   */
  private UserPreferences injectUserPreferences(UserPreferences instance) {
    UserPreferences_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Receives a new UserPreferences each time, but both the HTTP channel and cache are the shared
   * ones.
   */
  private Livebox96Service injectLivebox96Service(Livebox96Service instance) {
    Livebox96Service_MembersInjector.injectHttpCommunication(instance, provideHttpComunicationProvider.get());
    Livebox96Service_MembersInjector.injectRouterCache(instance, provideRouterCacheProvider.get());
    Livebox96Service_MembersInjector.injectPrefs(instance, userPreferences());
    return instance;
  }

  /**
   * The cache is injected directly here and also reaches the data source through its 96 service;
   * both are the same cached object.
   */
  private Livebox96DataSource injectLivebox96DataSource(Livebox96DataSource instance) {
    Livebox96DataSource_MembersInjector.injectService(instance, livebox96Service());
    Livebox96DataSource_MembersInjector.injectPublicIpService(instance, publicIpService());
    Livebox96DataSource_MembersInjector.injectRouterCache(instance, provideRouterCacheProvider.get());
    return instance;
  }

  /**
   * Same HTTP channel and cache as the 96 service; no preferences are set.
   */
  private Livebox20Service injectLivebox20Service(Livebox20Service instance) {
    Livebox20Service_MembersInjector.injectHttpCommunication(instance, provideHttpComunicationProvider.get());
    Livebox20Service_MembersInjector.injectRouterCache(instance, provideRouterCacheProvider.get());
    return instance;
  }

  /**
   * Same three-part shape as the 96 data source, with a 20 service built for it alone.
   */
  private Livebox20DataSource injectLivebox20DataSource(Livebox20DataSource instance) {
    Livebox20DataSource_MembersInjector.injectService(instance, livebox20Service());
    Livebox20DataSource_MembersInjector.injectPublicIpService(instance, publicIpService());
    Livebox20DataSource_MembersInjector.injectRouterCache(instance, provideRouterCacheProvider.get());
    return instance;
  }

  private UserPreferences userPreferences() {
    // New UserPreferences per call, always over the same shared store.
    return injectUserPreferences(UserPreferences_Factory.newInstance());
  }

  private Livebox96Service livebox96Service() {
    // Fresh service per call; used by both the router and diagnosis chains.
    return injectLivebox96Service(Livebox96Service_Factory.newInstance());
  }

  private Livebox96DataSource livebox96DataSource() {
    // Only injectRouterFactory calls it in this component.
    return injectLivebox96DataSource(Livebox96DataSource_Factory.newInstance());
  }

  private Livebox20Service livebox20Service() {
    // Fresh per call, called by the router and diagnosis 20 data sources.
    return injectLivebox20Service(Livebox20Service_Factory.newInstance());
  }

  private Livebox20DataSource livebox20DataSource() {
    // Only injectRouterFactory uses it.
    return injectLivebox20DataSource(Livebox20DataSource_Factory.newInstance());
  }

  /**
   * Injects the network manager and the five data sources in order; the unknown and not-connected
   * data sources are created with new and get no injection step of their own.
   */
  private RouterFactory injectRouterFactory(RouterFactory instance) {
    RouterFactory_MembersInjector.injectUtilNetworkManager(instance, provideUtilNetworkManagerProvider.get());
    RouterFactory_MembersInjector.injectLiveboxApiDataSource(instance, liveboxApiDataSource());
    RouterFactory_MembersInjector.injectLivebox96DataSource(instance, livebox96DataSource());
    RouterFactory_MembersInjector.injectLivebox20DataSource(instance, livebox20DataSource());
    RouterFactory_MembersInjector.injectUnknownDataSource(instance, new UnknownDataSource());
    RouterFactory_MembersInjector.injectNotConnectedDataSource(instance, new NotConnectedDataSource());
    return instance;
  }

  /**
   * Only a new 20 service is set; no cache or public-IP service.
   */
  private Diagnosis20DataSource injectDiagnosis20DataSource(Diagnosis20DataSource instance) {
    Diagnosis20DataSource_MembersInjector.injectService(instance, livebox20Service());
    return instance;
  }

  /**
   * Receives a new 96 service, which carries its own UserPreferences, plus the shared cache.
   */
  private Diagnosis96DataSource injectDiagnosis96DataSource(Diagnosis96DataSource instance) {
    Diagnosis96DataSource_MembersInjector.injectService(instance, livebox96Service());
    Diagnosis96DataSource_MembersInjector.injectCache(instance, provideRouterCacheProvider.get());
    return instance;
  }

  /**
   * The cache is the only dependency, and it is the shared one.
   */
  private DiagnosisNotConnectedDataSource injectDiagnosisNotConnectedDataSource(
      DiagnosisNotConnectedDataSource instance) {
    DiagnosisNotConnectedDataSource_MembersInjector.injectCache(instance, provideRouterCacheProvider.get());
    return instance;
  }

  private DiagnosisApiDataSource injectDiagnosisApiDataSource(DiagnosisApiDataSource instance) {
    // A LiveboxApiService separate from the one the router chain's API data source holds, each
    // with its own FiberCapabilitiesManager.
    DiagnosisApiDataSource_MembersInjector.injectService(instance, liveboxApiService());
    return instance;
  }

  /**
   * Injects five data sources; the unknown one is created with new and gets no dependencies.
   */
  private DiagnosisFactory injectDiagnosisFactory(DiagnosisFactory instance) {
    DiagnosisFactory_MembersInjector.injectDiagnosis20DataSource(instance, diagnosis20DataSource());
    DiagnosisFactory_MembersInjector.injectDiagnosis96DataSource(instance, diagnosis96DataSource());
    DiagnosisFactory_MembersInjector.injectDiagnosisNotConnectedDataSource(instance, diagnosisNotConnectedDataSource());
    DiagnosisFactory_MembersInjector.injectDiagnosisUnknownDataSource(instance, new DiagnosisUnknownDataSource());
    DiagnosisFactory_MembersInjector.injectDiagnosisApiDataSource(instance, diagnosisApiDataSource());
    return instance;
  }

  private LiveboxApiDataSource liveboxApiDataSource() {
    // Only injectRouterFactory calls it.
    return injectLiveboxApiDataSource(LiveboxApiDataSource_Factory.newInstance());
  }

  private Diagnosis20DataSource diagnosis20DataSource() {
    // Builds a fresh 20 service for this data source through its injector.
    return injectDiagnosis20DataSource(Diagnosis20DataSource_Factory.newInstance());
  }

  private Diagnosis96DataSource diagnosis96DataSource() {
    // Builds a fresh 96 service for this data source.
    return injectDiagnosis96DataSource(Diagnosis96DataSource_Factory.newInstance());
  }

  private DiagnosisNotConnectedDataSource diagnosisNotConnectedDataSource() {
    // Cheap to build: only the cache is injected.
    return injectDiagnosisNotConnectedDataSource(DiagnosisNotConnectedDataSource_Factory.newInstance());
  }

  private DiagnosisApiDataSource diagnosisApiDataSource() {
    // Only injectDiagnosisFactory calls it.
    return injectDiagnosisApiDataSource(DiagnosisApiDataSource_Factory.newInstance());
  }

  /**
   * Every use-case injector from here on sets the one cached IRouterRepository. The first get in a
   * component builds it through routerRepositoryProvider; later gets return that object, so the
   * use cases in one Router share a single repository.
   */
  private GetRouterIdentityCase injectGetRouterIdentityCase(GetRouterIdentityCase instance) {
    GetRouterIdentityCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository as the identity case; injectRouter calls this right after it.
   */
  private LoginCase injectLoginCase(LoginCase instance) {
    LoginCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Shares the cached repository too, so a reboot request and the other cases go through one
   * object.
   */
  private RebootCase injectRebootCase(RebootCase instance) {
    RebootCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * The cached repository again; no other dependency.
   */
  private GetGeneralInfoCase injectGetGeneralInfoCase(GetGeneralInfoCase instance) {
    GetGeneralInfoCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same single-repository injection.
   */
  private GetWanCase injectGetWanCase(GetWanCase instance) {
    GetWanCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same single-repository injection.
   */
  private GetPhonesCase injectGetPhonesCase(GetPhonesCase instance) {
    GetPhonesCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Set into Router through injectGetWifiCase.
   */
  private GetWifiCase injectGetWifiCase(GetWifiCase instance) {
    GetWifiCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository, wired through injectGetWifiInterfaceCase.
   */
  private GetWifiInterfaceCase injectGetWifiInterfaceCase(GetWifiInterfaceCase instance) {
    GetWifiInterfaceCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetWifiAccessPointCase injectGetWifiAccessPointCase(GetWifiAccessPointCase instance) {
    GetWifiAccessPointCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetRouterConnectivityCase injectGetRouterConnectivityCase(GetRouterConnectivityCase instance) {
    GetRouterConnectivityCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository, set through injectEditAccessPointCredentialsCase.
   */
  private EditAccessPointCredentialsCase injectEditAccessPointCredentialsCase(
      EditAccessPointCredentialsCase instance) {
    EditAccessPointCredentialsCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private PhoneTestCase injectPhoneTestCase(PhoneTestCase instance) {
    PhoneTestCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * The Router setter for this case is injectGetConnectedApCase, a shorter name than the class;
   * keep both in step when renaming.
   */
  private GetConnectedAccessPointCase injectGetConnectedAccessPointCase(GetConnectedAccessPointCase instance) {
    GetConnectedAccessPointCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private TurnWifiOffCase injectTurnWifiOffCase(TurnWifiOffCase instance) {
    TurnWifiOffCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetNotificationConfigCase injectGetNotificationConfigCase(GetNotificationConfigCase instance) {
    GetNotificationConfigCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private SetNotificationFlagsCase injectSetNotificationFlagsCase(SetNotificationFlagsCase instance) {
    SetNotificationFlagsCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private SetNotificationEmailCase injectSetNotificationEmailCase(SetNotificationEmailCase instance) {
    SetNotificationEmailCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository, paired with the guest-off case below.
   */
  private TurnGuestWifiOnCase injectTurnGuestWifiOnCase(TurnGuestWifiOnCase instance) {
    TurnGuestWifiOnCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private TurnGuestWifiOffCase injectTurnGuestWifiOffCase(TurnGuestWifiOffCase instance) {
    TurnGuestWifiOffCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetConnectedDevicesCase injectGetConnectedDevicesCase(GetConnectedDevicesCase instance) {
    GetConnectedDevicesCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetHistoricalDevicesCase injectGetHistoricalDevicesCase(GetHistoricalDevicesCase instance) {
    GetHistoricalDevicesCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * The Router setter for this case is injectSetDeviceAliasAPICaseAPI, with the suffix repeated;
   * use that name when wiring it.
   */
  private SetDeviceAliasAPICase injectSetDeviceAliasAPICase(SetDeviceAliasAPICase instance) {
    SetDeviceAliasAPICase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository, paired with the unblock case below.
   */
  private BlockDeviceCase injectBlockDeviceCase(BlockDeviceCase instance) {
    BlockDeviceCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private UnblockDeviceCase injectUnblockDeviceCase(UnblockDeviceCase instance) {
    UnblockDeviceCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetUsbPortsCase injectGetUsbPortsCase(GetUsbPortsCase instance) {
    GetUsbPortsCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetUsbDevicesCase injectGetUsbDevicesCase(GetUsbDevicesCase instance) {
    GetUsbDevicesCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private EjectUsbCase injectEjectUsbCase(EjectUsbCase instance) {
    EjectUsbCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetWifiScheduleRulesCase injectGetWifiScheduleRulesCase(GetWifiScheduleRulesCase instance) {
    GetWifiScheduleRulesCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private SetWifiScheduleCase injectSetWifiScheduleCase(SetWifiScheduleCase instance) {
    SetWifiScheduleCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetWifiScheduleCase injectGetWifiScheduleCase(GetWifiScheduleCase instance) {
    GetWifiScheduleCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * The Router setter is injectGetWifiScheduleActivationRuleCase, which adds a Case suffix the
   * class lacks.
   */
  private GetWifiScheduleActivationRule injectGetWifiScheduleActivationRule(GetWifiScheduleActivationRule instance) {
    GetWifiScheduleActivationRule_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Likewise set through injectSetWifiScheduleActivationRuleCase.
   */
  private SetWifiScheduleActivationRule injectSetWifiScheduleActivationRule(SetWifiScheduleActivationRule instance) {
    SetWifiScheduleActivationRule_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private AddWifiScheduleRuleCase injectAddWifiScheduleRuleCase(AddWifiScheduleRuleCase instance) {
    AddWifiScheduleRuleCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private EditWifiScheduleRuleCase injectEditWifiScheduleRuleCase(EditWifiScheduleRuleCase instance) {
    EditWifiScheduleRuleCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private DeleteWifiScheduleRuleCase injectDeleteWifiScheduleRuleCase(DeleteWifiScheduleRuleCase instance) {
    DeleteWifiScheduleRuleCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private SetSmartWifiCase injectSetSmartWifiCase(SetSmartWifiCase instance) {
    SetSmartWifiCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetSmartWifiCase injectGetSmartWifiCase(GetSmartWifiCase instance) {
    GetSmartWifiCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private SetAccessPointStatusCase injectSetAccessPointStatusCase(SetAccessPointStatusCase instance) {
    SetAccessPointStatusCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private SetAccessPointChannelCase injectSetAccessPointChannelCase(SetAccessPointChannelCase instance) {
    SetAccessPointChannelCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private SetAccessPointBandwidthCase injectSetAccessPointBandwidthCase(SetAccessPointBandwidthCase instance) {
    SetAccessPointBandwidthCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private SetAccessPointModeCase injectSetAccessPointModeCase(SetAccessPointModeCase instance) {
    SetAccessPointModeCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetOntCase injectGetOntCase(GetOntCase instance) {
    GetOntCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private SetOntCase injectSetOntCase(SetOntCase instance) {
    SetOntCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository as the non-API schedule rules case.
   */
  private GetWifiScheduleRulesAPICase injectGetWifiScheduleRulesAPICase(GetWifiScheduleRulesAPICase instance) {
    GetWifiScheduleRulesAPICase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private SetWifiScheduleAPICase injectSetWifiScheduleAPICase(SetWifiScheduleAPICase instance) {
    SetWifiScheduleAPICase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetWifiScheduleAPICase injectGetWifiScheduleAPICase(GetWifiScheduleAPICase instance) {
    GetWifiScheduleAPICase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private AddWifiScheduleRuleAPICase injectAddWifiScheduleRuleAPICase(AddWifiScheduleRuleAPICase instance) {
    AddWifiScheduleRuleAPICase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private DeleteWifiScheduleRuleAPICase injectDeleteWifiScheduleRuleAPICase(DeleteWifiScheduleRuleAPICase instance) {
    DeleteWifiScheduleRuleAPICase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private DeleteMultipleWifiScheduleRuleAPICase injectDeleteMultipleWifiScheduleRuleAPICase(
      DeleteMultipleWifiScheduleRuleAPICase instance) {
    DeleteMultipleWifiScheduleRuleAPICase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private AutoScanChannelCase injectAutoScanChannelCase(AutoScanChannelCase instance) {
    AutoScanChannelCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetWifiDeviceListCase injectGetWifiDeviceListCase(GetWifiDeviceListCase instance) {
    GetWifiDeviceListCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private AddDeviceScheduleRuleCase injectAddDeviceScheduleRuleCase(AddDeviceScheduleRuleCase instance) {
    AddDeviceScheduleRuleCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private DeleteDeviceScheduleRuleCase injectDeleteDeviceScheduleRuleCase(DeleteDeviceScheduleRuleCase instance) {
    DeleteDeviceScheduleRuleCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private DeleteMultipleDeviceScheduleRuleAPICase injectDeleteMultipleDeviceScheduleRuleAPICase(
      DeleteMultipleDeviceScheduleRuleAPICase instance) {
    DeleteMultipleDeviceScheduleRuleAPICase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetDeviceScheduleRulesCase injectGetDeviceScheduleRulesCase(GetDeviceScheduleRulesCase instance) {
    GetDeviceScheduleRulesCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository.
   */
  private GetDeviceScheduleStatusCase injectGetDeviceScheduleStatusCase(GetDeviceScheduleStatusCase instance) {
    GetDeviceScheduleStatusCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Same cached repository; the last case injectRouter fills in.
   */
  private GetWifiInterfaceSupportedCase injectGetWifiInterfaceSupportedCase(
      GetWifiInterfaceSupportedCase instance) {
    GetWifiInterfaceSupportedCase_MembersInjector.injectRepository(instance, provideRouterRepositoryProvider.get());
    return instance;
  }

  /**
   * Builds each use case through its helper and hands it to the Router in this fixed order. If no
   * earlier call has done so, the first helper's get on provideRouterRepositoryProvider creates
   * the shared repository, and every later helper reuses it. A new use case added to Router needs
   * both a helper pair below and a line here.
   */
  private Router injectRouter(Router instance) {
    Router_MembersInjector.injectGetRouterIdentityCase(instance, getRouterIdentityCase());
    Router_MembersInjector.injectLoginCase(instance, loginCase());
    Router_MembersInjector.injectRebootCase(instance, rebootCase());
    Router_MembersInjector.injectGetGeneralInfoCase(instance, getGeneralInfoCase());
    Router_MembersInjector.injectGetWanCase(instance, getWanCase());
    Router_MembersInjector.injectGetPhonesCase(instance, getPhonesCase());
    Router_MembersInjector.injectGetWifiCase(instance, getWifiCase());
    Router_MembersInjector.injectGetWifiInterfaceCase(instance, getWifiInterfaceCase());
    Router_MembersInjector.injectGetWifiAccessPointCase(instance, getWifiAccessPointCase());
    Router_MembersInjector.injectGetRouterConnectivityCase(instance, getRouterConnectivityCase());
    Router_MembersInjector.injectEditAccessPointCredentialsCase(instance, editAccessPointCredentialsCase());
    Router_MembersInjector.injectPhoneTestCase(instance, phoneTestCase());
    Router_MembersInjector.injectGetConnectedApCase(instance, getConnectedAccessPointCase());
    Router_MembersInjector.injectTurnWifiOffCase(instance, turnWifiOffCase());
    Router_MembersInjector.injectGetNotificationConfigCase(instance, getNotificationConfigCase());
    Router_MembersInjector.injectSetNotificationFlagsCase(instance, setNotificationFlagsCase());
    Router_MembersInjector.injectSetNotificationEmailCase(instance, setNotificationEmailCase());
    Router_MembersInjector.injectTurnGuestWifiOnCase(instance, turnGuestWifiOnCase());
    Router_MembersInjector.injectTurnGuestWifiOffCase(instance, turnGuestWifiOffCase());
    Router_MembersInjector.injectGetConnectedDevicesCase(instance, getConnectedDevicesCase());
    Router_MembersInjector.injectGetHistoricalDevicesCase(instance, getHistoricalDevicesCase());
    Router_MembersInjector.injectSetDeviceAliasAPICaseAPI(instance, setDeviceAliasAPICase());
    Router_MembersInjector.injectBlockDeviceCase(instance, blockDeviceCase());
    Router_MembersInjector.injectUnblockDeviceCase(instance, unblockDeviceCase());
    Router_MembersInjector.injectGetUsbPortsCase(instance, getUsbPortsCase());
    Router_MembersInjector.injectGetUsbDevicesCase(instance, getUsbDevicesCase());
    Router_MembersInjector.injectEjectUsbCase(instance, ejectUsbCase());
    Router_MembersInjector.injectGetWifiScheduleRulesCase(instance, getWifiScheduleRulesCase());
    Router_MembersInjector.injectSetWifiScheduleCase(instance, setWifiScheduleCase());
    Router_MembersInjector.injectGetWifiScheduleCase(instance, getWifiScheduleCase());
    Router_MembersInjector.injectGetWifiScheduleActivationRuleCase(instance, getWifiScheduleActivationRule());
    Router_MembersInjector.injectSetWifiScheduleActivationRuleCase(instance, setWifiScheduleActivationRule());
    Router_MembersInjector.injectAddWifiScheduleRuleCase(instance, addWifiScheduleRuleCase());
    Router_MembersInjector.injectEditWifiScheduleRuleCase(instance, editWifiScheduleRuleCase());
    Router_MembersInjector.injectDeleteWifiScheduleRuleCase(instance, deleteWifiScheduleRuleCase());
    Router_MembersInjector.injectSetSmartWifiCase(instance, setSmartWifiCase());
    Router_MembersInjector.injectGetSmartWifiCase(instance, getSmartWifiCase());
    Router_MembersInjector.injectSetAccessPointStatusCase(instance, setAccessPointStatusCase());
    Router_MembersInjector.injectSetAccessPointChannelCase(instance, setAccessPointChannelCase());
    Router_MembersInjector.injectSetAccessPointBandwidthCase(instance, setAccessPointBandwidthCase());
    Router_MembersInjector.injectSetAccessPointModeCase(instance, setAccessPointModeCase());
    Router_MembersInjector.injectGetOntCase(instance, getOntCase());
    Router_MembersInjector.injectSetOntCase(instance, setOntCase());
    Router_MembersInjector.injectGetWifiScheduleRulesAPICase(instance, getWifiScheduleRulesAPICase());
    Router_MembersInjector.injectSetWifiScheduleAPICase(instance, setWifiScheduleAPICase());
    Router_MembersInjector.injectGetWifiScheduleAPICase(instance, getWifiScheduleAPICase());
    Router_MembersInjector.injectAddWifiScheduleRuleAPICase(instance, addWifiScheduleRuleAPICase());
    Router_MembersInjector.injectDeleteWifiScheduleRuleAPICase(instance, deleteWifiScheduleRuleAPICase());
    Router_MembersInjector.injectDeleteMultipleWifiScheduleRuleAPICase(instance, deleteMultipleWifiScheduleRuleAPICase());
    Router_MembersInjector.injectAutoScanChannelCase(instance, autoScanChannelCase());
    Router_MembersInjector.injectGetWifiDeviceListCase(instance, getWifiDeviceListCase());
    Router_MembersInjector.injectAddDeviceScheduleRuleCase(instance, addDeviceScheduleRuleCase());
    Router_MembersInjector.injectDeleteDeviceScheduleRuleCase(instance, deleteDeviceScheduleRuleCase());
    Router_MembersInjector.injectDeleteMultipleDeviceScheduleRuleAPICase(instance, deleteMultipleDeviceScheduleRuleAPICase());
    Router_MembersInjector.injectGetDeviceScheduleRulesCase(instance, getDeviceScheduleRulesCase());
    Router_MembersInjector.injectGetDeviceScheduleStatusCase(instance, getDeviceScheduleStatusCase());
    Router_MembersInjector.injectGetWifiInterfaceSupportedCase(instance, getWifiInterfaceSupportedCase());
    return instance;
  }

  private GetRouterIdentityCase getRouterIdentityCase() {
    // Each helper below pairs newInstance with its inject method, so every call returns a distinct
    // use case that still points at the shared repository.
    return injectGetRouterIdentityCase(GetRouterIdentityCase_Factory.newInstance());
  }

  private LoginCase loginCase() {
    // New LoginCase per call, with the shared repository.
    return injectLoginCase(LoginCase_Factory.newInstance());
  }

  private RebootCase rebootCase() {
    // New RebootCase per call, with the shared repository.
    return injectRebootCase(RebootCase_Factory.newInstance());
  }

  private GetGeneralInfoCase getGeneralInfoCase() {
    // New per call.
    return injectGetGeneralInfoCase(GetGeneralInfoCase_Factory.newInstance());
  }

  private GetWanCase getWanCase() {
    // New per call.
    return injectGetWanCase(GetWanCase_Factory.newInstance());
  }

  private GetPhonesCase getPhonesCase() {
    // New per call.
    return injectGetPhonesCase(GetPhonesCase_Factory.newInstance());
  }

  private GetWifiCase getWifiCase() {
    // New per call.
    return injectGetWifiCase(GetWifiCase_Factory.newInstance());
  }

  private GetWifiInterfaceCase getWifiInterfaceCase() {
    // New per call.
    return injectGetWifiInterfaceCase(GetWifiInterfaceCase_Factory.newInstance());
  }

  private GetWifiAccessPointCase getWifiAccessPointCase() {
    // New per call.
    return injectGetWifiAccessPointCase(GetWifiAccessPointCase_Factory.newInstance());
  }

  private GetRouterConnectivityCase getRouterConnectivityCase() {
    // New per call.
    return injectGetRouterConnectivityCase(GetRouterConnectivityCase_Factory.newInstance());
  }

  private EditAccessPointCredentialsCase editAccessPointCredentialsCase() {
    // New per call.
    return injectEditAccessPointCredentialsCase(EditAccessPointCredentialsCase_Factory.newInstance());
  }

  private PhoneTestCase phoneTestCase() {
    // New per call.
    return injectPhoneTestCase(PhoneTestCase_Factory.newInstance());
  }

  private GetConnectedAccessPointCase getConnectedAccessPointCase() {
    // New per call; see injectGetConnectedAccessPointCase for the Router setter name.
    return injectGetConnectedAccessPointCase(GetConnectedAccessPointCase_Factory.newInstance());
  }

  private TurnWifiOffCase turnWifiOffCase() {
    // New per call.
    return injectTurnWifiOffCase(TurnWifiOffCase_Factory.newInstance());
  }

  private GetNotificationConfigCase getNotificationConfigCase() {
    // New per call.
    return injectGetNotificationConfigCase(GetNotificationConfigCase_Factory.newInstance());
  }

  private SetNotificationFlagsCase setNotificationFlagsCase() {
    // New per call.
    return injectSetNotificationFlagsCase(SetNotificationFlagsCase_Factory.newInstance());
  }

  private SetNotificationEmailCase setNotificationEmailCase() {
    // New per call.
    return injectSetNotificationEmailCase(SetNotificationEmailCase_Factory.newInstance());
  }

  private TurnGuestWifiOnCase turnGuestWifiOnCase() {
    // New per call.
    return injectTurnGuestWifiOnCase(TurnGuestWifiOnCase_Factory.newInstance());
  }

  private TurnGuestWifiOffCase turnGuestWifiOffCase() {
    // New per call.
    return injectTurnGuestWifiOffCase(TurnGuestWifiOffCase_Factory.newInstance());
  }

  private GetConnectedDevicesCase getConnectedDevicesCase() {
    // New per call.
    return injectGetConnectedDevicesCase(GetConnectedDevicesCase_Factory.newInstance());
  }

  private GetHistoricalDevicesCase getHistoricalDevicesCase() {
    // New per call.
    return injectGetHistoricalDevicesCase(GetHistoricalDevicesCase_Factory.newInstance());
  }

  private SetDeviceAliasAPICase setDeviceAliasAPICase() {
    // New per call; see injectSetDeviceAliasAPICase for the Router setter name.
    return injectSetDeviceAliasAPICase(SetDeviceAliasAPICase_Factory.newInstance());
  }

  private BlockDeviceCase blockDeviceCase() {
    // New per call.
    return injectBlockDeviceCase(BlockDeviceCase_Factory.newInstance());
  }

  private UnblockDeviceCase unblockDeviceCase() {
    // New per call.
    return injectUnblockDeviceCase(UnblockDeviceCase_Factory.newInstance());
  }

  private GetUsbPortsCase getUsbPortsCase() {
    // New per call.
    return injectGetUsbPortsCase(GetUsbPortsCase_Factory.newInstance());
  }

  private GetUsbDevicesCase getUsbDevicesCase() {
    // New per call.
    return injectGetUsbDevicesCase(GetUsbDevicesCase_Factory.newInstance());
  }

  private EjectUsbCase ejectUsbCase() {
    // New per call.
    return injectEjectUsbCase(EjectUsbCase_Factory.newInstance());
  }

  private GetWifiScheduleRulesCase getWifiScheduleRulesCase() {
    // New per call.
    return injectGetWifiScheduleRulesCase(GetWifiScheduleRulesCase_Factory.newInstance());
  }

  private SetWifiScheduleCase setWifiScheduleCase() {
    // New per call.
    return injectSetWifiScheduleCase(SetWifiScheduleCase_Factory.newInstance());
  }

  private GetWifiScheduleCase getWifiScheduleCase() {
    // New per call.
    return injectGetWifiScheduleCase(GetWifiScheduleCase_Factory.newInstance());
  }

  private GetWifiScheduleActivationRule getWifiScheduleActivationRule() {
    // New per call.
    return injectGetWifiScheduleActivationRule(GetWifiScheduleActivationRule_Factory.newInstance());
  }

  private SetWifiScheduleActivationRule setWifiScheduleActivationRule() {
    // New per call.
    return injectSetWifiScheduleActivationRule(SetWifiScheduleActivationRule_Factory.newInstance());
  }

  private AddWifiScheduleRuleCase addWifiScheduleRuleCase() {
    // New per call.
    return injectAddWifiScheduleRuleCase(AddWifiScheduleRuleCase_Factory.newInstance());
  }

  private EditWifiScheduleRuleCase editWifiScheduleRuleCase() {
    // New per call.
    return injectEditWifiScheduleRuleCase(EditWifiScheduleRuleCase_Factory.newInstance());
  }

  private DeleteWifiScheduleRuleCase deleteWifiScheduleRuleCase() {
    // New per call.
    return injectDeleteWifiScheduleRuleCase(DeleteWifiScheduleRuleCase_Factory.newInstance());
  }

  private SetSmartWifiCase setSmartWifiCase() {
    // New per call.
    return injectSetSmartWifiCase(SetSmartWifiCase_Factory.newInstance());
  }

  private GetSmartWifiCase getSmartWifiCase() {
    // New per call.
    return injectGetSmartWifiCase(GetSmartWifiCase_Factory.newInstance());
  }

  private SetAccessPointStatusCase setAccessPointStatusCase() {
    // New per call.
    return injectSetAccessPointStatusCase(SetAccessPointStatusCase_Factory.newInstance());
  }

  private SetAccessPointChannelCase setAccessPointChannelCase() {
    // New per call.
    return injectSetAccessPointChannelCase(SetAccessPointChannelCase_Factory.newInstance());
  }

  private SetAccessPointBandwidthCase setAccessPointBandwidthCase() {
    // New per call.
    return injectSetAccessPointBandwidthCase(SetAccessPointBandwidthCase_Factory.newInstance());
  }

  private SetAccessPointModeCase setAccessPointModeCase() {
    // New per call.
    return injectSetAccessPointModeCase(SetAccessPointModeCase_Factory.newInstance());
  }

  private GetOntCase getOntCase() {
    // New per call.
    return injectGetOntCase(GetOntCase_Factory.newInstance());
  }

  private SetOntCase setOntCase() {
    // New per call.
    return injectSetOntCase(SetOntCase_Factory.newInstance());
  }

  private GetWifiScheduleRulesAPICase getWifiScheduleRulesAPICase() {
    // New per call.
    return injectGetWifiScheduleRulesAPICase(GetWifiScheduleRulesAPICase_Factory.newInstance());
  }

  private SetWifiScheduleAPICase setWifiScheduleAPICase() {
    // New per call.
    return injectSetWifiScheduleAPICase(SetWifiScheduleAPICase_Factory.newInstance());
  }

  private GetWifiScheduleAPICase getWifiScheduleAPICase() {
    // New per call.
    return injectGetWifiScheduleAPICase(GetWifiScheduleAPICase_Factory.newInstance());
  }

  private AddWifiScheduleRuleAPICase addWifiScheduleRuleAPICase() {
    // New per call.
    return injectAddWifiScheduleRuleAPICase(AddWifiScheduleRuleAPICase_Factory.newInstance());
  }

  private DeleteWifiScheduleRuleAPICase deleteWifiScheduleRuleAPICase() {
    // New per call.
    return injectDeleteWifiScheduleRuleAPICase(DeleteWifiScheduleRuleAPICase_Factory.newInstance());
  }

  private DeleteMultipleWifiScheduleRuleAPICase deleteMultipleWifiScheduleRuleAPICase() {
    // New per call.
    return injectDeleteMultipleWifiScheduleRuleAPICase(DeleteMultipleWifiScheduleRuleAPICase_Factory.newInstance());
  }

  private AutoScanChannelCase autoScanChannelCase() {
    // New per call.
    return injectAutoScanChannelCase(AutoScanChannelCase_Factory.newInstance());
  }

  private GetWifiDeviceListCase getWifiDeviceListCase() {
    // New per call.
    return injectGetWifiDeviceListCase(GetWifiDeviceListCase_Factory.newInstance());
  }

  private AddDeviceScheduleRuleCase addDeviceScheduleRuleCase() {
    // New per call.
    return injectAddDeviceScheduleRuleCase(AddDeviceScheduleRuleCase_Factory.newInstance());
  }

  private DeleteDeviceScheduleRuleCase deleteDeviceScheduleRuleCase() {
    // New per call.
    return injectDeleteDeviceScheduleRuleCase(DeleteDeviceScheduleRuleCase_Factory.newInstance());
  }

  private DeleteMultipleDeviceScheduleRuleAPICase deleteMultipleDeviceScheduleRuleAPICase() {
    // New per call.
    return injectDeleteMultipleDeviceScheduleRuleAPICase(DeleteMultipleDeviceScheduleRuleAPICase_Factory.newInstance());
  }

  private GetDeviceScheduleRulesCase getDeviceScheduleRulesCase() {
    // New per call.
    return injectGetDeviceScheduleRulesCase(GetDeviceScheduleRulesCase_Factory.newInstance());
  }

  private GetDeviceScheduleStatusCase getDeviceScheduleStatusCase() {
    // New per call.
    return injectGetDeviceScheduleStatusCase(GetDeviceScheduleStatusCase_Factory.newInstance());
  }

  private GetWifiInterfaceSupportedCase getWifiInterfaceSupportedCase() {
    // New per call; injectRouter calls it last.
    return injectGetWifiInterfaceSupportedCase(GetWifiInterfaceSupportedCase_Factory.newInstance());
  }

  /**
   * All four values come from cached providers. The diagnosis repository here is the cached
   * IDiagnosisRepository rather than a new one from diagnosisRepository(), so two communicators
   * see the same diagnosis state.
   */
  private CommunicatorRouterCase injectCommunicatorRouterCase(CommunicatorRouterCase instance) {
    CommunicatorRouterCase_MembersInjector.injectCache(instance, provideRouterCacheProvider.get());
    CommunicatorRouterCase_MembersInjector.injectRouterRepository(instance, provideRouterRepositoryProvider.get());
    CommunicatorRouterCase_MembersInjector.injectDiagnosisRepository(instance, provideDiagnosisRepositoryProvider.get());
    CommunicatorRouterCase_MembersInjector.injectProxyRepository(instance, provideProxyRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the single required LibModule; build may be called more than once, and each call
   * yields a separate component over the same module.
   */
  public static final class Builder {
    /**
     * Stays null until libModule() is called; build rejects it in that state.
     */
    private LibModule libModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    public Builder libModule(LibModule libModule) {
      // Passing null throws a NullPointerException at once rather than at build time; calling the
      // method again replaces the earlier module.
      this.libModule = Preconditions.checkNotNull(libModule);
      return this;
    }

    public LibComponent build() {
      // Throws IllegalStateException if libModule was never set, so initialize never sees a null
      // module.
      Preconditions.checkBuilderRequirement(libModule, LibModule.class);
      return new DaggerLibComponent(this);
    }
  }
}
