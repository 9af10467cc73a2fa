/*
 * Declares the contract for reading and changing a router's state: general info, connected and
 * historical devices, WAN and ONT, phones, Wi-Fi interfaces and access points, Wi-Fi and device
 * schedules, USB ports, notifications, reboot and login. Every member returns an RxJava Single,
 * which emits exactly one value or one error, so callers compose these calls as reactive chains.
 * RouterFactory returns one implementation per detected router type. A subset of members takes a
 * RouterType, so one implementation can shape its request for that model.
 */
package com.orange.liveboxlib.data.router.repository.datasource

import com.orange.liveboxlib.data.router.model.RouterType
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

/**
 * Every member is abstract with no body, so each implementing class must supply all of them;
 * setNotificationFlags is the only member with a default argument.
 */
interface RouterDataSource {

    /**
     * Emits the router's version string; RouterFactory treats an empty string from a model's
     * source as "not this model" and moves on to the next probe.
     */
    fun getVersion(): Single<String>

    fun getGeneralInfo(router: RouterType): Single<GeneralInfo>

    fun getConnectedDevices(): Single<List<Device>>

    fun getHistoricalDevices(): Single<List<Device>>

    fun getRouterConnectivity(): Single<RouterConnectivity>

    fun getOnt(): Single<Ont>

    fun getWan(): Single<Wan>

    fun getPhones(): Single<Phones>

    fun getWifiDeviceList(): Single<List<WifiDevice>>

    fun getConnectedAP(): Single<ConnectedAP>

    fun getWifi(): Single<List<WifiInterface>>

    fun getSmartWifi(): Single<SmartWifi>

    fun getNotificationConfig(): Single<NotificationConfig>

    fun getUsbPorts(): Single<List<UsbPort>>

    /**
     * Device schedule rules are keyed by the device MAC and handled as sets of integer rule ids,
     * so a repeated id counts once.
     */
    fun getDeviceScheduleRules(mac: String): Single<Set<Int>>

    /**
     * Takes the ids to add and emits a set of ids back rather than a Boolean, unlike the delete
     * calls below.
     */
    fun addDeviceScheduleRule(mac: String, rulesIds: Set<Int>): Single<Set<Int>>

    fun deleteDeviceScheduleRule(mac: String, ruleId: Int): Single<Boolean>

    /**
     * Set-based variant of deleteDeviceScheduleRule; it emits one Boolean for the whole set, not
     * one result per id.
     */
    fun deleteMultipleDeviceScheduleRule(mac: String, ruleId: Set<Int>): Single<Boolean>

    fun getDeviceScheduleStatus(mac: String): Single<DeviceScheduleStatusObject>

    /**
     * These global Wi-Fi schedule calls take no interface or access point; rules are addressed by
     * String id, with times passed as Strings. The *Api methods at the end are the
     * per-access-point variants.
     */
    fun getWifiScheduleRules(): Single<List<WifiRule>>
    fun getWifiSchedule(): Single<WifiSchedule>
    fun getWifiScheduleActivationRule(): Single<WifiScheduleActivationRule>
    fun addWifiScheduleRule(startTime: String, endTime: String, days: List<Day>): Single<Boolean>
    fun deleteWifiScheduleRule(ruleId: String): Single<Boolean>
    fun editWifiScheduleRule(rule: String, startTime: String, endTime: String, days: List<Day>): Single<Boolean>
    fun setWifiScheduleActivationRule(enabled: Boolean): Single<Boolean>
    fun setWifiSchedule(enabled: Boolean): Single<Boolean>

    /**
     * Interface and access point calls address a point by interface id plus index, both Strings,
     * and pass the router type along.
     */
    fun getWifiInterface(interfaceId: String, router: RouterType): Single<WifiInterfaceDetail>

    fun getWifiAccessPoint(interfaceId: String, accessPointIdx: String, router: RouterType): Single<AccessPointDetail>

    fun setAccessPointMode(interfaceId: String, accessPointIdx: String, mode: String, router: RouterType): Single<Boolean>

    fun setAccessPointChannel(interfaceId: String, accessPointIdx: String, channel: String, router: RouterType): Single<Boolean>

    fun setAccessPointBandwidth(interfaceId: String, accessPointIdx: String, bandwidth: String, router: RouterType): Single<Boolean>

    fun setAccessPointStatus(interfaceId: String, accessPointIdx: String, status: APStatus, router: RouterType): Single<Boolean>

    fun editAccessPointCredentials(interfaceId: String, accessPointIdx: String, ssid: String, password: String, router: RouterType): Single<Boolean>

    fun getWifiInterfaceSupported(interfaceId: String, router: RouterType): Single<WifiSupported>

    fun blockDevice(deviceMac: String): Single<Boolean>

    fun unblockDevice(deviceMac: String): Single<Boolean>

    fun autoScanChannel(interfaceId: String): Single<Boolean>

    fun ejectUsb(portId: String, hid: String): Single<Boolean>

    fun getUsbDevices(portId: String): Single<List<DeviceUsb>>

    fun setOnt(ontPassword: String): Single<Ont>

    fun setSmartWifi(enable: Boolean, steeringStatus: Int): Single<SmartWifi>

    /**
     * The last flag defaults to null, so callers may pass only the first three flags; the
     * implementation then receives null for it.
     */
    fun setNotificationFlags(enableSmsUssdAlert: Boolean, enableIpChangeAlert: Boolean, enableNewDeviceInLanAlert: Boolean, enableGuiLoginAlert: Boolean? = null): Single<NotificationConfig>

    fun setNotificationEmail(email: String): Single<NotificationConfig>

    fun phoneTest(): Single<Boolean>

    fun reboot(): Single<Boolean>

    fun turnWifiOff(): Single<Boolean>

    fun turnGuestWifiOff(router: RouterType): Single<Boolean>

    /**
     * time is nullable, so the guest network can be switched on without a time value.
     */
    fun turnGuestWifiOn(router: RouterType, time: Int?): Single<Boolean>

    fun login(user: String, password: String): Single<Boolean>
    /**
     * The *Api schedule methods are scoped by interfaceId and accessPointIdx and use Set<Int> rule
     * ids, like the device schedule calls.
     */
    fun getWifiScheduleApi(interfaceId: String, accessPointIdx: String): Single<WifiSchedule>

    fun setDeviceAliasApi(deviceMac: String, alias: String): Single<Device>

    fun setWifiScheduleApi(interfaceId: String, accessPointIdx: String, enabled: Boolean): Single<WifiSchedule>

    fun getWifiScheduleRulesApi(interfaceId: String, accessPointIdx: String): Single<Set<Int>>

    fun addWifiScheduleRuleApi(interfaceId: String, accessPointIdx: String, rulesIds: Set<Int>): Single<Boolean>

    fun deleteWifiScheduleRuleApi(interfaceId: String, accessPointIdx: String, ruleId: Int): Single<Boolean>

    fun deleteMultipleWifiScheduleRuleAPI(interfaceId: String, accessPointIdx: String, ruleId: Set<Int>): Single<Boolean>
}
