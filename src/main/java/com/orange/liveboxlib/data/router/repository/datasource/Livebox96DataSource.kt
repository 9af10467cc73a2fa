/*
 * Adapts the router data-source contract to the Livebox 2.1 and 2.2 models, returning every result
 * as an RxJava Single. Most methods forward to the injected Livebox96Service and, where needed,
 * pass the raw response through a mapper to build a domain model. Wi-Fi and USB calls first go
 * through private checks that turn a bad band, guest index or port into a
 * ResourceNotFoundException error, so the service is never called with them. Features this router
 * family lacks return a NotImplementedException error Single instead of throwing. getWan chains
 * the service with the public-IP lookup, and setAccessPointStatus reuses the guest Wi-Fi toggles.
 */
package com.orange.liveboxlib.data.router.repository.datasource

import com.orange.liveboxlib.data.router.api.service.Livebox96Service
import com.orange.liveboxlib.data.router.api.service.PublicIpService
import com.orange.liveboxlib.data.router.cache.RouterCache
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.RouterType
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.WifiGuest
import com.orange.liveboxlib.data.router.model.mapper.DevicesMapper
import com.orange.liveboxlib.data.router.model.mapper.GeneralMapper
import com.orange.liveboxlib.data.router.model.mapper.NotificationMapper
import com.orange.liveboxlib.data.router.model.mapper.PhoneMapper
import com.orange.liveboxlib.data.router.model.mapper.UsbMapper
import com.orange.liveboxlib.data.router.model.mapper.WifiMapper
import com.orange.liveboxlib.data.router.model.mapper.WifiScheduleMapper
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
 * [RouterDataSource] Livebox 2.1 / 2.2 data source
 *
 */
class Livebox96DataSource @Inject constructor() :
    RouterDataSource {

    /**
     * Injected after construction as a lateinit field; calling any forwarding method before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var service: Livebox96Service

    /**
     * Read only by getRouterConnectivity, and through it by getWan, to get connectivity from
     * outside the router.
     */
    @Inject
    lateinit var publicIpService: PublicIpService

    @Inject
    lateinit var routerCache: RouterCache

    override fun getVersion(): Single<String> {
        return service.getVersion()
    }

    override fun login(user: String, password: String): Single<Boolean> {
        return service.login(user, password)
    }

    override fun reboot(): Single<Boolean> {
        return service.reboot()
    }

    /**
     * The router type goes to the mapper, so one raw response can be turned into model-specific
     * general info.
     */
    override fun getGeneralInfo(routerType: RouterType): Single<GeneralInfo> {
        return service.getGeneralInfo()
            .map { GeneralMapper.toGeneralInfo(it, routerType) }
    }

    override fun getWan(): Single<Wan> {
        // Holds the mapped WAN between doOnSuccess and the last map. doOnSuccess runs before
        // flatMap goes on, so the last map always sees it assigned.
        lateinit var wan: Wan

        // If the WAN call fails, the public IP lookup never runs. If the lookup fails, the whole
        // Single fails, so no WAN is emitted without connectivity.
        return service.getWan()
            .map { GeneralMapper.toWan(it) }
            .doOnSuccess { wan = it }
            .flatMap { getRouterConnectivity() }
            .map { GeneralMapper.toWanWithConnectivity(it, wan) }
    }

    override fun getPhones(): Single<Phones> {
        return service.getVoIpInfo()
            .map { PhoneMapper.toPhones(it) }
    }

    override fun getWifi(): Single<List<WifiInterface>> {
        return service.getWifi()
            .map { WifiMapper.toWifiInterface(it) }
    }

    override fun getWifiInterface(
        interfaceId: String,
        routerType: RouterType
    ): Single<WifiInterfaceDetail> {
        // The check turns interfaceId into a FreqType and fails early for a band the model lacks.
        // For example, the 5 GHz id on LIVEBOX_2_1 errors before any service call. The mapper
        // still receives the original interfaceId, not the frequency.
        return checkWifiInterfaceParams(interfaceId, routerType)
            .flatMap { freq ->
                service.getWifiDetail(freq)
            }
            .map { WifiMapper.toWifiInterfaceDetail(interfaceId, it) }
    }

    override fun getWifiAccessPoint(
        interfaceId: String,
        accessPointIdx: String,
        routerType: RouterType
    ): Single<AccessPointDetail> {
        // The access point index is passed too, so a guest index on a non-2.2 router is refused
        // before the service is queried.
        return checkWifiInterfaceParams(interfaceId, routerType, accessPointIdx)
            .flatMap { freq ->
                service.getWifiDetail(freq, accessPointIdx)
            }
            .map { WifiMapper.toWifiAccessPointDetail(interfaceId, accessPointIdx, it) }
    }

    override fun editAccessPointCredentials(
        interfaceId: String,
        accessPointIdx: String,
        ssid: String,
        password: String,
        routerType: RouterType
    ): Single<Boolean> {
        return checkWifiInterfaceParams(interfaceId, routerType, accessPointIdx)
            .flatMap { freq ->
                if (accessPointIdx == WifiGuest.GUEST_IDX) {
                    service.editWifiGuestAccessPoint(ssid, password)
                } else {
                    service.editWifiAccessPoint(freq, accessPointIdx, ssid, password)
                }
            }
    }

    override fun setAccessPointStatus(
        interfaceId: String,
        accessPointIdx: String,
        status: APStatus,
        routerType: RouterType
    ): Single<Boolean> {
        return checkWifiInterfaceParams(interfaceId, routerType, accessPointIdx)
            .flatMap { freq ->
                if (accessPointIdx == WifiGuest.GUEST_IDX) {
                    // UP turns the guest network on with a null duration, which turnGuestWifiOn
                    // treats as 0 minutes. Every other status turns it off.
                    if (status == APStatus.UP) {
                        turnGuestWifiOn(routerType, null)
                    } else {
                        turnGuestWifiOff(routerType)
                    }
                } else {
                    service.setAccessPointStatus(freq, accessPointIdx, status)
                }
            }
    }

    override fun setAccessPointBandwidth(
        interfaceId: String,
        accessPointIdx: String,
        bandwidth: String,
        routerType: RouterType
    ): Single<Boolean> {
        // Fails at once for every router type, without validating the interface or index.
        return Single.error(NotImplementedException())
    }

    override fun setAccessPointChannel(
        interfaceId: String,
        accessPointIdx: String,
        channel: String,
        routerType: RouterType
    ): Single<Boolean> {
        // The channel string is forwarded unchecked. The values each model accepts are the ones
        // listed by getWifiInterfaceSupported.
        return checkWifiInterfaceParams(interfaceId, routerType, accessPointIdx)
            .flatMap { freq ->
                service.setChannel(channel, freq, accessPointIdx)
            }
    }

    override fun setAccessPointMode(
        interfaceId: String,
        accessPointIdx: String,
        mode: String,
        routerType: RouterType
    ): Single<Boolean> {
        return Single.error(NotImplementedException())
    }

    /**
     * Connectivity comes from the public IP service, not from the router itself.
     */
    override fun getRouterConnectivity(): Single<RouterConnectivity> {
        return publicIpService.getIp()
            .map { GeneralMapper.toRouterConnectiviy(it) }
    }

    override fun phoneTest(): Single<Boolean> {
        return service.phoneTest()
    }

    override fun getConnectedAP(): Single<ConnectedAP> {
        return service.getConnectedAP()
    }

    override fun turnWifiOff(): Single<Boolean> {
        return service.turnWifiOff()
    }

    override fun getNotificationConfig(): Single<NotificationConfig> {
        return service.getEmailSettings()
            .map { NotificationMapper.toNotificationConfig(it) }
    }

    override fun setNotificationFlags(
        lostCalls: Boolean,
        ipChanged: Boolean,
        newLanDevice: Boolean,
        newLoginGui: Boolean?
    ): Single<NotificationConfig> {
        // Only the three flags shown are sent to the router. The response is mapped to the same
        // NotificationConfig model as getNotificationConfig.
        return service.setEmailNotificationFlags(lostCalls, ipChanged, newLanDevice)
            .map { NotificationMapper.toNotificationConfig(it) }
    }

    override fun setNotificationEmail(email: String): Single<NotificationConfig> {
        return service.setNotificationEmail(email)
            .map { NotificationMapper.toNotificationConfig(it) }
    }

    override fun turnGuestWifiOn(routerType: RouterType, duration: Int?): Single<Boolean> {
        // A null duration becomes 0 before WifiMapper converts it to minutes. The conversion
        // happens even when the router type is then rejected.
        val durationInMinutes = WifiMapper.toDurationMinutes(duration ?: 0)
        // Only LIVEBOX_2_2 has a guest network. Any other type gets a NotImplementedException
        // error.
        return if (routerType == RouterType.LIVEBOX_2_2) {
            service.turnGuestWifiOn(durationInMinutes)
        } else {
            Single.error(NotImplementedException())
        }
    }

    override fun turnGuestWifiOff(routerType: RouterType): Single<Boolean> {
        // Keeps the same router-type rule as turnGuestWifiOn, so turning the guest network on and
        // off stays symmetric.
        return if (routerType == RouterType.LIVEBOX_2_2) {
            service.turnGuestWifiOff()
        } else {
            Single.error(NotImplementedException())
        }
    }

    override fun getConnectedDevices(): Single<List<Device>> {
        // Uses the same endpoint as getHistoricalDevices. The flag true asks for currently
        // connected devices only.
        return service.getConnectedDevices(true)
            .map { DevicesMapper.entityToDevice(it) }
    }

    override fun getHistoricalDevices(): Single<List<Device>> {
        // The flag false asks for historical devices, and the same mapper builds the list.
        return service.getConnectedDevices(false)
            .map { DevicesMapper.entityToDevice(it) }
    }

    override fun setDeviceAliasApi(deviceMac: String, alias: String): Single<Device> {
        // Not implemented
        return Single.error(NotImplementedException())
    }

    // Not implemented
    override fun getWifiDeviceList(): Single<List<WifiDevice>> {
        return Single.error(NotImplementedException())
    }

    override fun blockDevice(deviceMac: String): Single<Boolean> {
        return service.blockDevice(deviceMac)
    }

    override fun unblockDevice(deviceMac: String): Single<Boolean> {
        return service.unblockDevice(deviceMac)
    }

    override fun getUsbPorts(): Single<List<UsbPort>> {
        return service.getUsbPorts()
    }

    override fun getUsbDevices(portId: String): Single<List<DeviceUsb>> {
        // portId is only validated. The service call takes no port and returns the devices the
        // router reports.
        return checkUsbPort(portId)
            .flatMap { service.getUsbDevices() }
            .map { UsbMapper.toDevicesUsb(it) }
    }

    override fun ejectUsb(portId: String, hid: String): Single<Boolean> {
        // The port is only validated. hid alone tells the service which device to eject.
        return checkUsbPort(portId)
            .flatMap {
                service.ejectUsb(hid)
            }
    }

    override fun getWifiScheduleActivationRule(): Single<WifiScheduleActivationRule> {
        return service.getWifiScheduleActivationRule()
    }

    override fun setWifiScheduleActivationRule(mode: Boolean): Single<Boolean> {
        return service.setWifiScheduleActivationRule(mode)
    }

    override fun getWifiScheduleRules(): Single<List<WifiRule>> {
        // Raw rules are mapped to the GUI rule list model.
        return service.getWifiScheduleRules()
            .map { WifiScheduleMapper.toWifiRuleGuiList(it) }
    }

    override fun addWifiScheduleRule(
        start: String,
        end: String,
        days: List<Day>
    ): Single<Boolean> {
        return service.addWifiScheduleRule(start, end, days)
    }

    override fun editWifiScheduleRule(
        ruleId: String,
        start: String,
        end: String,
        days: List<Day>
    ): Single<Boolean> {
        return service.editWifiScheduleRule(ruleId, start, end, days)
    }

    override fun deleteWifiScheduleRule(ruleId: String): Single<Boolean> {
        return service.deleteWifiScheduleRule(ruleId)
    }

    override fun setWifiSchedule(enabled: Boolean): Single<Boolean> {
        return service.setWifiSchedule(enabled)
    }

    override fun getWifiSchedule(): Single<WifiSchedule> {
        return service.getWifiSchedule()
            .map { WifiScheduleMapper.toWifiSchedule(it) }
    }

    /**
     * The per-interface schedule variants from here on all fail with NotImplementedException. Only
     * the router-wide schedule methods above reach the service.
     */
    override fun getWifiScheduleRulesApi(
        interfaceId: String,
        accessPointIdx: String
    ): Single<Set<Int>> {
        // Not implemented
        return Single.error(NotImplementedException())
    }

    override fun addWifiScheduleRuleApi(
        interfaceId: String,
        accessPointIdx: String,
        ruleIds: Set<Int>
    ): Single<Boolean> {
        // Not implemented
        return Single.error(NotImplementedException())
    }

    override fun deleteWifiScheduleRuleApi(
        interfaceId: String,
        accessPointIdx: String,
        ruleId: Int
    ): Single<Boolean> {
        // Not implemented
        return Single.error(NotImplementedException())
    }

    override fun deleteMultipleWifiScheduleRuleAPI(
        interfaceId: String,
        accessPointIdx: String,
        ruleIds: Set<Int>
    ): Single<Boolean> {
        // Not implemented
        return Single.error(NotImplementedException())
    }

    override fun setWifiScheduleApi(
        interfaceId: String,
        accessPointIdx: String,
        enabled: Boolean
    ): Single<WifiSchedule> {
        // Not implemented
        return Single.error(NotImplementedException())
    }

    override fun getWifiScheduleApi(
        interfaceId: String,
        accessPointIdx: String
    ): Single<WifiSchedule> {
        // Not implemented
        return Single.error(NotImplementedException())
    }

    /**
     * Smart Wi-Fi, ONT, automatic channel scan and device schedule rule editing have no service
     * call here and fail immediately.
     */
    override fun getSmartWifi(): Single<SmartWifi> {
        return Single.error(NotImplementedException())
    }

    override fun setSmartWifi(enable: Boolean, steeringStatus: Int): Single<SmartWifi> {
        return Single.error(NotImplementedException())
    }

    override fun getOnt(): Single<Ont> {
        return Single.error(NotImplementedException())
    }

    override fun setOnt(ontPassword: String): Single<Ont> {
        return Single.error(NotImplementedException())
    }

    override fun autoScanChannel(interfaceId: String): Single<Boolean> {
        return Single.error(NotImplementedException())
    }

    override fun addDeviceScheduleRule(mac: String, rulesIds: Set<Int>): Single<Set<Int>> {
        return Single.error(NotImplementedException())
    }

    override fun deleteDeviceScheduleRule(mac: String, ruleId: Int): Single<Boolean> {
        return Single.error(NotImplementedException())
    }

    override fun deleteMultipleDeviceScheduleRule(mac: String, ruleIds: Set<Int>): Single<Boolean> {
        return Single.error(NotImplementedException())
    }

    override fun getDeviceScheduleRules(mac: String): Single<Set<Int>> {
        return Single.error(NotImplementedException())
    }

    override fun getDeviceScheduleStatus(mac: String): Single<DeviceScheduleStatusObject> {
        // Of the device schedule operations, only this status read reaches the service.
        return service.getDeviceScheduleStatus(mac)
            .map { DevicesMapper.toObject(it) }
    }

    override fun getWifiInterfaceSupported(
        interfaceId: String,
        routerType: RouterType
    ): Single<WifiSupported> {
        // Supported options are fixed lists in code, not queried from the router.
        return when (routerType) {
            RouterType.LIVEBOX_2_1 -> {
                // On LIVEBOX_2_1 only the 2.4 GHz id passes the check, since 5 GHz is rejected.
                // The lists below therefore describe the 2.4 GHz radio.
                checkWifiInterfaceParams(interfaceId, routerType)
                    .flatMap {
                        // 2.1 offers automatic selection plus channels 1 to 13, two bandwidths,
                        // and no n-only mode.
                        val channels = listOf("auto", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13")
                        val bandwidths = listOf("20MHz", "20/40MHz")
                        val modes = listOf("g/n", "b/g/n")
                        Single.just(WifiSupported(channels, bandwidths, modes))
                    }
            }

            RouterType.LIVEBOX_2_2 -> {
                // interfaceId is not passed through checkWifiInterfaceParams here. Every value
                // other than the 2.4 GHz one receives the 5 GHz lists.
                if (interfaceId == FreqType.GHZ_24.value) {
                    val channels = listOf("auto", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13")
                    val bandwidths = listOf("20MHz", "20/40MHz")
                    // Unlike 2.1, the 2.2 2.4 GHz radio also offers the n-only mode.
                    val modes = listOf("n", "g/n", "b/g/n")
                    Single.just(WifiSupported(channels, bandwidths, modes))
                } else {
                    // Automatic selection plus fifteen 5 GHz channels. Only this band adds the
                    // 20/40/80MHz bandwidth and the ac mode.
                    val channels = listOf("auto", "36", "40", "44", "48", "52", "56", "60", "64", "100", "104", "108", "112", "132", "136", "140")
                    val bandwidths = listOf("20MHz", "20/40MHz", "20/40/80MHz")
                    val modes = listOf("a/n", "a/n/ac")
                    Single.just(WifiSupported(channels, bandwidths, modes))
                }
            }
            else -> {
                // Router types other than 2.1 and 2.2 have no known option set.
                Single.error(NotImplementedException())
            }
        }
    }

    //Wi-Fi

    private fun checkWifiInterfaceParams(
        interfaceId: String,
        routerType: RouterType,
        accessPointIdx: String? = null
    ): Single<FreqType> {
        // Branches are tested in order, so the guest rule wins. For example, the 2.4 GHz id with
        // the guest index on LIVEBOX_2_1 errors, while the same id with a null index yields
        // GHZ_24. Callers that leave accessPointIdx at null skip the guest rule entirely.
        return when {
            // Guest interface is only available on livebox 2.2
            (accessPointIdx != null && accessPointIdx == WifiGuest.GUEST_IDX
                    && routerType != RouterType.LIVEBOX_2_2) -> {
                Single.error(ResourceNotFoundException())
            }
            // Check Wi-Fi band
            interfaceId == FreqType.GHZ_24.value -> {
                Single.just(FreqType.GHZ_24)
            }
            // The 5 GHz band exists only on LIVEBOX_2_2. On LIVEBOX_2_1 this id is refused like an
            // unknown one.
            interfaceId == FreqType.GHZ_5.value -> {
                if (routerType == RouterType.LIVEBOX_2_2) {
                    Single.just(FreqType.GHZ_5)
                } else {
                    Single.error(ResourceNotFoundException())
                }
            }
            else -> {
                // An id matching neither band is refused rather than given a default band.
                Single.error(ResourceNotFoundException())
            }
        }
    }

    private fun checkUsbPort(portId: String): Single<String> {
        // Only port "1" is accepted; "2" or an empty string gives ResourceNotFoundException.
        // Because the error is a Single, any flatMap that follows never runs.
        return when (portId) {
            "1" -> Single.just(portId)
            else -> Single.error(ResourceNotFoundException())
        }
    }

}
