/*
 * Declares the router operations the domain layer can ask for, each as an RxJava Single that emits
 * one result or an error. It covers login and identity, general info and phones, notifications,
 * USB, Wi-Fi interfaces and access points, schedules, smart Wi-Fi, devices, ONT and WAN. Many
 * setters emit only a Boolean, while some emit the updated model instead. Wi-Fi schedules appear
 * in two forms: rule objects with string ids, and API variants addressed by interface and access
 * point that deal in sets of integer rule ids.
 */
package com.orange.liveboxlib.domain.router.repository

import com.orange.liveboxlib.domain.router.model.APStatus
import com.orange.liveboxlib.domain.router.model.AccessPointDetail
import com.orange.liveboxlib.domain.router.model.ConnectedAP
import com.orange.liveboxlib.domain.router.model.Day
import com.orange.liveboxlib.domain.router.model.Device
import com.orange.liveboxlib.domain.router.model.DeviceScheduleStatusObject
import com.orange.liveboxlib.domain.router.model.DeviceUsb
import com.orange.liveboxlib.domain.router.model.GeneralInfo
import com.orange.liveboxlib.domain.router.model.NotificationConfig
import com.orange.liveboxlib.domain.router.model.Ont
import com.orange.liveboxlib.domain.router.model.Phones
import com.orange.liveboxlib.domain.router.model.RouterConnectivity
import com.orange.liveboxlib.domain.router.model.RouterIdentity
import com.orange.liveboxlib.domain.router.model.SmartWifi
import com.orange.liveboxlib.domain.router.model.UsbPort
import com.orange.liveboxlib.domain.router.model.Wan
import com.orange.liveboxlib.domain.router.model.WifiDevice
import com.orange.liveboxlib.domain.router.model.WifiInterface
import com.orange.liveboxlib.domain.router.model.WifiInterfaceDetail
import com.orange.liveboxlib.domain.router.model.WifiRule
import com.orange.liveboxlib.domain.router.model.WifiSchedule
import com.orange.liveboxlib.domain.router.model.WifiScheduleActivationRule
import com.orange.liveboxlib.domain.router.model.WifiSupported

import io.reactivex.Single

interface IRouterRepository {

    /**
     * Emits the RouterIdentity reported after the user name and password are accepted.
     */
    fun login(user: String, password: String): Single<RouterIdentity>

    fun getRouterIdentity(): Single<RouterIdentity>

    fun getGeneralInfo(): Single<GeneralInfo>

    fun getPhones(): Single<Phones>

    fun phoneTest(): Single<Boolean>

    fun getRouterConnectivity(): Single<RouterConnectivity>

    fun setNotificationEmail(email: String): Single<NotificationConfig>

    /**
     * newLoginGui is nullable while the other three flags are not; the Single emits the resulting
     * NotificationConfig.
     */
    fun setNotificationFlags(lostCalls: Boolean, ipChanged: Boolean, newLanDevice: Boolean, newLoginGui: Boolean?): Single<NotificationConfig>

    fun getNotificationConfig(): Single<NotificationConfig>

    fun getUsbDevices(portId: String): Single<List<DeviceUsb>>

    fun getUsbPorts(): Single<List<UsbPort>>

    /**
     * Needs both the port id and the device's hid.
     */
    fun ejectUsb(portId: String, hid: String): Single<Boolean>



    fun getWifi(): Single<List<WifiInterface>>

    fun getWifiInterface(interfaceId: String): Single<WifiInterfaceDetail>

    /**
     * Emits the supported channel, bandwidth and mode values as string lists, matching the String
     * arguments of the channel, bandwidth and mode setters below.
     */
    fun getWifiInterfaceSupported(interfaceId: String): Single<WifiSupported>

    /**
     * interfaceId and accessPointIdx together address one access point; the access point setters
     * and the API schedule calls take the same pair.
     */
    fun getWifiAccessPoint(interfaceId: String, accessPointIdx: String): Single<AccessPointDetail>

    fun setAccessPointStatus(interfaceId: String, accessPointIdx: String, status: APStatus): Single<Boolean>

    fun setAccessPointChannel(interfaceId: String, accessPointIdx: String, channel: String): Single<Boolean>

    fun setAccessPointBandwidth(interfaceId: String, accessPointIdx: String, bandwidth: String): Single<Boolean>

    fun setAccessPointMode(interfaceId: String, accessPointIdx: String, mode: String): Single<Boolean>

    fun editAccessPointCredentials(interfaceId: String, accessPointIdx: String, ssid: String, password: String): Single<Boolean>

    fun autoScanChannel(interfaceId: String): Single<Boolean>

    fun turnWifiOff(): Single<Boolean>

    fun turnGuestWifiOn(duration: Int?): Single<Boolean>

    fun turnGuestWifiOff(): Single<Boolean>

    /**
     * Rule-object form: each WifiRule carries a string id, which deleteWifiScheduleRule and
     * editWifiScheduleRule take.
     */
    fun getWifiScheduleRules(): Single<List<WifiRule>>

    fun getWifiSchedule(): Single<WifiSchedule>

    /**
     * API form: emits only the integer ids of rules attached to the given access point, as a Set
     * so duplicates collapse.
     */
    fun getWifiScheduleRulesAPI(interfaceId: String, accessPointIdx: String): Single<Set<Int>>

    fun getWifiScheduleAPI(interfaceId: String, accessPointIdx: String): Single<WifiSchedule>

    /**
     * Only a Boolean comes back, so the new rule's id has to be read through getWifiScheduleRules.
     */
    fun addWifiScheduleRule(start: String, end: String, days: List<Day>): Single<Boolean>

    fun setWifiSchedule(enabled: Boolean): Single<Boolean>

    /**
     * Unlike setWifiSchedule, emits the resulting WifiSchedule rather than a Boolean.
     */
    fun setWifiScheduleAPI(interfaceId: String, accessPointIdx: String, enabled: Boolean): Single<WifiSchedule>

    fun getWifiScheduleActivationRule(): Single<WifiScheduleActivationRule>

    fun setWifiScheduleActivationRule(mode: Boolean): Single<Boolean>

    fun deleteWifiScheduleRule(ruleId: String): Single<Boolean>

    fun editWifiScheduleRule(ruleId: String, start: String, end: String, days: List<Day>): Single<Boolean>

    /**
     * Attaches a set of integer rule ids; deleteWifiScheduleRuleAPI removes one id and
     * deleteMultipleWifiScheduleRuleAPI removes a set.
     */
    fun addWifiScheduleRuleAPI(interfaceId: String, accessPointIdx: String, ruleIds: Set<Int>): Single<Boolean>

    fun deleteWifiScheduleRuleAPI(interfaceId: String, accessPointIdx: String, ruleId: Int): Single<Boolean>

    fun deleteMultipleWifiScheduleRuleAPI(interfaceId: String, accessPointIdx: String, ruleIds: Set<Int>): Single<Boolean>



    fun getSmartWifi(): Single<SmartWifi>

    /**
     * Emits the SmartWifi state after the change instead of a Boolean.
     */
    fun setSmartWifi(enable: Boolean, steeringStatus: Int): Single<SmartWifi>



    /**
     * Device lists come back as read-only Lists, as the data sources give them.
     */
    fun getConnectedDevices(): Single<List<Device>>

    fun getHistoricalDevices(): Single<List<Device>>

    fun getWifiDeviceList(): Single<List<WifiDevice>>

    fun reboot(): Single<Boolean>

    fun blockDevice(deviceMac: String): Single<Boolean>

    fun unblockDevice(deviceMac: String): Single<Boolean>

    /**
     * Emits the updated Device rather than a Boolean.
     */
    fun setDeviceAliasAPI(deviceMac: String, alias: String): Single<Device>

    /**
     * Same integer id-set scheme as the Wi-Fi API rules, keyed by the device's MAC.
     */
    fun getDeviceScheduleRules(mac: String): Single<Set<Int>>

    fun getDeviceScheduleStatus(mac: String): Single<DeviceScheduleStatusObject>

    fun deleteDeviceScheduleRule(mac: String, ruleId: Int): Single<Boolean>

    fun deleteMultipleDeviceScheduleRule(mac: String, ruleIds: Set<Int>): Single<Boolean>

    /**
     * Unlike addWifiScheduleRuleAPI, emits a Set of Int ids instead of a Boolean.
     */
    fun addDeviceScheduleRule(mac: String, rulesIds: Set<Int>): Single<Set<Int>>

    fun getOnt(): Single<Ont>

    /**
     * Emits the Ont after the password is set.
     */
    fun setOnt(ontPassword: String): Single<Ont>

    fun getWan(): Single<Wan>

    fun getConnectedAP(): Single<ConnectedAP>
}
