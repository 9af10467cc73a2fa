/*
 * Implements the router data source for one router model by forwarding calls to an injected router
 * service and reshaping its replies through the mapper objects. Unsupported operations hand back a
 * Single that already fails with NotImplementedException. Wi-Fi and USB calls first go through
 * private checks that accept a single interface id or port id, and only then chain the service
 * call with flatMap, so a rejected id fails with ResourceNotFoundException before any request is
 * made. getWan chains the router's WAN reply with a public IP lookup and merges the two. The
 * injected fields must be filled before any method is called.
 */
package com.orange.liveboxlib.data.router.repository.datasource

import com.orange.liveboxlib.data.router.api.service.Livebox20Service
import com.orange.liveboxlib.data.router.api.service.PublicIpService
import com.orange.liveboxlib.data.router.cache.RouterCache
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.RouterType
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.mapper.DevicesMapper
import com.orange.liveboxlib.data.router.model.mapper.GeneralMapper
import com.orange.liveboxlib.data.router.model.mapper.PhoneMapper
import com.orange.liveboxlib.data.router.model.mapper.UsbMapper
import com.orange.liveboxlib.data.router.model.mapper.WifiMapper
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

class Livebox20DataSource @Inject constructor() : RouterDataSource {

    /**
     * Filled by field injection after the constructor runs; reading any of these lateinit fields
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var service: Livebox20Service

    @Inject
    lateinit var publicIpService: PublicIpService

    @Inject
    lateinit var routerCache: RouterCache

    override fun getVersion() = service.getVersion()

    override fun login(user: String, password: String): Single<Boolean> = service.login(user, password)

    override fun reboot(): Single<Boolean> = service.reboot()

    /**
     * routerType is not sent to the router; it only goes to the mapper together with the raw
     * reply.
     */
    override fun getGeneralInfo(routerType: RouterType): Single<GeneralInfo> =
            service.getGeneralInfo().map { GeneralMapper.toGeneralInfo(it, routerType) }

    /**
     * The local lateinit var is new on each call and is captured by the lambdas. doOnSuccess
     * stores the mapped Wan before flatMap replaces the stream value with connectivity, so the
     * final map can merge both. That order is required, because reading wan before doOnSuccess has
     * run would throw. If the WAN request fails, the public IP lookup is never subscribed.
     */
    override fun getWan(): Single<Wan> {
        lateinit var wan: Wan
        return service.getWan().map { GeneralMapper.toWan(it) }
                .doOnSuccess { wan = it }
                .flatMap { getRouterConnectivity() }
                .map { GeneralMapper.toWanWithConnectivity(it, wan) }
    }

    override fun getPhones(): Single<Phones> =
            service.getRouterStatus().map { PhoneMapper.toPhones(it) }

    override fun getWifi(): Single<List<WifiInterface>> =
            service.getWifiInterface().map { WifiMapper.toWifiInterface(it) }

    /**
     * The check emits first, and its FreqType value is discarded. For any id other than the 2.4
     * GHz one, the error passes straight down and service.getWifiInterface is never invoked.
     * routerType is ignored here.
     */
    override fun getWifiInterface(interfaceId: String, routerType: RouterType): Single<WifiInterfaceDetail> =
            checkWifiInterfaceParams(interfaceId)
                    .flatMap { service.getWifiInterface() }
                    .map { WifiMapper.toWifiInterfaceDetail(interfaceId, it) }

    /**
     * Only interfaceId is validated. accessPointIdx is passed to the service and the mapper
     * exactly as given.
     */
    override fun getWifiAccessPoint(interfaceId: String, accessPointIdx: String, routerType: RouterType): Single<AccessPointDetail> =
            checkWifiInterfaceParams(interfaceId)
                    .flatMap { service.getWifiAccessPoint(accessPointIdx) }
                    .map { WifiMapper.toWifiAccessPointDetail(interfaceId, accessPointIdx, it) }

    /**
     * The Boolean comes straight from the service without mapping, and it is reached only when the
     * interface check passes.
     */
    override fun editAccessPointCredentials(
            interfaceId: String,
            accessPointIdx: String,
            ssid: String,
            password: String,
            routerType: RouterType
    ): Single<Boolean> =
            checkWifiInterfaceParams(interfaceId)
                    .flatMap { service.editWifiAccessPoint(accessPointIdx, ssid, password) }

    override fun setAccessPointStatus(interfaceId: String, accessPointIdx: String, status: APStatus, routerType: RouterType): Single<Boolean> =
        checkWifiInterfaceParams(interfaceId)
            .flatMap { service.setAccessPointStatus(accessPointIdx, status) }

    /**
     * Returns an already failed Single, so subscribers get NotImplementedException on their error
     * path and no request is made.
     */
    override fun setAccessPointBandwidth(interfaceId: String, accessPointIdx: String, bandwidth: String, routerType: RouterType): Single<Boolean> =
        Single.error(NotImplementedException())

    /**
     * Unlike the neighbouring setters, this skips checkWifiInterfaceParams. A call with any
     * interfaceId still reaches service.setChannel, and only accessPointIdx and channel are sent.
     */
    override fun setAccessPointChannel(
        interfaceId: String,
        accessPointIdx: String,
        channel: String,
        routerType: RouterType
    ): Single<Boolean> =
        service.setChannel(accessPointIdx, channel)

    override fun setAccessPointMode(interfaceId: String, accessPointIdx: String, mode: String, routerType: RouterType): Single<Boolean> =
        Single.error(NotImplementedException())

    /**
     * Every Wi-Fi schedule operation from here through deleteMultipleWifiScheduleRuleAPI fails
     * immediately in the same way. Their arguments are never read.
     */
    override fun getWifiScheduleRules(): Single<List<WifiRule>> = Single.error(NotImplementedException())

    override fun setWifiSchedule(enabled: Boolean): Single<Boolean> = Single.error(NotImplementedException())

    override fun getWifiSchedule(): Single<WifiSchedule> = Single.error(NotImplementedException())

    override fun setWifiScheduleActivationRule(mode: Boolean): Single<Boolean> =
        Single.error(NotImplementedException())

    override fun getWifiScheduleActivationRule(): Single<WifiScheduleActivationRule> =
        Single.error(NotImplementedException())

    override fun addWifiScheduleRule(
        start: String,
        end: String,
        days: List<Day>
    ): Single<Boolean> = Single.error(NotImplementedException())

    override fun editWifiScheduleRule(
        ruleId: String,
        start: String,
        end: String,
        days: List<Day>
    ): Single<Boolean> = Single.error(NotImplementedException())

    override fun deleteWifiScheduleRule(ruleId: String): Single<Boolean> =
        Single.error(NotImplementedException())

    /**
     * The block body returns the same immediate error as the expression-bodied siblings.
     */
    override fun getWifiScheduleRulesApi(
        interfaceId: String,
        accessPointIdx: String
    ): Single<Set<Int>> {
        return Single.error(NotImplementedException())
    }

    override fun addWifiScheduleRuleApi(
        interfaceId: String,
        accessPointIdx: String,
        ruleIds: Set<Int>
    ): Single<Boolean> = Single.error(NotImplementedException())

    override fun deleteWifiScheduleRuleApi(
        interfaceId: String,
        accessPointIdx: String,
        ruleId: Int
    ): Single<Boolean> = Single.error(NotImplementedException())

    override fun deleteMultipleWifiScheduleRuleAPI(
        interfaceId: String,
        accessPointIdx: String,
        ruleIds: Set<Int>
    ): Single<Boolean> = Single.error(NotImplementedException())

    override fun setWifiScheduleApi(
        interfaceId: String,
        accessPointIdx: String,
        enabled: Boolean
    ): Single<WifiSchedule> = Single.error(NotImplementedException())

    override fun getWifiScheduleApi(
        interfaceId: String,
        accessPointIdx: String
    ): Single<WifiSchedule> = Single.error(NotImplementedException())

    /**
     * Smart Wi-Fi, ONT and automatic channel scanning are not supported by this data source.
     */
    override fun getSmartWifi(): Single<SmartWifi> = Single.error(NotImplementedException())

    override fun setSmartWifi(enable: Boolean, steeringStatus: Int): Single<SmartWifi> =
            Single.error(NotImplementedException())

    override fun getOnt(): Single<Ont> = Single.error(NotImplementedException())

    override fun setOnt(ontPassword: String): Single<Ont> = Single.error(NotImplementedException())

    override fun autoScanChannel(interfaceId: String): Single<Boolean> =
            Single.error(NotImplementedException())

    /**
     * Device schedule rule changes fail with NotImplementedException, while
     * getDeviceScheduleStatus further down is forwarded to the service.
     */
    override fun addDeviceScheduleRule(mac: String, rulesIds: Set<Int>): Single<Set<Int>> = Single.error(NotImplementedException())

    override fun deleteDeviceScheduleRule(mac: String, ruleId: Int): Single<Boolean> = Single.error(NotImplementedException())

    override fun deleteMultipleDeviceScheduleRule(mac: String, ruleIds: Set<Int>): Single<Boolean> = Single.error(NotImplementedException())

    override fun getDeviceScheduleRules(mac: String): Single<Set<Int>> = Single.error(NotImplementedException())

    // Only the 2.4 GHz interface exists: fixed channel and mode lists, no bandwidth options
    override fun getWifiInterfaceSupported(
        interfaceId: String,
        routerType: RouterType
    ): Single<WifiSupported> = checkWifiInterfaceParams(interfaceId).flatMap {
        // The check still runs first, so any other interface id gets ResourceNotFoundException.
        // Otherwise the result is built entirely from constants and no service call is made.
        Single.just(
                WifiSupported(
                        listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"),
                        emptyList(),
                        listOf("b/g", "b/g/n")
                )
        )
    }

    /**
     * Connectivity comes from the separate public IP service, not the router service. getWan
     * reuses this Single for its second step.
     */
    override fun getRouterConnectivity(): Single<RouterConnectivity> =
            publicIpService.getIp().map { GeneralMapper.toRouterConnectiviy(it) }

    /**
     * Forwarded unchanged. The Boolean is whatever the service reports for the phone line test.
     */
    override fun phoneTest(): Single<Boolean> = service.phoneTest()

    /**
     * The raw reply is converted by GeneralMapper.toConnectedAP, and no interface or access point
     * id is needed.
     */
    override fun getConnectedAP(): Single<ConnectedAP> =
            service.getConnectedAP().map { GeneralMapper.toConnectedAP(it) }

    override fun turnWifiOff(): Single<Boolean> = service.turnWifiOff()

    /**
     * Notification settings and guest Wi-Fi control are not supported. Each call fails at once,
     * whatever its arguments.
     */
    override fun getNotificationConfig(): Single<NotificationConfig> = Single.error(NotImplementedException())

    override fun setNotificationFlags(lostCalls: Boolean, ipChanged: Boolean, newLanDevice: Boolean, newLoginGui: Boolean?): Single<NotificationConfig> =
            Single.error(NotImplementedException())

    override fun setNotificationEmail(email: String): Single<NotificationConfig> = Single.error(NotImplementedException())

    override fun turnGuestWifiOn(routerType: RouterType, duration: Int?): Single<Boolean> = Single.error(NotImplementedException())

    override fun turnGuestWifiOff(routerType: RouterType): Single<Boolean> = Single.error(NotImplementedException())

    /**
     * The same service endpoint serves both lists: true asks for currently connected devices, and
     * getHistoricalDevices below passes false. Both replies go through the same mapper.
     */
    override fun getConnectedDevices(): Single<List<Device>> =
        service.getConnectedDevices(true).map { DevicesMapper.entityToDevice(it) }

    override fun getHistoricalDevices(): Single<List<Device>> =
        service.getConnectedDevices(false).map { DevicesMapper.entityToDevice(it) }

    /**
     * Device aliases and the Wi-Fi device list are not available on this router model.
     */
    override fun setDeviceAliasApi(deviceMac: String, alias: String): Single<Device> = Single.error(NotImplementedException())

    override fun getWifiDeviceList(): Single<List<WifiDevice>> = Single.error(NotImplementedException())

    /**
     * Block and unblock share one service call, and the flag selects the action: true blocks here,
     * false unblocks below.
     */
    override fun blockDevice(deviceMac: String): Single<Boolean> =
            service.blockDevice(deviceMac, true)

    override fun unblockDevice(deviceMac: String): Single<Boolean> =
            service.blockDevice(deviceMac, false)

    /**
     * The service already yields domain UsbPort objects, so no mapper is applied and no port id is
     * checked.
     */
    override fun getUsbPorts(): Single<List<UsbPort>> = service.getUsbPorts()

    /**
     * portId is only validated and is not sent to the service, which lists USB devices without a
     * port argument. A value other than "1" fails before the request.
     */
    override fun getUsbDevices(portId: String): Single<List<DeviceUsb>> =
            checkUsbPort(portId)
                    .flatMap { service.getUsbDevices() }
                    .map { UsbMapper.toDevicesUsb(it) }

    /**
     * After the port check, only hid is forwarded to identify what to eject.
     */
    override fun ejectUsb(portId: String, hid: String): Single<Boolean> =
            checkUsbPort(portId)
                    .flatMap { service.ejectUsb(hid) }

    /**
     * No local validation of mac. The service reply is converted by DevicesMapper.toObject.
     */
    override fun getDeviceScheduleStatus(mac: String): Single<DeviceScheduleStatusObject> = service.getDeviceScheduleStatus(mac).map { DevicesMapper.toObject(it) }

    /**
     * Exact string match against FreqType.GHZ_24.value. A matching id emits GHZ_24, and any other
     * id, including an empty one, yields an error Single that is created at call time.
     */
    private fun checkWifiInterfaceParams(interfaceId: String): Single<FreqType> =
            if (interfaceId == FreqType.GHZ_24.value) Single.just(FreqType.GHZ_24)
            else Single.error(ResourceNotFoundException())

    /**
     * Exact match on the literal "1", so variants such as "01" or " 1" are rejected. The emitted
     * value is the same portId string.
     */
    private fun checkUsbPort(portId: String): Single<String> =
            if (portId == "1") Single.just(portId)
            else Single.error(ResourceNotFoundException())
}
