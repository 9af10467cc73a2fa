/*
 * Implements the router data source so that each operation fails with AdminConnectionLostException
 * instead of reaching a router. Every method ignores its arguments and returns Single.error, so
 * nothing happens until a caller subscribes. At that point the subscriber's onError receives the
 * exception, and no success value is ever emitted. The class holds no state and needs no call
 * order. Wherever a RouterDataSource is expected, its calls behave the same whatever arguments are
 * passed.
 */
package com.orange.liveboxlib.data.router.repository.datasource

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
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

import javax.inject.Inject

class NotConnectedDataSource @Inject constructor() : RouterDataSource {
    /**
     * The explicit type argument pins the Single to String, while the other methods let Kotlin
     * infer it from the declared return type. The exception object is built when getVersion is
     * called, not when the Single is subscribed. Subscribing again to the same returned Single,
     * for example through retry, delivers that same object each time, so a retry here never
     * succeeds.
     */
    override fun getVersion(): Single<String> {
        return Single.error<String>(AdminConnectionLostException())
    }

    /**
     * Credentials are never checked or sent, and any user and password, empty ones included, fail
     * the same way. Login therefore cannot tell bad credentials apart from a lost connection.
     */
    override fun login(user: String, password: String): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * Calls with side effects, such as reboot, turnWifiOff and blockDevice, have none here: the
     * router is left untouched and only the error reaches the subscriber.
     */
    override fun reboot(): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * routerType does not change the outcome, and every RouterType value yields the same error.
     */
    override fun getGeneralInfo(routerType: RouterType): Single<GeneralInfo> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getWan(): Single<Wan> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getPhones(): Single<Phones> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getRouterConnectivity(): Single<RouterConnectivity> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getWifi(): Single<List<WifiInterface>> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getWifiInterface(interfaceId: String, routerType: RouterType): Single<WifiInterfaceDetail> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * ssid and password are not validated, so malformed or empty values produce the
     * lost-connection error rather than any input error.
     */
    override fun editAccessPointCredentials(interfaceId: String, accessPointIdx: String, ssid: String, password: String, routerType: RouterType): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun setAccessPointStatus(interfaceId: String, accessPointIdx: String, status: APStatus, routerType: RouterType): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getWifiAccessPoint(interfaceId: String, accessPointIdx: String, routerType: RouterType): Single<AccessPointDetail> {
        return Single.error(AdminConnectionLostException())
    }

    override fun phoneTest(): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getConnectedAP(): Single<ConnectedAP> {
        return Single.error(AdminConnectionLostException())
    }

    override fun turnWifiOff(): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getNotificationConfig(): Single<NotificationConfig> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * The nullable newLoginGui may be null without effect, as may duration in turnGuestWifiOn,
     * because no parameter is ever read.
     */
    override fun setNotificationFlags(lostCalls: Boolean, ipChanged: Boolean, newLanDevice: Boolean, newLoginGui: Boolean?): Single<NotificationConfig> {
        return Single.error(AdminConnectionLostException())
    }

    override fun setNotificationEmail(email: String): Single<NotificationConfig> {
        return Single.error(AdminConnectionLostException())
    }

    override fun turnGuestWifiOn(routerType: RouterType, duration: Int?): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun turnGuestWifiOff(routerType: RouterType): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * Methods that return lists fail rather than emitting an empty list, so downstream map or
     * filter steps never run. A caller that wants an empty result has to recover with an operator
     * such as onErrorReturn.
     */
    override fun getConnectedDevices(): Single<List<Device>> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getHistoricalDevices(): Single<List<Device>> {
        return Single.error(AdminConnectionLostException())
    }

    override fun setDeviceAliasApi(deviceMac: String, alias: String): Single<Device> {
        return Single.error(AdminConnectionLostException())
    }

    override fun blockDevice(deviceMac: String): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun unblockDevice(deviceMac: String): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getUsbPorts(): Single<List<UsbPort>> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getUsbDevices(portId: String): Single<List<DeviceUsb>> {
        return Single.error(AdminConnectionLostException())
    }

    override fun ejectUsb(portId: String, hid: String): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getWifiScheduleRules(): Single<List<WifiRule>> {
        return Single.error(AdminConnectionLostException())
    }

    override fun setWifiSchedule(enabled: Boolean): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getWifiSchedule(): Single<WifiSchedule> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * The start and end strings and the days list are not parsed. An empty days list, or an end
     * earlier than start, still yields only the error.
     */
    override fun addWifiScheduleRule(start: String, end: String, days: List<Day>): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun editWifiScheduleRule(ruleId: String, start: String, end: String, days: List<Day>): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getWifiScheduleActivationRule(): Single<WifiScheduleActivationRule> {
        return Single.error(AdminConnectionLostException())
    }

    override fun setWifiScheduleActivationRule(mode: Boolean): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun deleteWifiScheduleRule(ruleId: String): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * Methods that return a Set likewise never emit an empty set, and the subscriber sees only the
     * error.
     */
    override fun getWifiScheduleRulesApi(interfaceId: String, accessPointIdx: String): Single<Set<Int>> {
        return Single.error(AdminConnectionLostException())
    }

    override fun addWifiScheduleRuleApi(interfaceId: String, accessPointIdx: String, ruleIds: Set<Int>): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun deleteWifiScheduleRuleApi(interfaceId: String, accessPointIdx: String, ruleId: Int): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * An empty ruleIds set gets the same error as a populated one, and nothing is deleted either
     * way.
     */
    override fun deleteMultipleWifiScheduleRuleAPI(interfaceId: String, accessPointIdx: String, ruleIds: Set<Int>): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun setWifiScheduleApi(interfaceId: String, accessPointIdx: String, enabled: Boolean): Single<WifiSchedule> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getWifiScheduleApi(interfaceId: String, accessPointIdx: String): Single<WifiSchedule> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getSmartWifi(): Single<SmartWifi> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * steeringStatus is not range-checked, so any value, negative ones included, gives the error.
     */
    override fun setSmartWifi(enable: Boolean, steeringStatus: Int): Single<SmartWifi> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getOnt(): Single<Ont> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * ontPassword is neither stored nor forwarded, so the returned Single never carries an Ont
     * reflecting it.
     */
    override fun setOnt(ontPassword: String): Single<Ont> {
        return Single.error(AdminConnectionLostException())
    }

    override fun autoScanChannel(interfaceId: String): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getWifiDeviceList(): Single<List<WifiDevice>> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * mac is not format-checked, so an empty or malformed address fails just like a valid one, and
     * the rulesIds set is ignored.
     */
    override fun addDeviceScheduleRule(mac: String, rulesIds: Set<Int>): Single<Set<Int>> {
        return Single.error(AdminConnectionLostException())
    }

    override fun deleteDeviceScheduleRule(mac: String, ruleId: Int): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun deleteMultipleDeviceScheduleRule(mac: String, ruleIds: Set<Int>): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getDeviceScheduleRules(mac: String): Single<Set<Int>> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getDeviceScheduleStatus(mac: String): Single<DeviceScheduleStatusObject> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getWifiInterfaceSupported(interfaceId: String, routerType: RouterType): Single<WifiSupported> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * bandwidth is an unparsed String here, and its value has no bearing on the result.
     */
    override fun setAccessPointBandwidth(interfaceId: String, accessPointIdx: String, bandwidth: String, routerType: RouterType): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun setAccessPointChannel(interfaceId: String, accessPointIdx: String, channel: String, routerType: RouterType): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * As with bandwidth and channel, mode is an unparsed String, and the call fails for any value.
     */
    override fun setAccessPointMode(interfaceId: String, accessPointIdx: String, mode: String, routerType: RouterType): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

}
