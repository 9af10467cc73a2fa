/*
 * Talks to a router's web interface over HTTP: it logs in, reads status pages and posts
 * configuration forms, and returns each operation as an RxJava Single. Most public methods start
 * with getLoginSession, which fetches fresh auth data from index.cgi, logs in with the admin
 * credentials held in RouterCache and emits a session id; buildRequest then puts that id into page
 * URLs. Livebox20Parser turns responses into models, and Build20RequestParams builds the form
 * bodies for writes. editWifiAccessPoint, setChannel and setAccessPointStatus first read the
 * current access point form, change it, record reconnect details in RouterCache and then post the
 * whole form back. In several paths, socket errors and timeouts are reported as
 * ExecutedButConnectionLostException.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.communication.gui.HttpCommunication
import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.api.util.Build20RequestParams
import com.orange.liveboxlib.data.router.cache.RouterCache
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import com.orange.liveboxlib.data.router.model.legacy.Dsl
import com.orange.liveboxlib.data.router.model.legacy.FiberResource
import com.orange.liveboxlib.data.router.model.legacy.GeneralInfoEntity
import com.orange.liveboxlib.data.router.model.legacy.LoginAuth
import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus
import com.orange.liveboxlib.data.router.model.legacy.OperationType
import com.orange.liveboxlib.data.router.model.legacy.Resource
import com.orange.liveboxlib.data.router.model.legacy.Status
import com.orange.liveboxlib.data.router.model.legacy.Usb
import com.orange.liveboxlib.data.router.model.legacy.WanEntity
import com.orange.liveboxlib.data.router.model.legacy.Wifi
import com.orange.liveboxlib.data.router.model.legacy.WifiFreq
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo20
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesRouter
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter
import com.orange.liveboxlib.data.util.Utils
import com.orange.liveboxlib.domain.router.model.APStatus
import com.orange.liveboxlib.domain.router.model.DeviceScheduleStatus
import com.orange.liveboxlib.domain.router.model.UsbPort
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.collections.listOf
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class Livebox20Service @Inject constructor() {

    /**
     * Shared by every call. Field injection must finish before any method runs, or the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var httpCommunication: HttpCommunication
    /**
     * Supplies the admin credentials and the connected BSSID/SSID. prepareApToReconnect also
     * writes reconnect data back into it.
     */
    @Inject lateinit var routerCache: RouterCache

    /**
     * REST service to get livebox version
     */
    fun getVersion(): Single<String> {
        // The timeout is set on the shared HttpCommunication and restored in doFinally, which runs
        // on success, error or dispose.
        httpCommunication.setTimeout(CHECK_VERSION_TIMEOUT)

        return httpCommunication
                .request(INDEX_HTML)
                .map { Livebox20Parser.parseVersion(it) }
                .doFinally { httpCommunication.resetTimeout() }
    }

    /**
     * Do the login using the provided credentials
     */
    fun login(user: String, password: String): Single<Boolean> {
        // The auth data is fetched fresh right before the login POST, so the login always pairs
        // with the auth values from the same index.cgi response.
        return getLoginAuth()
                .flatMap { login(user, password, it) }
    }

    /**
     * Single that makes the reboot of the router
     */
    fun reboot(): Single<Boolean> {
        // The parser's return value is thrown away: the Single emits true whenever the request and
        // parseReboot finish without throwing.
        return getLoginSession()
                .flatMap { httpCommunication.request(buildRequest(REBOOT_PAGE, it, REBOOT_ACTION)) }
                .map { Livebox20Parser.parseReboot(it) }
                .flatMap { Single.just(true) }
    }

    /**
     * Get status of internet (INFORMATIONS page)
     */
    fun getRouterStatus(): Single<Status> {
        // getLoginSession performs two requests (auth fetch and login POST) before this page
        // request, and that happens on every call.
        return getLoginSession()
                .flatMap { httpCommunication.request(buildRequest(HOME_PAGE, it)) }
                .map { Livebox20Parser.parseStatus(it) }
    }

    /**
     * Return general data of livebox
     */
    fun getGeneralInfo(): Single<GeneralInfoEntity> {
        return getLoginSession()
                .flatMap { httpCommunication.request(buildRequest(INFOSYS_MAIN_PAGE, it)) }
                .map { Livebox20Parser.parseMainInfoSys(it) }
    }

    /**
     * Return WAN info
     */
    fun getWan(): Single<WanEntity> {

        // These locals carry values from earlier steps to the final parse. They are assigned in
        // doOnSuccess, so each subscription refills them before they are read.
        var technology: String? = null
        var mac: String? = null
        lateinit var session: String

        // Three page reads run in sequence: the internet page gives the ADSL mode, getRouterStatus
        // gives the WAN MAC, and the ADSL infosys page is parsed with both. getRouterStatus logs
        // in on its own, while the last request reuses the first session.
        return getLoginSession()
                .doOnSuccess { session = it }
                .flatMap { httpCommunication.getJsoupDocument(buildRequest(INTERNET_PAGE, it)) }
                .map { Livebox20Parser.parseWanStatus(it) }
                .doOnSuccess { technology = it.adslMode }
                .flatMap { getRouterStatus() }
                .doOnSuccess { mac = it.wanMacAddress }
                .flatMap { httpCommunication.request(buildRequest(INFOSYS_ADSL, session)) }
                .map { Livebox20Parser.parseAdslInfoSys(it, technology, mac) }

    }


    /**
     * Return DSL info
     */
    fun getDsl(): Single<Dsl> {
        return getLoginSession()
                .flatMap { httpCommunication.request(buildRequest(INFOSYS_MAIN_PAGE, it)) }
                .map { Livebox20Parser.parseDslQualityParams(it) }
    }

    /**
     * Return resources access
     */
    fun getCapabilities(): Single<CapabilitiesRouter> {

        // Built locally with no router request. It lists read-only access to capabilities, general
        // info, DSL and WAN.
        val list = listOf(
                CapabilityInfoRouter(FiberResource.CAPABILITIES.key, OperationType.R_MODE, Resource.CAPABILITIES_ROUTER.value),
                CapabilityInfoRouter(FiberResource.GENERAL_INFO.key, OperationType.R_MODE, Resource.GENERAL_INFO_ROUTER.value),
                CapabilityInfoRouter(FiberResource.DSL.key, OperationType.R_MODE, Resource.WAN_DSL.value),
                CapabilityInfoRouter(FiberResource.WAN.key, OperationType.R_MODE, Resource.WAN.value)
        )

        return Single.just(CapabilitiesRouter(list))
    }

    /**
     *  Return full Wi-fi access point details
     */
    fun getWifiAccessPoint(accessPointIdx: String): Single<WifiInfo> {

        // session and the wifiInfo holder pass data between steps. The result parsed from the
        // wireless page is stored in the holder and later combined with the infosys Wi-Fi page
        // result.
        var session: String = ""
        val wifiInfo = Ref.ObjectRef<Any?>()

        // Order matters: the wireless page must be parsed and stored in the holder before
        // MergeAccessPoint reads it after the second request.
        return getLoginSession()
                .doOnSuccess { session = it }
                .flatMap { httpCommunication.getJsoupDocument(buildRequest(WIFI_PAGE, it)) }
                .map { Livebox20Parser.parseWifiAccessPoint(it) }
                .doOnSuccess(SetAccessPointResult(wifiInfo))
                .flatMap { httpCommunication.request(buildRequest(INFOSYS_WIFI_PAGE, session)) }
                .map { Livebox20Parser.parseWifiInfoSys(it) }
                .map(MergeAccessPoint(wifiInfo))
                // Only the access point matching the requested BSSID is returned
                .flatMap(MatchAccessPoint(accessPointIdx))

    }

    /**
     * Get information to edit the access point
     * We are going to get the original info and update the values
     */
    fun getWifiAccessInfoForEdit(accessPointIdx: String): Single<WifiInfo20> {

        // Same two-page flow as getWifiAccessPoint, but the wireless page is parsed as editable
        // form data (WifiInfo20), and the holder is also handed to the final matching step.
        var session: String = ""
        val wifiInfo = Ref.ObjectRef<Any?>()

        return getLoginSession()
                .doOnSuccess { session = it }
                .flatMap { httpCommunication.getJsoupDocument(buildRequest(WIFI_PAGE, it)) }
                .map { Livebox20Parser.parseWifiStatus(it) }
                .doOnSuccess(SetEditResult(wifiInfo))
                .flatMap { httpCommunication.request(buildRequest(INFOSYS_WIFI_PAGE, session)) }
                .map { Livebox20Parser.parseWifiInfoSys(it) }
                .map(CopyBssidToResult(wifiInfo))
                // Only the access point matching the requested BSSID is returned
                .flatMap(MatchEditAccessPoint(accessPointIdx, wifiInfo))
    }

    /**
     * Edit Wi-fi: SSID & Password
     */
    fun editWifiAccessPoint(accessPointIdx: String, ssid: String, password: String): Single<Boolean> {
        // An empty ssid or password keeps the value read from the router, so a caller can change
        // just one of them.
        return getWifiAccessInfoForEdit(accessPointIdx)
                .map { wifiInfo: WifiInfo20 ->

                    if (ssid.isNotEmpty()) wifiInfo.ssid = ssid
                    if (password.isNotEmpty()) wifiInfo.password = password

                    // Called before the form is posted, so RouterCache already holds the new
                    // reconnect data even if the POST later fails.
                    prepareApToReconnect(wifiInfo)

                    return@map wifiInfo
                }
                .map { wifiInfo: WifiInfo20 ->

                    val params = Build20RequestParams.getEditAccessPointParams(
                            wifiInfo
                    )
                    params

                }
                .flatMap { httpCommunication.request(INDEX_HTML, it) }
                .map { _ ->
                    return@map true

                }.flatMap { Single.just(it) }
                .onErrorResumeNext { Single.error(parseErrorWithParams(it)) }
    }

    /**
     * Edit Wi-fi: channel setup
     */
    fun setChannel(accessPointIdx: String, channel: String): Single<Boolean> {
        // channel must be numeric text. For example, "6" becomes 6, while "abc" throws
        // NumberFormatException, which parseErrorWithParams passes through unchanged.
        return getWifiAccessInfoForEdit(accessPointIdx)
                .map { wifiInfo ->
                    if (channel.isNotEmpty()) wifiInfo.channel = Integer.parseInt(channel)

                    prepareApToReconnect(wifiInfo)

                    return@map wifiInfo
                }
                .map { wifiInfo: WifiInfo20 ->

                    val params = Build20RequestParams.getEditAccessPointParams(
                            wifiInfo
                    )
                    params
                }
                .flatMap { httpCommunication.request(INDEX_HTML, it) }
                .map { _ ->
                    return@map true

                }.flatMap { Single.just(it) }
                .onErrorResumeNext { Single.error(parseErrorWithParams(it)) }
    }


    /**
     * Set Access Point to Up or Down
     */

    fun setAccessPointStatus(accessPointIdx: String, status: APStatus): Single<Boolean> {

        // Only APStatus.UP enables the radio; every other value disables it.
        return getWifiAccessInfoForEdit(accessPointIdx)
                .map { wifiInfo ->
                    wifiInfo.isWifiEnabled = (status == APStatus.UP)

                    prepareApToReconnect(wifiInfo)
                    return@map wifiInfo
                }
                .map { wifiInfo ->

                    return@map Build20RequestParams.getEditAccessPointParams(wifiInfo)
                }
                .flatMap { httpCommunication.request(INDEX_HTML, it) }
                .map { _ ->
                    return@map true
                }.flatMap { Single.just(it) }
                .onErrorResumeNext { Single.error(parseErrorWithParams(it)) }


    }

    /**
     * Return the wifi interface available, up or down
     */
    fun getWifiInterface(): Single<WifiInfo> {
        // Reads only the infosys Wi-Fi page, without the wireless page merge that
        // getWifiAccessPoint does.
        return getLoginSession()
                .flatMap { httpCommunication.request(buildRequest(INFOSYS_WIFI_PAGE, it)) }
                .map { Livebox20Parser.parseWifiInfoSys(it) }
    }

    /**
     * Phone Test
     */
    fun phoneTest(): Single<Boolean> {
        // As with reboot, the parse result is thrown away and success means the parser did not
        // throw.
        return getLoginSession()
                .flatMap { httpCommunication.request(buildRequest(VOIP_PAGE, it, TEST_ACTION)) }
                .map { Livebox20Parser.parsePhoneTest(it) }
                .flatMap { Single.just(true) }
    }


    /**
     * Search for the Access Point we are connected to,
     * since we have the BSSID
     */
    fun getConnectedAP(): Single<WifiInfo> {

        // The cached BSSID is converted with Utils.removeColonFromBssid into the index form that
        // the access point lookup matches against.
        val accessPointIdx = Utils.removeColonFromBssid(routerCache.connectedBssid)
        return getWifiAccessPoint(accessPointIdx)

    }

    /**
     * We are going to turn off the wifi
     * based on the connected network
     *
     * For the moment only will be enable to switch-off the wifi
     * not turn it up
     */
    fun turnWifiOff(): Single<Boolean> {
        // Unlike the other edit paths, this one does not call prepareApToReconnect, so RouterCache
        // reconnect data is left as it was.
        val accessPointIdx = Utils.removeColonFromBssid(routerCache.connectedBssid)
        return getWifiAccessInfoForEdit(accessPointIdx)
                .map {
                    // The form read for editing is turned into a "turn off" form by
                    // Build20RequestParams and posted as a whole.
                    val params = Build20RequestParams.getTurnOffWifiAccessPointParams(
                            it
                    )
                    params
                }
                .flatMap { httpCommunication.request(INDEX_HTML, it) }
                .map { _ ->
                    return@map true

                }.flatMap { Single.just(it) }
                .onErrorResumeNext { Single.error(parseErrorWithParams(it)) }
                .delay(5000, TimeUnit.MILLISECONDS)
    }


    /**
     * Return list of connected/disconnected devices
     * depending the boolean nowConnected
     */
    fun getConnectedDevices(nowConnected: Boolean): Single<List<DeviceEntity>> {
        // nowConnected=true keeps active devices and false keeps inactive ones. An empty result is
        // reported as ResourceNotFoundException, not as an empty list.
        return getLoginSession()
                .flatMap { getDevices(it, nowConnected) }
    }


    /**
     * Block or unblock the access of the device with the given MAC
     */
    fun blockDevice(deviceMac: String, block: Boolean): Single<Boolean> {

        // The MAC is normalised with Utils.addColonToBssid and lowercased, then compared against
        // lowercased device MACs, so letter case in the input never affects the match.
        val mac = Utils.addColonToBssid(deviceMac).lowercase()

        lateinit var sessionId: String
        // This is filled from the "num" entry of the detail params. It stays empty if the map
        // has no such key.
        var plyid: String = ""


        // Steps: log in, list all devices, check the MAC exists, read that device's detail form,
        // post it back with the block flag set, then map to true.
        return getLoginSession()
                .doOnSuccess { sessionId = it }
                .flatMap { getDevices(it) }
                .flatMap { devices ->
                    val device = devices
                            .find { it.mac.lowercase() == mac }

                    // A missing device stops the chain here with ResourceNotFoundException, so the
                    // first() call below can rely on a match existing.
                    return@flatMap if (device != null) Single.just(devices)
                    else Single.error<List<DeviceEntity>>(ResourceNotFoundException())
                }
                .map { devices ->
                    val device = devices
                            .first { it.mac.lowercase() == mac }
                    // The same detail params are used both as the POST body for the detail page
                    // and as the source of plyid.
                    val params = Build20RequestParams.getDevicePcDetailParams(device.plyID)
                    return@map params
                }.doOnSuccess { plyid = it["num"] ?: "" }
                .flatMap {
                    // The detail page is read to get its current form values, so the block request
                    // posts back the device's other settings unchanged.
                    httpCommunication.getJsoupDocument(
                            buildRequest(DEVICE_DETAIL_PAGE, sessionId),
                            it
                    )
                }
                .map { Livebox20Parser.getDeviceConfig(it) }
                .map { formData ->
                    Build20RequestParams.getBlockDeviceParams(formData, block, plyid)
                }
                .flatMap {
                    // Submitted to the detail page with the submit action and the session from the
                    // first step.
                    httpCommunication.request(
                            buildRequest(DEVICE_DETAIL_PAGE, sessionId, SUBMIT_ACTION),
                            it
                    )
                }
                .map(BlockDeviceTrueMapper)
                .onErrorResumeNext { Single.error(parseErrorWithParams(it)) }
    }

    /**
     * Return the state of a specific device based on the access
     */
    fun getDeviceScheduleStatus(deviceMac: String): Single<DeviceScheduleStatus> {

        // Same MAC normalisation as blockDevice, so for example "AABBCCDDEEFF" and
        // "aa:bb:cc:dd:ee:ff" are meant to match the same device.
        val mac = Utils.addColonToBssid(deviceMac).lowercase()

        return getLoginSession()
                .flatMap { getDevices(it) }
                .flatMap { devices ->
                    val device = devices
                            .find { it.mac.lowercase() == mac }

                    // The found device is passed on its own, and DeviceScheduleStatusMapper
                    // derives the status from it.
                    return@flatMap if (device != null) Single.just(device)
                    else Single.error<DeviceEntity>(ResourceNotFoundException())
                }
                .map(DeviceScheduleStatusMapper)
                .onErrorResumeNext { Single.error(parseErrorWithParams(it)) }
    }


    /**
     * Returns the available USB Ports
     */
    fun getUsbPorts(): Single<List<UsbPort>> {
        // Only the port list page is read here. Connected storage devices come from getUsbs.
        return getLoginSession()
                .flatMap { httpCommunication.request(buildRequest(USB_PAGE, it)) }
                .map { Livebox20Parser.parseUsbPorts(it) }
    }

    /**
     *  Return the list of connected storage devices
     */
    fun getUsbDevices(): Single<List<Usb>> {
        // Reads the USB entries from the same device list request that getDevices uses.
        return getLoginSession()
                .flatMap { getUsbs(it) }
    }

    /**
     * Eject a previously connected USB Device
     */
    fun ejectUsb(hid: String) : Single<Boolean> {

        // Assigned in doOnSuccess and read in later steps, so it holds this subscription's session
        // before getUsbs and the eject request run.
        lateinit var sessionId : String

        // filter turns the list into a Maybe. If EjectUsbPredicate rejects the list, switchIfEmpty
        // ends the chain with ResourceNotFoundException and no eject request is sent.
        return getLoginSession()
                .doOnSuccess { sessionId = it }
                .flatMap { getUsbs(sessionId) }
                .filter(EjectUsbPredicate(hid))
                .switchIfEmpty(Single.error(ResourceNotFoundException()))
                .map {
                    // Only hid is needed for the eject form, so the filtered list is dropped here.
                    val params = Build20RequestParams.getExtractDeviceParams(hid)
                    return@map params
                }
                .flatMap { httpCommunication.getJsoupDocument(
                        buildRequest(page = DEVICE_DETAIL_PAGE, sessionId = sessionId, action = EJECT_ACTION),
                        it)
                }
                .map { Livebox20Parser.parseEjectUsb(it) }
    }




    /*******************************************************************************************************
     * PRIVATE METHODS
     */

    /**
     * Return the list of connected USB devices
     */
    private fun getUsbs(sessionId: String) : Single<List<Usb>> {

        // Posts the device list params to the device view page with the refresh action, then keeps
        // only the USB entries the parser extracts.
        return Single.just(Build20RequestParams.getDevicesPcListParams())
                .flatMap {
                    httpCommunication.getJsoupDocument(
                            buildRequest(page = DEVICES_PAGE, sessionId = sessionId, action = REFRESH_ACTION),
                            it)
                }
                .map { Livebox20Parser.parseUsbList(it) }
                .map { it }
    }


    /**
     * Get the list of devices filtered by connection status
     */
    private fun getDevices(sessionId: String, connectedFilter: Boolean? = null) : Single<List<DeviceEntity>> {

        // One list request is made, then one detail request per listed device, so N devices cost
        // N+1 requests after login.
        return Single.just(Build20RequestParams.getDevicesPcListParams())
                .flatMap {
                    httpCommunication.getJsoupDocument(buildRequest(DEVICES_PAGE, sessionId, REFRESH_ACTION), it)

                }
                .map {
                    // Only Ethernet and Wi-Fi rows are kept: the parser leaves the USB rows out.
                    val devices = Livebox20Parser.parsePcList(it)
                    return@map devices

                }
                .flattenAsObservable { devices -> devices }
                .flatMap {
                    // Observable.flatMap merges the detail results, so the output order follows
                    // the order in which requests finish and may differ from the list order.
                    device ->
                    return@flatMap httpCommunication.getJsoupDocument(buildRequest(DEVICE_DETAIL_PAGE, sessionId), Build20RequestParams.getDevicePcDetailParams(device.plyID))
                            .toObservable()
                            .map { Livebox20Parser.parseDevice(it) }

                }
                .filter {

                    // With null every device is kept. For example, with 3 devices of which 1 is
                    // active, true keeps 1 and false keeps 2.
                    if (connectedFilter != null) {
                        return@filter it.isActive == connectedFilter }


                    // If the filter leaves nothing, the switchIfEmpty below turns that into
                    // ResourceNotFoundException instead of an empty list.
                    return@filter true
                }
                .switchIfEmpty(Observable.error(ResourceNotFoundException()))
                .toList()
    }

    /**
     * Executes the login with the given credentials and auth data
     */
    private fun login(user: String, password: String, auth: LoginAuth): Single<Boolean> {

        // A failed request does not pass its own error on: it becomes an empty body for
        // parseLogin, so any result other than LOGIN_SUCCESS reaches the caller as LoginException
        // carrying that status.
        return httpCommunication.request(INDEX_HTML, Build20RequestParams.getLoginParams(user, password, auth))
                .onErrorReturn { "" }
                .map { loginResult -> Livebox20Parser.parseLogin(loginResult) }
                .flatMap { logged ->
                    if (logged == LoginStatus.LOGIN_SUCCESS) {
                        Single.just(true)
                    } else {
                        Single.error<Boolean>(LoginException(logged))
                    }
                }

    }

    /**
     * Values are put into the query as they are. For example, ("home", "abc") gives
     * "index.cgi?page=home&sessionid=abc", and ("reboot", "abc", "reboot") gives
     * "index.cgi?page=reboot&action=reboot&sessionid=abc".
     */
    private fun buildRequest(page: String, sessionId: String, action: String = ""): String {
        if (action.isEmpty()) {
            return "$INDEX_HTML?page=$page&sessionid=$sessionId"
        } else {
            return "$INDEX_HTML?page=$page&action=$action&sessionid=$sessionId"
        }
    }

    /**
     * Every failure here, including network errors and LoginException, is replaced by
     * UnauthorizedException. Callers therefore cannot tell a bad password from an unreachable
     * router.
     */
    private fun getLoginSession(): Single<String> {

        // Holds the auth data so the session id can be emitted after the login step, whose own
        // result is only true.
        lateinit var loginAuth: LoginAuth

        return getLoginAuth()
                .doOnSuccess { loginAuth = it }
                .flatMap { login(routerCache.adminUser, routerCache.adminPassword, loginAuth) }
                .flatMap { Single.just(loginAuth.sessionId) }
                .onErrorResumeNext { Single.error(UnauthorizedException()) }
    }

    private fun getLoginAuth(): Single<LoginAuth> {
        // A plain GET of index.cgi. Its parsed LoginAuth supplies both the login form values and
        // the session id.
        return httpCommunication.request(INDEX_HTML).map { Livebox20Parser.parseAuth(it) }
    }

    /**
     * Method that will analyze the data of access point
     * based on the BSSID to know if we need to do a
     * force reconnection
     */
    private fun prepareApToReconnect(accessPoint: WifiInfo20) {
        // The match is case-insensitive. If the edited access point is the one the device is
        // using, the new password and SSID are stored and a new Wi-Fi profile is requested.
        // Otherwise only reconnectSsid is reset to the current SSID, and the password and
        // forceNewProfile stay as they were.
        if (routerCache.connectedBssid.lowercase() == accessPoint.bssid.lowercase()) {
            routerCache.reconnectPassword = accessPoint.password
            // reconnectSsid takes the SSID just written to the access point.
            routerCache.reconnectSsid = accessPoint.ssid
            routerCache.forceNewProfile = true

        } else {
            routerCache.reconnectSsid = routerCache.connectedSsid

        }

    }

    /**
     * Maps connection errors to ExecutedButConnectionLostException,
     * other errors are returned as they are
     */
    private fun parseErrorWithParams(error: Throwable): Throwable {
        // SocketTimeoutException is not a subclass of SocketException, so each needs its own
        // check. Any other Throwable is returned as it is.
        var err = error
        if (error is SocketException) {
            err = ExecutedButConnectionLostException()
        } else if (err is SocketTimeoutException) {
            err = ExecutedButConnectionLostException()
        }

        return err
    }


    private fun getWifiFullInfo(wifiInfo: WifiInfo20): Wifi {
        val wifi = Wifi()

        wifi.wpsStatus = if (wifiInfo.isWpsEnabled) "Enabled" else "Disabled"
        val freq = WifiFreq()
        freq.frec = WifiFreq.Type.GH24
        freq.channelSelection = wifiInfo.channel.toString()
        freq.ssid = wifiInfo.ssid
        freq.broadcast = wifiInfo.isShowSsid.toString()
        freq.mode = wifiInfo.mode.toString()
        freq.currentChannel = wifiInfo.channel

        wifi.ghz24 = freq

        return wifi
    }

    /**
     * Page names go into the page= query parameter and actions into action=; see buildRequest.
     */
    companion object {

        // ROUTES
        private const val INDEX_HTML = "index.cgi"
        private const val DEVICES_PAGE = "hwview"
        private const val DEVICE_DETAIL_PAGE = "hwdevice"
        private const val HOME_PAGE = "home"
        private const val REBOOT_PAGE = "reboot"
        private const val WIFI_PAGE = "wireless"
        private const val USB_PAGE = "infosys_usb"
        private const val VOIP_PAGE = "voip"
        private const val INFOSYS_MAIN_PAGE = "infosys_main"
        private const val INFOSYS_WIFI_PAGE = "infosys_wifi"
        private const val INFOSYS_ADSL = "infosys_adsl"
        private const val INTERNET_PAGE = "internet"
        private const val TEST_ACTION = "test"
        private const val REBOOT_ACTION = "reboot"
        private const val SUBMIT_ACTION = "submit"
        private const val REFRESH_ACTION = "refresh"
        private const val EJECT_ACTION = "eject"

        // CONFIG
        private const val CHECK_VERSION_TIMEOUT = 10000

    }

}
