/*
 * Wraps a router's HTTP API in RxJava Singles. Each public method resolves a resource URI through
 * capabilitiesManager, fills placeholders such as {freq}, {mac}, {id} or {hid}, calls `api`, and
 * maps failures into domain exceptions through one of several parse functions. The shared `api`
 * client is replaced in two places: initApi probes capabilities over SSL and falls back to a plain
 * connection, and login uses the given credentials. Methods that call neither rely on an earlier
 * call having set it. Access point edits read the current point, change one field, record
 * reconnect data in routerCache, write the update info back and run a result checker. Requests
 * start only when the returned Single is subscribed, but most methods compute their URIs, and some
 * their reconnect data, as soon as they are called.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.communication.FiberCapabilitiesManager
import com.orange.liveboxlib.data.router.api.communication.LiveboxApi
import com.orange.liveboxlib.data.router.api.communication.LiveboxApiHttpClient
import com.orange.liveboxlib.data.router.api.util.BuildApiRequestParams
import com.orange.liveboxlib.data.router.cache.RouterCache
import com.orange.liveboxlib.data.router.model.AccessPointEntity
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.RuleConflictException
import com.orange.liveboxlib.data.router.model.RuleIdEntity
import com.orange.liveboxlib.data.router.model.SmartWifiEntity
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.data.router.model.WifiDeviceEntity
import com.orange.liveboxlib.data.router.model.WifiRuleApiEntity
import com.orange.liveboxlib.data.router.model.WifiRuleLimitException
import com.orange.liveboxlib.data.router.model.WifiScheduleEntity
import com.orange.liveboxlib.data.router.model.legacy.DeviceBlocked
import com.orange.liveboxlib.data.router.model.legacy.DeviceConnected
import com.orange.liveboxlib.data.router.model.legacy.DeviceInfoConnection
import com.orange.liveboxlib.data.router.model.legacy.FiberResource
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.GeneralInfoEntity
import com.orange.liveboxlib.data.router.model.legacy.Manner
import com.orange.liveboxlib.data.router.model.legacy.Notifications
import com.orange.liveboxlib.data.router.model.legacy.OntInfo
import com.orange.liveboxlib.data.router.model.legacy.Toggle
import com.orange.liveboxlib.data.router.model.legacy.VoIp
import com.orange.liveboxlib.data.router.model.legacy.WanEntity
import com.orange.liveboxlib.data.router.model.legacy.WifiSupportedEntity
import com.orange.liveboxlib.data.router.model.legacy.WlanAccessPoint
import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesRouter
import com.orange.liveboxlib.data.router.model.mapper.DevicesMapper
import com.orange.liveboxlib.data.util.Utils
import com.orange.liveboxlib.data.util.network.UtilNetworkManager
import com.orange.liveboxlib.data.util.version.VersionRouterUtil
import com.orange.liveboxlib.domain.router.model.APStatus
import com.orange.liveboxlib.domain.router.model.DeviceScheduleStatus

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

import kotlin.Pair

import retrofit2.HttpException

class LiveboxApiService @Inject constructor() {
    /**
     * Handed to every HTTP client this class builds.
     */
    @Inject
    lateinit var utilNetworkManager: UtilNetworkManager
    /**
     * Supplies the admin credentials used by initApi and the connected bssid, ssid and password
     * read by the reconnect logic. It also receives the reconnect values written by
     * prepareApToReconnect.
     */
    @Inject
    lateinit var routerCache: RouterCache
    /**
     * Turns each FiberResource into a URI template whose placeholders the methods replace.
     */
    @Inject
    lateinit var capabilitiesManager: FiberCapabilitiesManager


    /**
     * Reset to true at the start of each initApi and set to false when the SSL probe fails. The
     * value is reused by login and by the client rebuilt at the end of initApi.
     */
    private var sslSupport: Boolean = true

    /**
     * Reading it before initApi or login has assigned it throws
     * UninitializedPropertyAccessException. Singles built before a reassignment keep the client
     * they were created from, while lambdas such as those run after initApi read the current one.
     */
    lateinit var api: LiveboxApi


    /**
     * Builds a client for the capability probe and fetches capabilities. On an SSL handshake or
     * connect failure it rebuilds without SSL and tries once more; any other error, or a second
     * failure, ends the Single with that error. The first client and request are created at call
     * time, and the request is sent at subscription.
     */
    private fun initApi(): Single<CapabilitiesRouter> {
        sslSupport = true
        // Passed as the fifth constructor argument only to the probing clients; the client built
        // in doFinally omits it and so gets the constructor's default.
        val initTimeout = 5

        api = LiveboxApiHttpClient(
                routerCache.adminUser, routerCache.adminPassword, utilNetworkManager, sslSupport, initTimeout
        ).create()

        // internalGetCapabilities has already passed the error through parseError, so a handshake
        // or connect exception reaches this check only if its message is not recognized as a
        // credentials or not-found error.
        return internalGetCapabilities().onErrorResumeNext { error ->
            if (error is SSLHandshakeException || error is ConnectException) {
                // Recorded before the retry so that the client built in doFinally and any later
                // login also skip SSL. Example: the first probe throws SSLHandshakeException, the
                // retry succeeds, and the final client is built with sslSupport false.
                sslSupport = false
                api = LiveboxApiHttpClient(
                        routerCache.adminUser, routerCache.adminPassword, utilNetworkManager, sslSupport, initTimeout
                ).create()

                // A single retry; its error, already mapped by parseError, is not examined again.
                internalGetCapabilities()
            } else {
                Single.error(error)
            }
        }.doFinally {
            // doFinally runs after success, error or disposal. Once subscribed, `api` therefore
            // ends up as a client with the default timeout and the SSL choice reached above, even
            // when both probes failed.
            api = LiveboxApiHttpClient(
                    routerCache.adminUser, routerCache.adminPassword, utilNetworkManager, sslSupport
            ).create()
        }
    }

    /**
     * Runs the probe and stores the capability list, then calls getGeneralInfo, which runs initApi
     * again before reading general info; the result is its hardwareVersion.
     */
    fun getVersion(): Single<String> = initApi()
        .doOnSuccess { saveCapabilities(it) }
        .flatMap { getGeneralInfo() }
        .map { it.hardwareVersion }

    /**
     * Replaces the shared client with one built from the given credentials, the last SSL choice
     * and the default timeout, so every later request uses these credentials.
     */
    fun login(user: String, password: String): Single<Boolean> {
        api = LiveboxApiHttpClient(user, password, utilNetworkManager, sslSupport).create()
        // Uses the capabilities resource's default URI directly. Capabilities are stored on
        // success, LoginCapabilitiesMapper produces the Boolean, and LoginError handles failures
        // instead of the parse functions used elsewhere.
        return api.getCapabilities(FiberResource.CAPABILITIES.defaultUri)
            .doOnSuccess { saveCapabilities(it) }
            .map(LoginCapabilitiesMapper)
            .onErrorResumeNext(LoginError)
    }

    /**
     * Any successful response becomes true; failures go through parseErrorWithParams.
     */
    fun reboot(): Single<Boolean> =
            api.reboot(capabilitiesManager.getUri(FiberResource.REBOOT))
                    .map { true }
                    .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }


    // Phone
    fun getVoipInfo(): Single<VoIp> = api.getVoIPInfo(capabilitiesManager.getUri(FiberResource.SIP))
            .onErrorResumeNext { error -> Single.error(parseError(error)) }

    // Wifi
    fun getWifi(): Single<List<AccessPointEntity>> = api.getWifi(capabilitiesManager.getUri(FiberResource.WIFI))
            .onErrorResumeNext { error -> Single.error(parseError(error)) }

    fun getWifiInterface(interfaceId: String): Single<WlanInterface> {
        // replace swaps every "{freq}" occurrence; a template without the placeholder is used
        // unchanged.
        val uri = capabilitiesManager.getUri(FiberResource.WLAN_INTERFACE).replace("{freq}", interfaceId)
        return api.getWifiInterface(uri).onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
    }

    fun getWifiInterfaceSupported(interfaceId: String): Single<WifiSupportedEntity> {
        val uri = capabilitiesManager.getUri(FiberResource.WLAN_SUPPORTED).replace("{freq}", interfaceId)
        return api.getWifiInterfaceSupported(uri).onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
    }

    fun getWifiAccessPoint(interfaceId: String, accessPointIdx: String): Single<WlanAccessPoint> {
        // The interface id fills {freq} and the access point index fills {mac}.
        val uri = capabilitiesManager.getUri(FiberResource.WLAN_ACCESS_POINT)
                .replace("{freq}", interfaceId)
                .replace("{mac}", accessPointIdx)

        return api.getWifiAccessPoint(uri)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
    }

    /**
     * Edit the SSID and password of the access point; empty values are left unchanged
     */
    fun editWifiAccessPoint(interfaceId: String, accessPointIdx: String, ssid: String, password: String): Single<WlanAccessPoint> {
        // The same URI serves the read and the write of this point. Errors from any step go
        // through parseErrorConnectionLost, which turns every error it does not classify into
        // ExecutedButConnectionLostException.
        val uri = capabilitiesManager.getUri(FiberResource.WLAN_ACCESS_POINT)
                .replace("{freq}", interfaceId)
                .replace("{mac}", accessPointIdx)

        // Read-modify-write: the current point is fetched so that the update info carries its
        // existing values alongside the changed ones.
        return api.getWifiAccessPoint(uri)
                .map {
                    // An empty string means keep the current value, so a caller changing only the
                    // password passes an empty ssid.
                    if (ssid.isNotEmpty()) {
                        it.setSsid(ssid)
                    }

                    if (password.isNotEmpty()) {
                        it.setPassword(password)
                    }
                    // Runs inside map, after the read and before the write, so the reconnect cache
                    // is updated even if the write later fails.
                    prepareApToReconnect(it)
                    it
                }
                .flatMap { api.editWifiAccessPointCredentials(uri, it.updateInfo) }
                .flatMap(WifiAccessPointSplitChecker)
                .onErrorResumeNext { error -> Single.error(parseErrorConnectionLost(error)) }
    }

    /**
     * Same read-modify-write sequence as editWifiAccessPoint, changing only status and checking
     * the write result with SetAccessPointStatusSplitChecker.
     */
    fun setAccessPointStatus(interfaceId: String, accessPointIdx: String, status: APStatus): Single<WlanAccessPoint> {
        val uri = capabilitiesManager.getUri(FiberResource.WLAN_ACCESS_POINT)
                .replace("{freq}", interfaceId)
                .replace("{mac}", accessPointIdx)

        return api.getWifiAccessPoint(uri)
                .map {
                    it.status = status
                    prepareApToReconnect(it)
                    it
                }
                .flatMap { api.editWifiAccessPointCredentials(uri, it.updateInfo) }
                .flatMap(SetAccessPointStatusSplitChecker)
                .onErrorResumeNext { error -> Single.error(parseErrorConnectionLost(error)) }
    }

    /**
     * Same sequence, with the channel string stored in channelConf before the write.
     */
    fun setAccessPointChannel(interfaceId: String, accessPointIdx: String, channel: String): Single<WlanAccessPoint> {
        val uri = capabilitiesManager.getUri(FiberResource.WLAN_ACCESS_POINT)
                .replace("{freq}", interfaceId)
                .replace("{mac}", accessPointIdx)

        return api.getWifiAccessPoint(uri)
                .map {
                    it.channelConf = channel
                    prepareApToReconnect(it)
                    it
                }
                .flatMap { api.editWifiAccessPointCredentials(uri, it.updateInfo) }
                .flatMap(SetAccessPointChannelSplitChecker)
                .onErrorResumeNext { error -> Single.error(parseErrorConnectionLost(error)) }
    }

    /**
     * Same sequence, with the bandwidth string stored in bandwidthConf before the write.
     */
    fun setAccessPointBandwidth(interfaceId: String, accessPointIdx: String, bandwidth: String): Single<WlanAccessPoint> {
        val uri = capabilitiesManager.getUri(FiberResource.WLAN_ACCESS_POINT)
                .replace("{freq}", interfaceId)
                .replace("{mac}", accessPointIdx)

        return api.getWifiAccessPoint(uri)
                .map {
                    it.bandwidthConf = bandwidth
                    prepareApToReconnect(it)
                    it
                }
                .flatMap { api.editWifiAccessPointCredentials(uri, it.updateInfo) }
                .flatMap(SetAccessPointBandwidthSplitChecker)
                .onErrorResumeNext { error -> Single.error(parseErrorConnectionLost(error)) }
    }

    /**
     * Same sequence, with the mode string stored in mode before the write.
     */
    fun setAccessPointMode(interfaceId: String, accessPointIdx: String, mode: String): Single<WlanAccessPoint> {
        val uri = capabilitiesManager.getUri(FiberResource.WLAN_ACCESS_POINT)
                .replace("{freq}", interfaceId)
                .replace("{mac}", accessPointIdx)

        return api.getWifiAccessPoint(uri)
                .map {
                    it.mode = mode
                    prepareApToReconnect(it)
                    it
                }
                .flatMap { api.editWifiAccessPointCredentials(uri, it.updateInfo) }
                .flatMap(SetAccessPointModeSplitChecker)
                .onErrorResumeNext { error -> Single.error(parseErrorConnectionLost(error)) }
    }

    /**
     *
     * By default returned boolean is true and don't have sense to use it
     */
    fun autoScanChannel(interfaceId: String): SingleSource<Boolean> {
        // Only {freq} is filled; the scan request takes just the URI.
        val uri = capabilitiesManager.getUri(FiberResource.AUTO_SCAN_CHANNEL)
                .replace("{freq}", interfaceId)


        // A fresh access point carrying the cached bssid and password goes through
        // prepareApToReconnect at call time, before any request. Its bssid equals connectedBssid,
        // so whichever branch its manner selects, reconnectPassword becomes the cached password,
        // reconnectSsid comes from reconnectSsidOf and forceNewProfile becomes true.
        val changedWlanAccessPoint = WlanAccessPoint()
        changedWlanAccessPoint.bssid = routerCache.connectedBssid
        changedWlanAccessPoint.password = routerCache.connectedPassword
        prepareApToReconnect(changedWlanAccessPoint)

        // Starting from Single.just(Unit) defers api.autoScanChannel until subscription, so `api`
        // is read then rather than at call time.
        return Single.just(Unit).flatMap {
            api.autoScanChannel(uri)
        }
                .onErrorResumeNext { error -> Single.error(parseError(error)) }
                .map { true }
    }

    // Smart Wifi Management
    fun getSmartWifi(): Single<SmartWifiEntity> = api.getSmartWifi(capabilitiesManager.getUri(FiberResource.SMART_WIFI))

    /**
     * Sends a new SmartWifiEntity built from both arguments. Neither this method nor getSmartWifi
     * maps errors, so raw transport or HTTP errors reach the caller.
     */
    fun setSmartWifi(enable: Boolean, steeringStatus: Int): Single<SmartWifiEntity> {
        val status = SmartWifiEntity(enable, steeringStatus)
        return api.setSmartWifi(capabilitiesManager.getUri(FiberResource.SMART_WIFI), status)
    }

    // Generic info

    fun getGeneralInfo(): Single<GeneralInfoEntity> =
            initApi()
                    .flatMap { api.getGeneralInfo(capabilitiesManager.getUri(FiberResource.GENERAL_INFO)) }
                    .onErrorResumeNext { error -> Single.error(parseError(error)) }

    /**
     * Like getGeneralInfo, rebuilds the client through initApi first with the cached admin
     * credentials. The WAN URI is resolved inside flatMap, after the probe.
     */
    fun getWan(): Single<WanEntity> =
            initApi()
                    .flatMap { api.getWan(capabilitiesManager.getUri(FiberResource.WAN)) }
                    .onErrorResumeNext { error -> Single.error(parseError(error)) }

    // Phone
    fun phoneTest(): Single<Boolean> = api.getVoIPInfo(capabilitiesManager.getUri(FiberResource.SIP))
            .map(PhoneTestLinesMapper)
            .filter(PhoneTestLinesFilter)
            .switchIfEmpty(Single.error(ResourceNotFoundException()))
            .flatMap {
                // zip runs both ring requests and PhoneTestBiFunction combines their results;
                // entries 0 and 1 of the mapped lines are used. A value rejected by
                // PhoneTestLinesFilter never reaches this point: switchIfEmpty turns it into
                // ResourceNotFoundException, which parseTestPhoneError keeps as an error.
                Single.zip(
                        api.ring(capabilitiesManager.getUri(FiberResource.RING), it[0].toMap()),
                        api.ring(capabilitiesManager.getUri(FiberResource.RING), it[1].toMap()),
                        PhoneTestBiFunction
                )
            }
            .onErrorResumeNext { error -> parseTestPhoneError(error) }

    /**
     * getConnectedApParams yields the band of the connected point and its index; the band's value
     * fills {freq}.
     */
    fun getConnectedAP(): Single<WlanAccessPoint> =
            getConnectedApParams()
                    .flatMap { internalGetWifiAccessPoint(it.first.value, it.second) }

    /**
     * The receiver of run is the 2.4 GHz request, passed on as `this`. The 5 and 6 GHz requests
     * are only built here. TurnWifiOffInBandOrder receives all three along with the connected
     * point's band and index.
     */
    fun turnWifiOff(): Single<Boolean> =
            api.editWifiInterface(
                    capabilitiesManager.getUri(FiberResource.WLAN_INTERFACE).replace("{freq}", FreqType.GHZ_24.value),
                    BuildApiRequestParams.getWifiOffParams()
            ).run {
                // Built but not subscribed here; nothing is sent until an operator that receives
                // it subscribes.
                val turnOff5Ghz = api.editWifiInterface(
                        capabilitiesManager.getUri(FiberResource.WLAN_INTERFACE).replace("{freq}", FreqType.GHZ_5.value),
                        BuildApiRequestParams.getWifiOffParams()
                )
                val turnOff6Ghz = api.editWifiInterface(
                        capabilitiesManager.getUri(FiberResource.WLAN_INTERFACE).replace("{freq}", FreqType.GHZ_6.value),
                        BuildApiRequestParams.getWifiOffParams()
                )
                // Errors first go to TurnWifiOffFallback with the 2.4 and 5 GHz requests, and only
                // what still fails there is mapped by parseErrorWithParams. delay holds back
                // success by 5 seconds; Single.delay with its default settings passes errors on
                // without waiting.
                getConnectedApParams()
                        .flatMap(TurnWifiOffInBandOrder(turnOff5Ghz, turnOff6Ghz, this))
                        .map(TurnWifiOffResultTrue)
                        .onErrorResumeNext(TurnWifiOffFallback(this, turnOff5Ghz))
                        .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
                        .delay(5L, TimeUnit.SECONDS)
            }


    /**
     * Finds the guest point on the 2.4 GHz interface, sets its status and writes its update info.
     * Unlike the other access point edits it does not call prepareApToReconnect, so the reconnect
     * cache is left as it was. The result is true whenever TurnGuestWifiSplitChecker lets the
     * write through.
     */
    fun turnGuestWifi(status: APStatus): Single<Boolean> =
            getWifiGuest()
                    .flatMap {
                        it.status = status
                        // The guest point's idx fills {mac}.
                        val uri = capabilitiesManager.getUri(FiberResource.WLAN_ACCESS_POINT)
                                .replace("{freq}", FreqType.GHZ_24.value)
                                .replace("{mac}", it.idx)
                        api.editWifiAccessPointCredentials(uri, it.updateInfo)
                    }
                    .flatMap(TurnGuestWifiSplitChecker)
                    .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
                    .map { true }


    /**
     * The duration is sent as its decimal string inside getTempSwitchOnInfo, on the
     * WLAN_TEMP_SWITCH_ON resource of the guest point; TurnGuestWifiOnTemporizedResultCheck
     * decides the Boolean.
     */
    fun turnGuestWifiOnTemporized(duration: Int): Single<Boolean> =
            getWifiGuest()
                    .flatMap {
                        val uri = capabilitiesManager.getUri(FiberResource.WLAN_TEMP_SWITCH_ON)
                                .replace("{freq}", FreqType.GHZ_24.value)
                                .replace("{mac}", it.idx)
                        api.temporalSwitchWifiOn(uri, it.getTempSwitchOnInfo(duration.toString()))
                    }
                    .flatMap(TurnGuestWifiOnTemporizedResultCheck)
                    .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }

    // Notifications
    fun getNotificationConfig(): Single<Notifications> = api.getNotificationInfo(capabilitiesManager.getUri(FiberResource.NOTIFICATIONS))
            .onErrorResumeNext { error -> Single.error(parseError(error)) }

    /**
     * The three Boolean flags are always written as ENABLED or DISABLED, while a null newLoginGui
     * leaves that flag as a fresh Notifications holds it.
     */
    fun setNotificationFlags(lostCalls: Boolean, ipChanged: Boolean, newLanDevice: Boolean, newLoginGui: Boolean?): Single<Notifications> {
        val notifications = Notifications().apply {
            setLostCalls(if (lostCalls) Toggle.ENABLED else Toggle.DISABLED)
            setIpChanged(if (ipChanged) Toggle.ENABLED else Toggle.DISABLED)
            setNewLanDevice(if (newLanDevice) Toggle.ENABLED else Toggle.DISABLED)

            if (newLoginGui != null)
                setNewLoginGui(if (newLoginGui) Toggle.ENABLED else Toggle.DISABLED)
        }

        // The router's reply is returned, not the object that was sent.
        return api.setNotificationFlags(capabilitiesManager.getUri(FiberResource.NOTIFICATIONS), notifications.toMap())
                .onErrorResumeNext { error -> Single.error(parseError(error)) }
    }

    /**
     * Both requests are built at call time but run only on subscription, in this order: read the
     * email data, replace the address, write it, then read the notification config, which becomes
     * the result. A failure at any step stops the chain and is mapped by parseError.
     */
    fun setNotificationEmail(email: String): Single<Notifications> {
        val getNotificationEmail = api.getNotificationEmail(capabilitiesManager.getUri(FiberResource.NOTIFICATIONS_EMAIL))
        val getNotificationInfo = api.getNotificationInfo(capabilitiesManager.getUri(FiberResource.NOTIFICATIONS))

        return getNotificationEmail
            .map { notificationEmailsData ->
                notificationEmailsData.refreshEmailAddress(email)
                notificationEmailsData
            }
            .flatMap { api.setNotificationEmail(capabilitiesManager.getUri(FiberResource.NOTIFICATIONS_EMAIL), it.toMap()) }
            .flatMap { getNotificationInfo }
            .onErrorResumeNext { error -> Single.error(parseError(error)) }
    }

    // Connected Devices
    fun getConnectedDevices(nowConnected: Boolean): Single<List<DeviceConnected>> = api.getConnectedDevices(capabilitiesManager.getUri(FiberResource.CONNECTED_DEVICES))
            .flattenAsObservable { it }
            .filter { (_, active) -> active == nowConnected }
            .toList()
            .onErrorResumeNext { error -> Single.error(parseError(error)) }

    /**
     * No parse function is applied, so errors reach the caller unchanged.
     */
    fun getWifiDeviceList(): Single<List<WifiDeviceEntity>> =
            api.getWifiDeviceList(capabilitiesManager.getUri(FiberResource.DEVICES_CONNECTION_INFO))

    /**
     * Registers and enables the device in parental control, then adds schedule rules for every id
     * from 1 to 168. The result is true when the router returns a non-empty rule list.
     */
    fun blockDevice(deviceMac: String): Single<Boolean> =
            checkDeviceRegisterParentalControl(deviceMac).flatMap { isAllowed ->
                val devicesRuleId = DevicesMapper.toDeviceRuleId((1..168).toSet())
                // Errors from addDeviceRules have already gone through parseDeviceRuleError before
                // parseError sees them.
                addDeviceRules(deviceMac, devicesRuleId)
            }.map { it.isNotEmpty() }
                    .onErrorResumeNext { error -> Single.error(parseError(error)) }

    /**
     * The register request runs first and the enable request only after it succeeds. Both bodies
     * carry Utils.addColonToBssid(deviceMac), while the enable URI takes deviceMac as passed. The
     * result is true when both succeed; a failure is passed on unmapped to the caller's chain.
     */
    private fun checkDeviceRegisterParentalControl(deviceMac: String): Single<Boolean> = run {
        api.getParentalControlDevices(capabilitiesManager.getUri(FiberResource.PC_DEVICES))
        val getPCDevices = api.registerDeviceParentalControl(capabilitiesManager.getUri(FiberResource.PC_DEVICES), BuildApiRequestParams.getEnableRulesParams(Utils.addColonToBssid(deviceMac)))
        val updatePCDevice = api.enableDeviceParentalControl(capabilitiesManager.getUri(FiberResource.PC_DEVICES_MAC).replace("{mac}", deviceMac), BuildApiRequestParams.getEnableRulesParams(Utils.addColonToBssid(deviceMac)))
        getPCDevices.flatMap {
            updatePCDevice
        }.map { true}
    }

    /**
     * Strips colons from each stored MAC with Utils.removeColonFromBssid and compares
     * case-insensitively, returning on the first match. The given mac is only lowercased, so it
     * must already be colon-free to match. An empty list gives false.
     */
    private fun containsMac(blockedDevices: List<DeviceBlocked>, mac: String): Boolean {
        blockedDevices.forEach {
            if (Utils.removeColonFromBssid(it.mac).lowercase() == mac.lowercase()) {
                return true
            }
        }
        return false
    }

    /**
     * Deletes the same ids 1 to 168 that blockDevice adds, through
     * deleteMultipleDeviceScheduleRule, so a dropped connection with the message that method
     * recognizes also counts as unblocked.
     */
    fun unblockDevice(deviceMac: String): Single<Boolean> =
            deleteMultipleDeviceScheduleRule(deviceMac, DevicesMapper.toDeviceRuleId((1..168).toSet()))


    // Parental Control
    fun getDeviceScheduleRules(mac: String): Single<List<RuleIdEntity>> =
            api.getDeviceScheduleRule(capabilitiesManager.getUri(FiberResource.PC_DEVICES_MAC_SCHEDULES).replace("{mac}", mac))
                    .map(DeviceScheduleRulesSorter)
                    .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }

    /**
     * Registers the device in parental control before adding, as blockDevice does, and rebuilds
     * the router's reply into entities holding only each id. Errors are mapped twice: first by
     * parseDeviceRuleError inside addDeviceRules, then by parseErrorWithParams.
     */
    fun addDeviceScheduleRule(mac: String, rulesIds: Set<Int>): Single<List<RuleIdEntity>> =
            checkDeviceRegisterParentalControl(mac).flatMap { isAllowed ->
                val devicesRuleId = DevicesMapper.toDeviceRuleId(rulesIds)
                addDeviceRules(mac, devicesRuleId)
            }.map { it.map { RuleIdEntity(it.id) } }
                    .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }


    /**
     * Sends the whole rule list to the device's schedules resource in one request; an internal
     * server error here becomes RuleConflictException.
     */
    private fun addDeviceRules(mac: String, rulesIds: List<RuleIdEntity>): Single<List<RuleIdEntity>> {

        return api.addDeviceScheduleRule(capabilitiesManager.getUri(FiberResource.PC_DEVICES_MAC_SCHEDULES).replace("{mac}", mac), rulesIds)
                .onErrorResumeNext { error -> Single.error(parseDeviceRuleError(error)) }
    }

    /**
     * The rule id fills {id} as its decimal string; any successful response becomes true.
     */
    fun deleteDeviceScheduleRule(mac: String, ruleId: Int): Single<Boolean> =
            api.deleteDeviceScheduleRule(capabilitiesManager.getUri(FiberResource.PC_DEVICES_MAC_SCHEDULES_ID)
                    .replace("{mac}", mac).replace("{id}", ruleId.toString()))
                    .map { true }
                    .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }

    /**
     * Sends all ids in one request; success becomes true.
     */
    fun deleteMultipleDeviceScheduleRule(mac: String, rulesIds: List<RuleIdEntity>): Single<Boolean> =
            api.deleteMultipleDeviceScheduleRule(capabilitiesManager.getUri(FiberResource.PC_DEVICES_MAC_SCHEDULES).replace("{mac}", mac), rulesIds)
                    .map { true }
                    .onErrorResumeNext { error ->
                        if (error.message?.contains("unexpected end of stream on Connection") == true) {
                            // A failure whose message contains this text is reported as success. A
                            // null message fails the check and goes to the mapper.
                            Single.just(true)
                        } else {
                            Single.error(parseErrorWithParams(error))
                        }
                    }


    /**
     * Sends the alias to the connected device's resource and returns the device info the router
     * replies with.
     */
    fun setDeviceAliasApi(mac: String, alias: String): Single<DeviceInfoConnection> =
            api.setDeviceAlias(capabilitiesManager.getUri(FiberResource.CONNECTED_DEVICES_MAC).replace("{mac}", mac), BuildApiRequestParams.getSetAliasParams(alias))
                    .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }


    /**
     * Get the schedule status of the device
     * @param mac
     */
    fun getDeviceScheduleStatus(mac: String): Single<DeviceScheduleStatus> =
            api.getDeviceScheduleRule(capabilitiesManager.getUri(FiberResource.PC_DEVICES_MAC_SCHEDULES).replace("{mac}", mac))
                    .map(DeviceScheduleStatusMapper.FromRules)
                    .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }


    //Usb ports
    fun getUsbPorts() = api.getUsbPorts(capabilitiesManager.getUri(FiberResource.USB_PORT))
            .onErrorResumeNext { error -> Single.error(parseError(error)) }

    /**
     * The first onErrorResumeNext re-emits the same error, so only parseErrorWithParams changes
     * what the caller sees.
     */
    fun getUsbDevices(portId: String) = api.getUsbDevices(capabilitiesManager.getUri(FiberResource.USB_PORT_ID).replace("{id}", portId))
            .onErrorResumeNext { error -> Single.error(error) }
            .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }

    /**
     * Fails with ResourceNotFoundException when the port list is null or empty, when no port has
     * this id, or when the matching port is not connected. Only a connected port gets the eject
     * request, and EjectUsbResultMapper turns the reply into the Boolean.
     */
    fun ejectUsb(portId: String, hid: String): Single<Boolean> =
            getUsbPorts().flatMap { usbPortsList ->
                if (usbPortsList?.isNotEmpty() == true) {
                    val portToUnmount = usbPortsList.firstOrNull { it.id == portId }
                    when (portToUnmount?.connected) {
                        // Colons are removed from hid before it fills {hid}; for example
                        // "01:23:45" becomes "012345". Errors from getUsbPorts pass through
                        // parseError and then parseErrorWithParams.
                        true -> api.ejectUsb(capabilitiesManager.getUri(FiberResource.USB_PORT_EJECT).replace("{id}", portId).replace("{hid}", hid.replace(":","")))
                        else -> Single.error(ResourceNotFoundException())
                    }
                } else Single.error(ResourceNotFoundException())
            }.flatMap(EjectUsbResultMapper).onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }


    fun getWifiScheduleRules(interfaceId: String, accessPointIdx: String): Single<List<WifiRuleApiEntity>> {

        // Fills {freq} and {mac}; WifiScheduleRulesSorter orders the router's rules before they
        // are returned.
        val uri = capabilitiesManager.getUri(FiberResource.WLAN_SCHEDULE).replace("{freq}", interfaceId).replace("{mac}", accessPointIdx)

        return api.getWifiScheduleRules(uri).map(WifiScheduleRulesSorter)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }

    }

    /**
     * Like autoScanChannel, prepares the reconnect cache from the cached bssid and password at
     * call time, then defers the add until subscription. Errors go through parseWifiRuleError: an
     * internal server error becomes RuleConflictException and insufficient storage becomes
     * WifiRuleLimitException.
     */
    fun addWifiScheduleRule(interfaceId: String, accessPointIdx: String, ruleIds: List<RuleIdEntity>): Single<Boolean> {

        val uri = capabilitiesManager.getUri(FiberResource.WLAN_SCHEDULE).replace("{freq}", interfaceId).replace("{mac}", accessPointIdx)

        val changedWlanAccessPoint = WlanAccessPoint()
        changedWlanAccessPoint.bssid = routerCache.connectedBssid
        changedWlanAccessPoint.password = routerCache.connectedPassword
        prepareApToReconnect(changedWlanAccessPoint)


        return Single.just(Unit).flatMap {
            api.addWifiScheduleRule(uri, ruleIds)
        }.map { true }
                .onErrorResumeNext { error -> Single.error(parseWifiRuleError(error)) }
    }

    /**
     * Fills {freq}, {mac} and {id}. The reconnect cache is prepared as in addWifiScheduleRule
     * before the delete is sent.
     */
    fun deleteWifiScheduleRule(interfaceId: String, accessPointIdx: String, ruleId: Int): Single<Boolean> {

        val uri = capabilitiesManager.getUri(FiberResource.WLAN_SCHEDULE_ID)
                .replace("{freq}", interfaceId)
                .replace("{mac}", accessPointIdx)
                .replace("{id}", ruleId.toString())

        val changedWlanAccessPoint = WlanAccessPoint()

        changedWlanAccessPoint.bssid = routerCache.connectedBssid
        changedWlanAccessPoint.password = routerCache.connectedPassword
        prepareApToReconnect(changedWlanAccessPoint)

        return Single.just(Unit).flatMap {
            api.deleteWifiScheduleRule(uri)
        }.map { true }
                .onErrorResumeNext { error -> Single.error(parseWifiRuleError(error)) }
    }

    /**
     * Deletes the listed rules in one request on the schedule collection URI, with the same
     * reconnect preparation and error mapping as the single delete.
     */
    fun deleteMultipleWifiScheduleRuleApi(interfaceId: String, accessPointIdx: String, ruleIds: List<RuleIdEntity>): Single<Boolean> {

        val uri = capabilitiesManager.getUri(FiberResource.WLAN_SCHEDULE)
                .replace("{freq}", interfaceId)
                .replace("{mac}", accessPointIdx)


        val changedWlanAccessPoint = WlanAccessPoint()
        changedWlanAccessPoint.bssid = routerCache.connectedBssid
        changedWlanAccessPoint.password = routerCache.connectedPassword
        prepareApToReconnect(changedWlanAccessPoint)

        return Single.just(Unit).flatMap {
            api.deleteMultipleWifiScheduleRule(uri, ruleIds)
        }.map { true }
                .onErrorResumeNext { error -> Single.error(parseWifiRuleError(error)) }
    }

    /**
     * Sends only the enabled flag; neither this method nor getWifiSchedule maps errors.
     */
    fun setWifiSchedule(interfaceId: String, accessPointIdx: String, enabled: Boolean): Single<WifiScheduleEntity> {
        val uri = capabilitiesManager.getUri(FiberResource.WLAN_SCHEDULE_ENABLE)
                .replace("{freq}", interfaceId)
                .replace("{mac}", accessPointIdx)


        return api.setWifiSchedule(uri, WifiScheduleEntity(enabled))
    }

    fun getWifiSchedule(interfaceId: String, accessPointIdx: String): Single<WifiScheduleEntity> {
        val uri = capabilitiesManager.getUri(FiberResource.WLAN_SCHEDULE_ENABLE)
                .replace("{freq}", interfaceId)
                .replace("{mac}", accessPointIdx)


        return api.getWifiSchedule(uri)
    }


    /**
     * Runs the probe but, unlike getVersion and login, does not store the capability list.
     */
    fun getCapabilities(): Single<CapabilitiesRouter> = initApi()

    /**
     * Probes first, so the ONT request uses the freshly built client and its URI is resolved after
     * the probe.
     */
    fun getOnt(): Single<OntInfo> =
        initApi()
            .flatMap { api.getOnt(capabilitiesManager.getUri(FiberResource.ONT)) }

    /**
     * Uses the current client without probing and returns errors unmapped.
     */
    fun configOntPassword(ontPassword: String): Single<OntInfo> =
            api.configOnt(capabilitiesManager.getUri(FiberResource.ONT), BuildApiRequestParams.getOntParams(ontPassword))


    /**
     * Same request as getWifiInterface, used by the guest and main-band lookups.
     */
    internal fun internalGetWifiInterface(interfaceId: String): Single<WlanInterface> {
        val uri = capabilitiesManager.getUri(FiberResource.WLAN_INTERFACE).replace("{freq}", interfaceId)

        return api.getWifiInterface(uri).onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
    }

    private fun internalGetWifiAccessPoint(interfaceId: String, accessPointIdx: String): Single<WlanAccessPoint> {
        val uri = capabilitiesManager.getUri(FiberResource.WLAN_ACCESS_POINT)
                .replace("{freq}", interfaceId)
                .replace("{mac}", accessPointIdx)

        return api.getWifiAccessPoint(uri)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
    }

    /**
     * Lists the 2.4 GHz interface's access points through WifiGuestMapper, fetches each one, keeps
     * those that pass WifiGuestFilter and hands the list to WifiGuestFirst. flatMap merges the
     * fetches, so the list follows completion order, and any failed fetch fails the whole lookup.
     */
    private fun getWifiGuest() = internalGetWifiInterface(FreqType.GHZ_24.value).flattenAsObservable(WifiGuestMapper)
            .flatMap { internalGetWifiAccessPoint(FreqType.GHZ_24.value, it.idx).toObservable() }
            .filter(WifiGuestFilter).toList().map(WifiGuestFirst)

    /**
     * Same lookup as getWifiGuest for the given band, using MainFreqApMapper, MainFreqApFilter and
     * MainFreqApFirst.
     */
    private fun getMainFreqAp(freqType: FreqType) = internalGetWifiInterface(freqType.value).flattenAsObservable(MainFreqApMapper)
            .flatMap { internalGetWifiAccessPoint(freqType.value, it.idx).toObservable() }.filter(MainFreqApFilter).toList().map(MainFreqApFirst)

    /**
     * Reads one connected device's details; DeviceDetailCheck processes the reply and
     * DeviceDetailError handles failures.
     */
    private fun getDeviceDetail(deviceMac: String): Single<DeviceInfoConnection> = api.getDeviceInfoConnectionAsSingle(capabilitiesManager.getUri(FiberResource.CONNECTED_DEVICES_MAC).replace("{mac}", deviceMac))
            .flatMap(DeviceDetailCheck)
            .onErrorResumeNext(DeviceDetailError)

    /**
     * Uses the capabilities resource's default URI rather than capabilitiesManager.getUri and maps
     * errors with parseError.
     */
    private fun internalGetCapabilities() =
        api.getCapabilities(FiberResource.CAPABILITIES.defaultUri)
            .onErrorResumeNext { error -> Single.error(parseError(error)) }


    private fun getConnectedApParams(): Single<Pair<FreqType, String>> {
        // Read and lowercased at call time, so a later change to connectedBssid does not affect
        // this request.
        val connectedAPBssid = routerCache.connectedBssid.lowercase()

        // getWifi runs on the io scheduler. ConnectedApParams receives this service and the
        // lowercased bssid and produces the band and index pair.
        return getWifi()
                .subscribeOn(Schedulers.io())
                .flatMap(ConnectedApParams(this, connectedAPBssid))
    }

    private fun saveCapabilities(capabilities: CapabilitiesRouter) {
        // Stores lsCapabilityInfo through the static FiberCapabilitiesManager.storeMap, not
        // through the injected instance.
        FiberCapabilitiesManager.storeMap(capabilities.lsCapabilityInfo)
    }

    // Api Errors

    private fun parseError(throwable: Throwable): Throwable =
            when {
                // Only messages are checked; a throwable whose message matches neither check is
                // returned unchanged, type included.
                VersionRouterUtil.isApiCredentialsError(throwable.message) -> UnauthorizedException()
                VersionRouterUtil.isNotFoundError(throwable.message) -> ResourceNotFoundException()
                else -> throwable
            }


    /**
     * For phoneTest an unclassified error ends as success with true. Only credentials or not-found
     * messages, or a ResourceNotFoundException, stay errors.
     */
    private fun parseTestPhoneError(error: Throwable): Single<Boolean> =
            when {
                VersionRouterUtil.isApiCredentialsError(error.message) -> Single.error(UnauthorizedException())
                VersionRouterUtil.isNotFoundError(error.message) -> Single.error(ResourceNotFoundException())
                else -> {
                    when (error) {
                        is ResourceNotFoundException -> Single.error(ResourceNotFoundException())
                        else -> Single.just(true)
                    }
                }
            }


    private fun parseWifiRuleError(throwable: Throwable): Throwable =
            when {
                // Message checks come before type checks, so an SSL or socket error whose message
                // matches one of them is classified by that check. SSLException counts as
                // connection lost here, unlike in parseErrorWithParams.
                VersionRouterUtil.isApiCredentialsError(throwable.message) -> UnauthorizedException()
                VersionRouterUtil.isNotFoundError(throwable.message) -> ResourceNotFoundException()
                VersionRouterUtil.isInternalServerError(throwable.message) -> RuleConflictException()
                VersionRouterUtil.isInsufficientStorage(throwable.message) -> WifiRuleLimitException()
                throwable is SSLException -> ExecutedButConnectionLostException()
                throwable is SocketException -> ExecutedButConnectionLostException()
                throwable is SocketTimeoutException -> ExecutedButConnectionLostException()
                else -> throwable
            }


    /**
     * Prints the stack trace of every error it receives, then maps both internal server and
     * not-implemented messages to ResourceNotFoundException. Other errors keep their type unless
     * they are socket errors or timeouts.
     */
    private fun parseErrorWithParams(throwable: Throwable): Throwable {
        throwable.printStackTrace()
        return when {
            VersionRouterUtil.isApiCredentialsError(throwable.message) -> UnauthorizedException()
            VersionRouterUtil.isNotFoundError(throwable.message) -> ResourceNotFoundException()
            VersionRouterUtil.isInternalServerError(throwable.message) -> ResourceNotFoundException()
            VersionRouterUtil.isNotImplementedError(throwable.message) -> ResourceNotFoundException()
            throwable is SocketException -> ExecutedButConnectionLostException()
            throwable is SocketTimeoutException -> ExecutedButConnectionLostException()
            else -> throwable
        }
    }

    /**
     * Never returns the original throwable: anything not matched by a message check becomes
     * ExecutedButConnectionLostException, so the two type checks give the same result as the
     * fallback.
     */
    private fun parseErrorConnectionLost(error: Throwable): Throwable =
            when {
                VersionRouterUtil.isApiCredentialsError(error.message) -> UnauthorizedException()
                VersionRouterUtil.isNotFoundError(error.message) -> ResourceNotFoundException()
                VersionRouterUtil.isInternalServerError(error.message) -> ResourceNotFoundException()
                VersionRouterUtil.isNotImplementedError(error.message) -> ResourceNotFoundException()
                error is SocketException -> ExecutedButConnectionLostException()
                error is SocketTimeoutException -> ExecutedButConnectionLostException()
                else -> ExecutedButConnectionLostException()
            }

    /**
     * Same checks as parseErrorWithParams, except that an internal server error becomes a rule
     * conflict.
     */
    private fun parseDeviceRuleError(throwable: Throwable): Throwable =
            when {
                VersionRouterUtil.isApiCredentialsError(throwable.message) -> UnauthorizedException()
                VersionRouterUtil.isNotFoundError(throwable.message) -> ResourceNotFoundException()
                VersionRouterUtil.isInternalServerError(throwable.message) -> RuleConflictException()
                VersionRouterUtil.isNotImplementedError(throwable.message) -> ResourceNotFoundException()
                throwable is SocketException -> ExecutedButConnectionLostException()
                throwable is SocketTimeoutException -> ExecutedButConnectionLostException()
                else -> throwable
            }


    /**
     * Con cada cambio en un acces point se debe actualizar el bssid y password en la caché para el modal de reconexion
     * @param accessPoint
     */
    private fun prepareApToReconnect(accessPoint: WlanAccessPoint) {

        // In combined manner the cache is updated whichever bssid is connected.
        if (accessPoint.manner == Manner.COMBINED) {//combined ssid
            routerCache.reconnectPassword = accessPoint.password//pass first in reconnect cache
            routerCache.reconnectSsid = reconnectSsidOf(accessPoint) // the ssid the access point keeps

            routerCache.forceNewProfile = true // force new profile
        } else {//no combined ssid
            // Compared case-insensitively against the bssid cached as connected.
            if (routerCache.connectedBssid.lowercase() == accessPoint.bssid.lowercase()) {//is connected bssid
                routerCache.reconnectPassword = accessPoint.password//pass first in reconnect cache

                routerCache.reconnectSsid = reconnectSsidOf(accessPoint) // the ssid the access point keeps

                routerCache.forceNewProfile = true // force new profile
            } else {//not the connected bssid
                // Only the ssid is written here; reconnectPassword and forceNewProfile keep
                // whatever an earlier call left in them.
                routerCache.reconnectSsid = routerCache.connectedSsid // assign our current ssid to use in reconnect
                //do not force new profile
            }
        }

    }

    /**
     * An edit may have written a new ssid; the access points built for schedules and scans
     * carry none, and keep the current one.
     */
    private fun reconnectSsidOf(accessPoint: WlanAccessPoint): String =
            if (accessPoint.ssid.isNullOrEmpty()) routerCache.connectedSsid else accessPoint.ssid

}
