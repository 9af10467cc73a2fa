/*
 * Fulfils the RouterDataSource contract with no router behind it: every operation returns a Single
 * that fails with AdminConnectionLostException, whatever arguments it receives. No request is
 * built, no argument is read and no field exists, so calls need no particular order and leave
 * nothing behind between them. The method itself never throws; the failure reaches a caller only
 * through onError once the returned Single is subscribed. A chain that is built but never
 * subscribed therefore sees no failure at all.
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

/**
 * Injectable through an empty constructor, so a dependency graph can supply it without any other
 * bindings, and it holds no state that one caller could change for another.
 */
class UnknownDataSource @Inject constructor():RouterDataSource {

    override fun getVersion(): Single<String> {
        // Single.error with a ready-made exception hands this one instance to every subscriber of
        // the returned Single, so resubscribing or retrying that Single yields the identical
        // object. Each new call to getVersion builds a fresh one.
        return Single.error(AdminConnectionLostException())
    }

    override fun login(user: String, password: String): Single<Boolean> {
        // Credentials are neither checked nor kept. The Single never emits true or false, so a
        // caller that treats false as a rejected login takes its error path instead.
        return Single.error(AdminConnectionLostException())
    }

    override fun reboot(): Single<Boolean> {
        // Nothing is sent, so no reboot happens. A retry operator on this Single fails the same
        // way on every attempt, because nothing here changes between subscriptions.
        return Single.error(AdminConnectionLostException())
    }

    override fun getGeneralInfo(routerType: RouterType): Single<GeneralInfo> {
        // routerType is ignored, so the outcome is the same for every RouterType value.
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

    /**
     * Neither interfaceId nor routerType is looked up, so an unknown or empty id gives the same
     * connection error as a valid one, not a not-found error.
     */
    override fun getWifiInterface(interfaceId: String, routerType: RouterType): Single<WifiInterfaceDetail> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getWifiAccessPoint(interfaceId: String, accessPointIdx: String, routerType: RouterType): Single<AccessPointDetail> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * The new ssid and password are not validated, so an empty or overlong value still yields only
     * the connection exception.
     */
    override fun editAccessPointCredentials(interfaceId: String, accessPointIdx: String, ssid: String, password: String, routerType: RouterType): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun setAccessPointStatus(interfaceId: String, accessPointIdx: String, status: APStatus, routerType: RouterType) : Single<Boolean> {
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
     * newLoginGui may be null and is treated like any other value, because none of the four flags
     * is read. No NotificationConfig is emitted, so the caller gets no updated settings to
     * display.
     */
    override fun setNotificationFlags(lostCalls: Boolean, ipChanged: Boolean, newLanDevice: Boolean, newLoginGui: Boolean?): Single<NotificationConfig> {
        return Single.error(AdminConnectionLostException())
    }

    override fun setNotificationEmail(email: String): Single<NotificationConfig> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * A null, zero or negative duration is not validated; every value ends in the same error.
     */
    override fun turnGuestWifiOn(routerType: RouterType, duration: Int?): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun turnGuestWifiOff(routerType: RouterType): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getConnectedDevices(): Single<List<Device>> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getHistoricalDevices(): Single<List<Device>> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * An empty alias or a malformed MAC fails with the connection exception, not a validation
     * error, and no updated Device is emitted.
     */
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
     * start and end are not parsed, and an empty days list is accepted, so a malformed time such
     * as "25:99" fails only as a lost connection.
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
     * No Set is emitted, not even an empty one, so a caller cannot read this as "no rules
     * assigned".
     */
    override fun getWifiScheduleRulesApi(interfaceId: String, accessPointIdx: String): Single<Set<Int>> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * An empty ruleIds set still produces the error rather than a trivial success.
     */
    override fun addWifiScheduleRuleApi(interfaceId: String, accessPointIdx: String, ruleIds: Set<Int>): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun deleteWifiScheduleRuleApi(interfaceId: String, accessPointIdx: String, ruleId: Int): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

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
     * steeringStatus has no range check; any Int, negative ones included, gives the same error.
     */
    override fun setSmartWifi(enable: Boolean, steeringStatus: Int): Single<SmartWifi> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getOnt(): Single<Ont> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * The ONT password is not stored or forwarded anywhere; it is dropped when the method returns.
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
     * Even for an empty rulesIds set, no Set of ids is returned, so downstream code expecting the
     * assigned ids gets onError.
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

    /**
     * The MAC is not looked up, so no DeviceScheduleStatusObject is built for known or unknown
     * devices alike.
     */
    override fun getDeviceScheduleStatus(mac: String): Single<DeviceScheduleStatusObject> {
        return Single.error(AdminConnectionLostException())
    }

    override fun getWifiInterfaceSupported(interfaceId: String, routerType: RouterType): Single<WifiSupported> {
        return Single.error(AdminConnectionLostException())
    }

    override fun setAccessPointBandwidth(interfaceId: String, accessPointIdx: String, bandwidth: String, routerType: RouterType): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    override fun setAccessPointChannel(interfaceId: String, accessPointIdx: String, channel: String, routerType: RouterType): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }

    /**
     * As with every method above, the mode string goes nowhere, and the error is the only possible
     * result.
     */
    override fun setAccessPointMode(interfaceId: String, accessPointIdx: String, mode: String, routerType: RouterType): Single<Boolean> {
        return Single.error(AdminConnectionLostException())
    }
}
