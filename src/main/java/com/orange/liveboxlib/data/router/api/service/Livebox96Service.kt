/*
 * Talks to a router through its HTML pages and CGI form endpoints, and wraps each operation in an
 * RxJava Single built by chaining requests on httpCommunication with mapper, parser and check
 * objects. Most public operations start with checkLogin, which posts the admin credentials held in
 * routerCache; they then read pages, change the parsed model and post form parameters back.
 * Multi-step reads keep earlier results in a Kotlin Ref created per call, because each flatMap
 * replaces the value the stream carries. Write operations record reconnect data in routerCache and
 * guest Wi-Fi activation timestamps in prefs, keyed by WAN MAC. Many of them convert socket errors
 * through parseErrorWithParams.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.communication.gui.HttpCommunication
import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.cache.RouterCache
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.ForbiddenException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.WifiRuleLimitException
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import com.orange.liveboxlib.data.router.model.legacy.Dsl
import com.orange.liveboxlib.data.router.model.legacy.EmailSettings
import com.orange.liveboxlib.data.router.model.legacy.FiberResource
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.GeneralInfoEntity
import com.orange.liveboxlib.data.router.model.legacy.Lan
import com.orange.liveboxlib.data.router.model.legacy.LanConnectedDeviceN
import com.orange.liveboxlib.data.router.model.legacy.OperationType
import com.orange.liveboxlib.data.router.model.legacy.Resource
import com.orange.liveboxlib.data.router.model.legacy.Status
import com.orange.liveboxlib.data.router.model.legacy.Usb
import com.orange.liveboxlib.data.router.model.legacy.VoIp
import com.orange.liveboxlib.data.router.model.legacy.WanEntity
import com.orange.liveboxlib.data.router.model.legacy.WifiGuest
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.data.router.model.legacy.WifiRuleGuiEntity
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesRouter
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter
import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraInfo
import com.orange.liveboxlib.data.util.Utils
import com.orange.liveboxlib.domain.router.model.APStatus
import com.orange.liveboxlib.domain.router.model.ConnectedAP
import com.orange.liveboxlib.domain.router.model.Day
import com.orange.liveboxlib.domain.router.model.DeviceScheduleStatus
import com.orange.liveboxlib.domain.router.model.UsbPort
import com.orange.liveboxlib.domain.router.model.WifiScheduleActivationRule
import com.orange.liveboxlib.router.util.UserPreferences

import io.reactivex.Single

import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.jvm.internal.Ref

/**
 * Livebox 96 service that manage the HTML API communication
 */
class Livebox96Service @Inject constructor( ) {

    /**
     * Supplies the admin credentials for every checkLogin and the phone's current BSSID and SSID.
     * Wi-Fi and guest edits write reconnectSsid, reconnectPassword and forceNewProfile back into
     * it.
     */
    @Inject lateinit var routerCache: RouterCache
    /**
     * Carries every request in this class, so the timeout that getVersion changes is set on the
     * same object the other operations use.
     */
    @Inject lateinit var httpCommunication: HttpCommunication

    /**
     * Holds guest Wi-Fi activation timestamps keyed by the WAN MAC address read from the WAN page.
     */
    @Inject lateinit var prefs: UserPreferences

    companion object {

        // HTML pages
        private const val LOGIN_HTML = "login.stm"
        /**
         * Pages read with a plain request. This class keeps no copy of them between calls, so each
         * operation that needs one requests it again.
         */
        private const val STATUS_HTML = "status_main.stm"
        private const val WAN_HTML = "wan_mode.stm"
        private const val QUICKSETTING_HTML = "quicksetting.stm"
        private const val WIFI_HTML = "wireless_id.stm"
        private const val WIFI_GUEST_HTML = "wireless_guest.stm"
        private const val WIFI_MAIN_HTML = "wireless_main.stm"
        private const val DEVICES_HTML = "pc_list_view.stm"
        private const val EMAIL_HTML = "mail_notification.stm"
        private const val USB_HTML = "usb_main.stm"
        private const val ADSL_STATUS_ACTION = "adsl_status.stm"
        private const val DIAGNOSTIC_ACTION = "diagnostics.stm"
        private const val LAN_ACTION = "lan_main.stm"

        // HTML CGI actions
        private const val LOGIN_ACTION = "cgi-bin/login.exe"
        /**
         * Form endpoints posted with parameter maps built by Build96RequestParams or the params
         * builders. RESTART_ACTION and TEST_PHONE_ACTION are requested with no parameters.
         */
        private const val RESTART_ACTION = "cgi-bin/restart.exe"
        private const val WIRELESS_24GHZ_ACTION = "cgi-bin/wireless_ssid.exe"
        private const val WIRELESS_5GHZ_ACTION = "cgi-bin/a_wireless_ssid.exe"
        private const val QUICKSETTING_ACTION = "cgi-bin/quicksettings.exe"
        private const val EDIT_GUEST_WIFI_ACTION = "cgi-bin/wireless_guest.exe"
        private const val PARENTAL_CONTROL_ACTION = "cgi-bin/parentcontroladd.exe"
        /**
         * The trailing slash lets unblockDevice append the device's plyID directly to this path.
         */
        private const val PARENTAL_CONTROL_DELETE_ACTION = "cgi-bin/parentcontroldel.exe/"
        private const val EMAIL_NOTIFICATION_ACTION = "cgi-bin/mail_notification.exe"
        private const val TEST_PHONE_ACTION = "cgi-bin/phone_test.exe"
        private const val EJECT_USB_ACTION = "cgi-bin/usb.exe"


        /**
         * Passed to httpCommunication.setTimeout, and only by getVersion.
         */
        private const val CHECK_VERSION_TIMEOUT = 10_000
    }


    /**
     * The timeout is changed when getVersion is called, not when the Single is subscribed.
     * doFinally restores it once the Single succeeds, fails or is disposed. The login page is
     * fetched without logging in first and mapped by VersionMapper.
     */
    fun getVersion(): Single<String> {
            httpCommunication.setTimeout(CHECK_VERSION_TIMEOUT)
            return httpCommunication.request(LOGIN_HTML)
                    .map(VersionMapper)
                    .doFinally { httpCommunication.resetTimeout() }
    }


    /**
     * LoginErrorToEmpty replaces a request error with a value before parsing, so a failed request
     * still goes through LoginResponseParser. LoginStatusToSingle then decides whether the Single
     * succeeds or fails.
     */
    fun login(user: String, password: String): Single<Boolean> {
        val params = Build96RequestParams.getLoginParams(user, password)
        return httpCommunication.request(LOGIN_ACTION, params)
                .onErrorReturn(LoginErrorToEmpty)
                .map(LoginResponseParser)
                .flatMap(LoginStatusToSingle)
    }


    /**
     * Logs in first, then requests RESTART_ACTION with no parameters. RebootResultToSingle may
     * turn the parsed response into an error.
     */
    fun reboot(): Single<Boolean> {
        return checkLogin()
                .flatMap { httpCommunication.request(RESTART_ACTION)  }
                .map(RebootResponseParser)
                .flatMap(RebootResultToSingle)
    }


    /**
     * Logs in, then maps the status page. getWan, getVoIpInfo and getWifiInfo each fetch this same
     * page again on their own calls.
     */
    fun getGeneralInfo(): Single<GeneralInfoEntity> {
        return checkLogin()
                .flatMap { httpCommunication.request(STATUS_HTML)  }
                .map(GeneralInfoStatusMapper)
    }


    fun getWan(): Single<WanEntity> {
        // A new Ref per call keeps the Status from the first page after the flatMap below replaces
        // the stream value with the WAN page. WanRouterStatusMapper reads that same Ref, and
        // concurrent calls never share it.
        val wanStatus = Ref.ObjectRef<Status>()

        // Requests run in order: login, status page, WAN page, so one getWan sends three requests.
        return checkLogin()
                .flatMap { httpCommunication.request(STATUS_HTML)  }
                .map(WanLoadStatusMapper)
                .doOnSuccess(WanStatusStore(wanStatus))
                .flatMap { httpCommunication.request( WAN_HTML)  }
                .map(WanRouterStatusMapper(wanStatus))
    }


    /**
     * Reads the same status page as getGeneralInfo, mapped by VoIpStatusMapper instead.
     */
    fun getVoIpInfo(): Single<VoIp> {
        return checkLogin()
                .flatMap { httpCommunication.request(STATUS_HTML)  }
                .map(VoIpStatusMapper)
    }



    /**
     * Logs in, then reads the quick-settings page and the wireless page in that order.
     * RepoWifiInfoProvider produces the final WifiInfo.
     */
    fun getWifi(): Single<WifiInfo> {
        return checkLogin()

                .flatMap { httpCommunication.request(QUICKSETTING_HTML)  }
                .map(WifiStatusMapper)

                .flatMap { httpCommunication.request(WIFI_HTML) }
                .map(WifiFullStatusMapper)
                .map(RepoWifiInfoProvider)
    }


    /**
     * accessPointIdx defaults to null. Both it and interfaceId go to WifiAccessPointFilter, which
     * is applied with flatMap and so can end the Single with an error.
     */
    fun getWifiDetail(interfaceId: FreqType, accessPointIdx: String? = null): Single<WifiInfo> {


        // Carries the guest data past the flatMap that replaces it with the full WifiInfo, so that
        // WifiGuestAttacher can attach it.
        val wifiGuest = Ref.ObjectRef<WifiGuest>()

        // Worked count: checkLogin is one request. getWifiGuestInfo is four, since its getWan logs
        // in and reads two pages before the guest page. getWifiInfo is three. One call therefore
        // sends eight requests.
        return checkLogin()
                .flatMap { getWifiGuestInfo() }
                .doOnSuccess(WifiGuestStore(wifiGuest))

                .flatMap { getWifiInfo()}
                .doOnSuccess(WifiGuestAttacher(wifiGuest))

                .flatMap(WifiAccessPointFilter(accessPointIdx, interfaceId))

    }


    /**
     * Edits are applied to a fresh getWifiDetail read, and EditAccessPointParams builds the form
     * from that edited WifiInfo.
     */
    fun editWifiAccessPoint(interfaceId: FreqType, accessPointIdx: String, ssid: String, password: String): Single<Boolean> {
        // The trailing onErrorResumeNext covers the whole chain, so a socket error during the
        // login or the reads also becomes ExecutedButConnectionLostException.
        return getWifiDetail(interfaceId, accessPointIdx )
                .map {
                    // 2.4 GHz edits use wifiFreq24 and wifikey, and any other FreqType edits
                    // wifiFreq5 and the aWifiKey accessors. An empty ssid or password keeps the
                    // current value: ssid "" with password "abc12345" changes only the key.
                    if (interfaceId == FreqType.GHZ_24) {
                        if (ssid.isNotEmpty()) it.wifiFreq24.ssid = ssid
                        if (password.isNotEmpty()) it.wifikey = password
                    } else {
                        if (ssid.isNotEmpty()) it.wifiFreq5.ssid = ssid
                        if (password.isNotEmpty()) it.setaWifiKey(password)
                    }

                    // Runs after the edits, so routerCache stores the new SSID and key rather than
                    // the old ones.
                    prepareApToReconnect(interfaceId, it)

                    it
                }
                .map(EditAccessPointParams(interfaceId))
                .flatMap { httpCommunication.request(QUICKSETTING_ACTION, it) }
                .map(EditAccessPointParser)
                .flatMap(EditAccessPointResultCheck)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error))  }
    }


    /**
     * Records what the reconnect logic needs after the router applies a Wi-Fi change. If the
     * phone's BSSID matches the MAC of the access point being edited, the access point's key is
     * stored, together with its SSID, and a new profile is forced. Otherwise only the SSID the
     * phone is on now is stored.
     */
    private fun prepareApToReconnect(interfaceId: FreqType, accessPoint: WifiInfo) {
        if (interfaceId == FreqType.GHZ_24) {
            // The comparison ignores case, so a BSSID "AA:BB:CC:DD:EE:FF" matches a MAC
            // "aa:bb:cc:dd:ee:ff".
            if (routerCache.connectedBssid.lowercase() == accessPoint.wifiFreq24.mac.lowercase()) {
                routerCache.reconnectPassword = accessPoint.wifikey
                routerCache.reconnectSsid = accessPoint.wifiFreq24.ssid
                routerCache.forceNewProfile = true
            } else {
                // This branch leaves reconnectPassword and forceNewProfile as they were.
                routerCache.reconnectSsid = routerCache.connectedSsid
            }
        } else {
            // Same check against the 5 GHz MAC, storing the key from getaWifiKey.
            if (routerCache.connectedBssid.lowercase() == accessPoint.wifiFreq5.mac.lowercase()) {
                routerCache.reconnectPassword = accessPoint.getaWifiKey()
                routerCache.reconnectSsid = accessPoint.wifiFreq5.ssid
                routerCache.forceNewProfile = true
            } else {
                routerCache.reconnectSsid = routerCache.connectedSsid
            }
        }
    }


    /**
     * Any status change, up or down, also clears planningAct in the data posted.
     */
    fun setAccessPointStatus(interfaceId: FreqType, accessPointIdx: String, status: APStatus): Single<Boolean> {
        return getWifiDetail(interfaceId, accessPointIdx )
                .map {
                    it.planningAct = false

                    if (interfaceId == FreqType.GHZ_24) {
                        // UP enables the access point; every other APStatus value disables it.
                        it.isWifiEnable = status == APStatus.UP
                    } else {
                        it.setaWifiEnable(status == APStatus.UP)
                    }

                    // Called after the enable flag is set, so the stored key and SSID match the
                    // data sent to the router.
                    prepareApToReconnect(interfaceId, it)

                    it

                }
                .map(AccessPointParamsBuilder(interfaceId))
                .flatMap { httpCommunication.request(QUICKSETTING_ACTION, it) }
                .map(AccessPointRuleParser)
                .flatMap(AddWifiRuleResultToSingle)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
    }


    /**
     * Unlike editWifiAccessPoint, ssid and password are applied as given, with no check for empty
     * values. Only reconnectSsid is set, to the SSID the phone is on now.
     */
    fun editWifiGuestAccessPoint(ssid: String, password: String): Single<Boolean> {
        return checkLogin()
                .flatMap { getWifiGuestInfo() }
                .doOnSuccess { it.ssid = ssid; it.setPassword(password)
                    routerCache.reconnectSsid = routerCache.connectedSsid
                }
                .map(EditGuestAccessPointParams)
                .flatMap { httpCommunication.request(EDIT_GUEST_WIFI_ACTION, it) }
                .map(EditGuestAccessPointParser)
                .flatMap(EditGuestAccessPointResultCheck)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error))  }
    }


    /**
     * The login comes from getWan, and getWifiInfo then runs without logging in again. The guest
     * timestamp for the WAN MAC is reset before the Wi-Fi form is posted, so it stays reset even
     * if the post fails.
     */
    fun turnWifiOff(): Single<Boolean> {
        // delay holds back only the success value, by 15 seconds on RxJava's computation
        // scheduler. Errors, already converted by parseErrorWithParams, pass through without the
        // delay.
        return getWan().doOnSuccess { prefs.resetGuestWifiActivationTimestamp(it.macAddress) }
                .flatMap { getWifiInfo() }
                .map(TurnWifiOffParams)
                .flatMap { httpCommunication.request(QUICKSETTING_ACTION, it) }
                .map(TurnWifiOffRule)
                .flatMap(TurnWifiOffResult)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
                .delay(15, TimeUnit.SECONDS)
    }


    /**
     * EmailSettingsSingleMapper is applied with flatMap and can end the Single with an error.
     */
    fun getEmailSettings(): Single<EmailSettings> {
        return checkLogin()
                .flatMap { httpCommunication.request(EMAIL_HTML) }
                .map(EmailSettingsParser)
                .flatMap(EmailSettingsSingleMapper)
    }


    /**
     * Read, post, read: the current settings are loaded to build the form, and after a successful
     * post the settings page is read again. Each getEmailSettings logs in again, so one call sends
     * three logins, two reads of the email page and one post.
     */
    fun setEmailNotificationFlags(lostCalls: Boolean, ipChanged: Boolean, newLanDevice: Boolean): Single<EmailSettings> {
        return checkLogin()
                .flatMap { getEmailSettings() }
                .map(EmailFlagsParamsBuilder(lostCalls, ipChanged, newLanDevice))
                .flatMap { httpCommunication.request(EMAIL_NOTIFICATION_ACTION, it) }
                .map(EmailSettingsResponseParser)
                .flatMap(EmailSettingsResultToSingle)
                .flatMap { getEmailSettings() }
    }


    /**
     * Same read-post-read order as setEmailNotificationFlags, with only the address passed to the
     * params builder.
     */
    fun setNotificationEmail(email: String): Single<EmailSettings> {
        return checkLogin()
                .flatMap { getEmailSettings() }
                .map(NotificationEmailParamsBuilder(email))
                .flatMap { httpCommunication.request(EMAIL_NOTIFICATION_ACTION, it) }
                .map(EmailUpdateResponseParser)
                .flatMap(EmailUpdateResultToSingle)
                .flatMap { getEmailSettings() }
    }


    /**
     * PhoneTestResultToSingle may fail the Single, and PhoneTestCompleted maps the result that
     * passes.
     */
    fun phoneTest(): Single<Boolean> {
        return checkLogin()
                .flatMap { httpCommunication.request(TEST_PHONE_ACTION) }
                .map(PhoneTestResponseParser)
                .flatMap(PhoneTestResultToSingle)
                .map(PhoneTestCompleted)
    }


    fun getConnectedAP(): Single<ConnectedAP> {
        // Read from routerCache when the method is called, not on subscription, so a later change
        // there is not seen by this Single.
        val bssid = routerCache.connectedBssid

        return  checkLogin().
                flatMap { getWifiInfo() }.
                map(ConnectedApMapper(bssid))
    }


    /**
     * duration is stored unchanged in activationTime.
     */
    fun turnGuestWifiOn(duration: Int): Single<Boolean> {

        // The WAN MAC is the prefs key. Storing the timestamp before getWifiGuestInfo means that
        // method's own getWan reads back the value just saved, so the WAN page is read twice per
        // call. The timestamp stays stored even if the guest edit fails.
        return checkLogin()
                .flatMap { getWan() }   // we need to know current WAN MAC
                .doOnSuccess { prefs.setGuestWifiActivationTimestamp(it.macAddress) } // store guest wifi activation timestamp

                .flatMap { getWifiGuestInfo() }
                .doOnSuccess{it.isGuestEnabled = true; it.activationTime = duration

                    // Only reconnectSsid is set, to the SSID the phone is on now.
                    routerCache.reconnectSsid = routerCache.connectedSsid

                }
                .map(TurnGuestWifiOnParams)
                .flatMap { httpCommunication.request(EDIT_GUEST_WIFI_ACTION, it) }
                .map(TurnGuestWifiOnRule)
                .flatMap(TurnGuestWifiOnResult)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }

    }


    /**
     * Mirrors turnGuestWifiOn: the timestamp for the WAN MAC is reset first, then the guest flag
     * is cleared and posted.
     */
    fun turnGuestWifiOff(): Single<Boolean> {

        return checkLogin()
                .flatMap { getWan() }.doOnSuccess { prefs.resetGuestWifiActivationTimestamp(it.macAddress) } // reset guest wifi activation timestamp
                .flatMap { getWifiGuestInfo() }
                .doOnSuccess{it.isGuestEnabled = false

                    routerCache.reconnectSsid = routerCache.connectedSsid

                }
                .map(TurnGuestWifiOffParams)
                .flatMap { httpCommunication.request(EDIT_GUEST_WIFI_ACTION, it) }
                .map(TurnGuestWifiOffRule)
                .flatMap(TurnGuestWifiOffResult)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }

    }


    /**
     * nowConnected is handed to ActiveDeviceFilter. The device list comes from the PC list page
     * via getAllDevices.
     */
    fun getConnectedDevices(nowConnected: Boolean): Single<List<DeviceEntity>> {
        return  checkLogin().
                flatMap { getAllDevices() }.
                map(ActiveDeviceFilter(nowConnected))
    }


    fun blockDevice(deviceMac: String): Single<Boolean> {
        // This converted form is used both to find the device in the list and to build the form,
        // so both see the same string.
        val deviceIdWithColon = Utils.addColonToBssid(deviceMac)

        return checkLogin()
                .flatMap { getAllDevices() }
                .flatMap(BlockDeviceFinder(deviceIdWithColon))
                .map(BlockDeviceParams(deviceIdWithColon))
                .flatMap { httpCommunication.request(PARENTAL_CONTROL_ACTION, it) }
                .map(BlockDeviceParser)
                .flatMap(BlockDeviceResultCheck)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
    }


    fun unblockDevice(deviceMac: String): Single<Boolean> {
        // UnblockDeviceCheck runs first and may fail the Single before the plyID lookup.
        val deviceIdWithColon = Utils.addColonToBssid(deviceMac)

        return checkLogin()
                .flatMap { getAllDevices() }
                .flatMap(UnblockDeviceCheck(deviceIdWithColon))
                .map { getUnblockDevicePlyId(deviceIdWithColon, it) }
                .flatMap { httpCommunication.request(PARENTAL_CONTROL_DELETE_ACTION + it) }
                .map(UnblockDeviceParse)
                .flatMap(UnblockDeviceResult)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
    }


    private fun getUnblockDevicePlyId(deviceId: String, allDevices: List<DeviceEntity>): String {

        // Matches mac by exact, case-sensitive equality and takes the first match in list order.
        // With no match the result is an empty string, so the request path ends at the trailing
        // slash of PARENTAL_CONTROL_DELETE_ACTION.
        return allDevices.firstOrNull { it.mac == deviceId }?.plyID ?: ""
    }

    /**
     * DeviceScheduleEntityMapper is applied with flatMap, so it can end the Single with an error
     * before DeviceScheduleStatusMapper runs.
     */
    fun getDeviceScheduleStatus(deviceMac: String): Single<DeviceScheduleStatus> {
        val deviceIdWithColon = Utils.addColonToBssid(deviceMac)
        return checkLogin()
                .flatMap { getAllDevices() }
                .flatMap(DeviceScheduleEntityMapper(deviceIdWithColon))
                .map(DeviceScheduleStatusMapper)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
    }


    /**
     * Reads the USB page. getUsbDevices parses the same page differently, and each call fetches it
     * again.
     */
    fun getUsbPorts(): Single<List<UsbPort>>{

        return  checkLogin().
                flatMap { httpCommunication.request(USB_HTML) }.
                map(UsbPortListMapper)

    }


    fun getUsbDevices(): Single<List<Usb>>{

        return  checkLogin().
                flatMap { httpCommunication.request(USB_HTML) }.
                map(UsbDeviceListMapper)

    }


    fun ejectUsb(hid: String): Single<Boolean>{

        // Filled by UsbFinder during filter and read by both step mappers after the stream value
        // has become page responses.
        val usb = Ref.ObjectRef<Usb?>()

        // Order: login and USB page via getUsbDevices, the USB page again for step one, the first
        // eject post, the error check, then the second eject post, giving five requests when every
        // step succeeds. If no device matches hid, the Maybe is empty and switchIfEmpty fails with
        // ResourceNotFoundException.
        return getUsbDevices()
                .filter(UsbFinder(usb,hid))
                .switchIfEmpty(Single.error<List<Usb>>(ResourceNotFoundException()))
                .flatMap { httpCommunication.request(USB_HTML)}
                .map(ExtractStep1ParamsMapper(usb))
                .flatMap { httpCommunication.request(EJECT_USB_ACTION, it) }
                .map(ReleaseUsbStep1Parser)
                .flatMap (ExtractUsbErrorMapper)
                .map (ExtractStep2ParamsMapper(usb))
                .flatMap { httpCommunication.request(EJECT_USB_ACTION, it) }
                .map(ReleaseUsbStep2Parser)

    }


    /**
     * Logs in, then reads the wireless main page and maps it into rules.
     */
    fun getWifiScheduleRules(): Single<List<WifiRuleGuiEntity>> {
        return checkLogin()
                .flatMap { getWifiRules() }
    }



    /**
     * The WifiInfo must pass AddWifiScheduleRuleFilter or the Single fails with
     * WifiRuleLimitException. After the post, a parsed response rejected by
     * AddWifiScheduleRuleResponseEmpty fails with a Throwable that has no message; otherwise the
     * result is true. Socket errors reach the caller unconverted here.
     */
    fun addWifiScheduleRule(start: String, end: String, days: List<Day>): Single<Boolean> {
        val wifiInfo = Ref.ObjectRef<WifiInfo>()

        return checkLogin()
                .flatMap { getWifiInfo() }
                .doOnSuccess(AddWifiScheduleRuleConsumer(wifiInfo))
                .filter(AddWifiScheduleRuleFilter)
                .switchIfEmpty(Single.error<WifiInfo>(WifiRuleLimitException()))
                .map(AddWifiScheduleRuleParams(start, end, days))
                .flatMap { httpCommunication.request(QUICKSETTING_ACTION, it) }
                .map(AddWifiScheduleRuleParser)
                .filter(AddWifiScheduleRuleResponseEmpty)
                .switchIfEmpty(Single.error<String>(Throwable()))
                .map(AddWifiScheduleRuleAlwaysTrue)


    }


    fun editWifiScheduleRule(ruleId: String, start: String, end: String, days: List<Day>): Single<Boolean> {
        // Filled before getWifiRules replaces the stream value, so EditWifiRuleParamsBuilder can
        // still see the Wi-Fi settings.
        val wifiInfo = Ref.ObjectRef<WifiInfo?>()

        // RuleIdMatcher tests the whole rule list. If it rejects the list, the Single fails with
        // ResourceNotFoundException before anything is posted.
        return checkLogin()
                .flatMap { getWifiInfo() }
                .doOnSuccess(WifiInfoSetter(wifiInfo))
                .flatMap { getWifiRules() }
                .filter(RuleIdMatcher(ruleId))
                .switchIfEmpty(Single.error<List<WifiRuleGuiEntity>>(ResourceNotFoundException()))
                .map(EditWifiRuleParamsBuilder(wifiInfo, ruleId, start, end, days))
                .flatMap { httpCommunication.request(QUICKSETTING_ACTION, it) }
                .map(WifiScheduleRuleParser)
                .filter(EmptyStringPredicate)
                .switchIfEmpty(Single.error<String>(Throwable()))
                .map(TrueMapper)

    }


    fun deleteWifiScheduleRule(ruleId: String): Single<Boolean> {
        val wifiInfo = Ref.ObjectRef<WifiInfo>()

        // Two gates come before posting: DeleteWifiScheduleRuleNumberPositive on the WifiInfo,
        // then DeleteWifiScheduleRuleFinder on the rule list. Either rejection fails with
        // ResourceNotFoundException, and nothing is posted.
        return checkLogin()
                .flatMap { getWifiInfo() }
                .doOnSuccess(DeleteWifiScheduleRuleConsumer(wifiInfo))
                .filter(DeleteWifiScheduleRuleNumberPositive)
                .switchIfEmpty(Single.error<WifiInfo>(ResourceNotFoundException()))
                .flatMap { getWifiRules() }
                .filter(DeleteWifiScheduleRuleFinder(ruleId))
                .switchIfEmpty(Single.error<List<WifiRuleGuiEntity>>(ResourceNotFoundException()))
                .map(DeleteWifiScheduleRuleParams(ruleId, wifiInfo))
                .flatMap { httpCommunication.request(QUICKSETTING_ACTION, it) }
                .map(DeleteWifiScheduleRuleParser)
                .filter(DeleteWifiScheduleRuleResponseEmpty)
                .switchIfEmpty(Single.error<String>(Throwable()))
                .map(DeleteWifiScheduleRuleAlwaysTrue)
    }


    /**
     * ForbiddenException from the WifiInfoHasRules gate passes through onErrorResumeNext
     * unchanged, since parseErrorWithParams converts only socket errors.
     */
    fun setWifiSchedule(enabled: Boolean): Single<Boolean> {
        return checkLogin()
                .flatMap { getWifiInfo() }
                .filter(WifiInfoHasRules)
                .switchIfEmpty(Single.error<WifiInfo>(ForbiddenException()))
                .map(WifiScheduleParamsBuilder(enabled))
                .flatMap { httpCommunication.request(QUICKSETTING_ACTION, it) }
                .map(WifiScheduleRuleParser)
                .filter(EmptyStringPredicate)
                .switchIfEmpty(Single.error<String>(Throwable()))
                .map(WifiScheduleChannelResultTrue)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
    }


    /**
     * WifiSchedulePlanningAct maps the full Wi-Fi read to the returned flag.
     */
    fun getWifiSchedule(): Single<Boolean> {
        return checkLogin()
                .flatMap { getWifiInfo() }
                .map(WifiSchedulePlanningAct)
    }


    fun getWifiScheduleActivationRule(): Single<WifiScheduleActivationRule> {
        return checkLogin()
                .flatMap { getWifiInfo() }
                .map(WifiScheduleRuleMapper)
    }


    /**
     * mode goes to WifiModeParamsBuilder. As in setWifiSchedule, a rejected response fails with a
     * Throwable that has no message, and socket errors are converted.
     */
    fun setWifiScheduleActivationRule(mode: Boolean): Single<Boolean> {
        return checkLogin()
                .flatMap { getWifiInfo() }
                .map(WifiModeParamsBuilder(mode))
                .flatMap { httpCommunication.request(QUICKSETTING_ACTION, it) }
                .map(WifiActivationRuleParser)
                .filter(EmptyActivationResponsePredicate)
                .switchIfEmpty(Single.error<String>(Throwable()))
                .map(SetWifiScheduleActivationRuleAck)
                .onErrorResumeNext { error -> Single.error(parseErrorWithParams(error)) }
    }


    /**
     * Sends no login first and reads the ADSL status page directly.
     */
    fun getDsl(): Single<Dsl> {
        return  httpCommunication.request(ADSL_STATUS_ACTION).
                map(DslStatusParser)
    }


    /**
     * Makes no request: the Single always emits this fixed list.
     */
    fun getCapabilities(): Single<CapabilitiesRouter> {

        // Thirteen entries: ten use R_MODE, two (WLAN_ACCESS_POINT and WIFI) use RW_MODE, and
        // REBOOT uses I_MODE.
        val capabilities = listOf(CapabilityInfoRouter(FiberResource.CAPABILITIES.key, OperationType.R_MODE, Resource.CAPABILITIES_ROUTER.value),
            CapabilityInfoRouter(FiberResource.CONNECTED_DEVICES.key, OperationType.R_MODE, Resource.LAN_CONNECTED_DEVICE.value),
            CapabilityInfoRouter(FiberResource.GENERAL_INFO.key, OperationType.R_MODE, Resource.GENERAL_INFO_ROUTER.value),
            CapabilityInfoRouter(FiberResource.DSL.key, OperationType.R_MODE, Resource.WAN_DSL.value),
            CapabilityInfoRouter(FiberResource.SIP.key, OperationType.R_MODE, Resource.VOIP.value),
            CapabilityInfoRouter(FiberResource.REBOOT.key, OperationType.I_MODE, Resource.GENERAL_INFO_REBOOT.value),
            CapabilityInfoRouter(FiberResource.WLAN_INTERFACE.key, OperationType.R_MODE, Resource.WLAN_INTERFACE.value),

            CapabilityInfoRouter(FiberResource.WIFI_SUPPORTED.key, OperationType.R_MODE, Resource.WIFI_SUPPORTED.value),
            CapabilityInfoRouter(FiberResource.WLAN_SUPPORTED.key, OperationType.R_MODE, Resource.WLAN_SUPPORTED.value),
            CapabilityInfoRouter(FiberResource.WLAN_ACCESS_POINT.key, OperationType.RW_MODE, Resource.WLAN_ACCESS_POINT.value),

            CapabilityInfoRouter(FiberResource.WIFI.key, OperationType.RW_MODE, Resource.WIFI.value),
            CapabilityInfoRouter(FiberResource.WAN.key, OperationType.R_MODE, Resource.WAN.value),
            CapabilityInfoRouter(FiberResource.LAN.key, OperationType.R_MODE, Resource.LAN.value)
            )


        return Single.just(CapabilitiesRouter(capabilities))
    }


    fun getLan(): Single<Lan   > {
        // Carries the ExtraInfo from the diagnostics page past the LAN page request to
        // LanStatusMapper. Neither request is preceded by a login.
        val lan = Ref.ObjectRef<ExtraInfo<String, String>>()
        return  httpCommunication.request(DIAGNOSTIC_ACTION).
                map(ExtraLanInfoMapper).
                map(LanExtraInfoStore(lan)).
                flatMap { httpCommunication.request(LAN_ACTION) }.

                map(LanStatusMapper(lan))

    }


    /**
     * Does no login of its own; callers in this class log in first, directly or through getWan.
     * The status, quick-settings and wireless pages are read in that order, three requests, and
     * WifiMacAssigner is applied last.
     */
    fun getWifiInfo(): Single<WifiInfo> {

        return httpCommunication.request(STATUS_HTML)
                .map(WifiLoadStatusMapper)
                .flatMap { httpCommunication.request(QUICKSETTING_HTML) }
                .map(WifiInfoStatusMapper)
                .flatMap { httpCommunication.request(WIFI_HTML) }
                .map(WifiInfoFullStatusMapper)
                .map(WifiMacAssigner)
    }


    /**
     * No login. Parses the PC list page into LanConnectedDeviceN items, whereas getAllDevices
     * parses the same page into DeviceEntity.
     */
    fun getConnectedDevicesList(): Single<List<LanConnectedDeviceN>> {
        return httpCommunication.request(DEVICES_HTML)
                .map(LanConnectedDevicesParser)

    }


    /**
     * Overload taking an Int. LanConnectedDeviceAtPosition is applied with flatMap and can fail
     * the Single.
     */
    fun getConnectedDevices(position: Int): Single<LanConnectedDeviceN> {
        return getConnectedDevicesList()
               .flatMap(LanConnectedDeviceAtPosition(position))

    }


    fun setBandwidth(channel: Int, interfaceId: FreqType, wifiInfo: WifiInfo): Single<Boolean> {
        // Parameters are built when setBandwidth is called, since Single.just takes a ready value,
        // so an exception from paramsSetBandwith is thrown by this method itself rather than
        // through the Single. No login is done, and the caller supplies the WifiInfo.
        return Single.just(Build96RequestParams.paramsSetBandwith(wifiInfo, channel, interfaceId))
                .flatMap {
                    when(interfaceId){
                        // GHZ_24 posts to the 2.4 GHz endpoint; every other FreqType goes to the 5
                        // GHz one.
                        FreqType.GHZ_24->httpCommunication.request(WIRELESS_24GHZ_ACTION, it)
                        else -> httpCommunication.request(WIRELESS_5GHZ_ACTION, it)
                    }

                }
                .map(BandwidthResultTrue)

    }


    fun setChannel(channel: String, interfaceId: FreqType, accessPointIdx: String): Single<Boolean> {
        // getWifiDetail logs in and supplies the current WifiInfo. Reconnect data is stored before
        // the params are built, so it is recorded even if the post fails.
        return getWifiDetail(interfaceId, accessPointIdx)
                .flatMap {
                    prepareApToReconnect(interfaceId, it)
                    val params = Build96RequestParams.paramsSetChannel(it, channel, interfaceId)
                    when(interfaceId){

                        FreqType.GHZ_24->httpCommunication.request(WIRELESS_24GHZ_ACTION, params)
                        else -> httpCommunication.request(WIRELESS_5GHZ_ACTION, params)}
                }
                .map(ChannelResultTrue)

    }


    private fun getWifiRules(): Single<List<WifiRuleGuiEntity>> {
        return httpCommunication.request(WIFI_MAIN_HTML)
                .map(WifiRulesMapper)
    }


    /**
     * Same page as getConnectedDevicesList, but parsed with PcListParser into DeviceEntity.
     */
    private fun getAllDevices(): Single<List<DeviceEntity>> {
        return httpCommunication.request(DEVICES_HTML)
                .map(PcListParser)
    }


    private fun getWifiGuestInfo(): Single<WifiGuest> {
        val activationTimestamp = Ref.LongRef()
        // The doOnSuccess below fills this from prefs before the guest page is requested, so the
        // parser runs only after -1 has been replaced.
        activationTimestamp.element = -1L

        // WifiGuestFallback handles errors from every step, including the WAN read and its login.
        return getWan()
                .doOnSuccess { activationTimestamp.element = prefs.getGuestWifiActivationTimestamp(it.macAddress) }
                .flatMap { httpCommunication.request(WIFI_GUEST_HTML) }
                .map(WifiGuestParser(activationTimestamp))
                .onErrorResumeNext(WifiGuestFallback)
    }


    private fun checkLogin(): Single<Boolean> {
        // Logs in again on each call with the credentials in routerCache. CheckLoginSuccess is
        // applied with flatMap to the login result, and CheckLoginUnauthorized replaces any error
        // from either step.
        return   login(routerCache.adminUser, routerCache.adminPassword)
                .flatMap(CheckLoginSuccess)
                .onErrorResumeNext(CheckLoginUnauthorized)


    }


    fun parseErrorWithParams(error: Throwable): Throwable {
        // SocketTimeoutException extends InterruptedIOException, not SocketException, so it needs
        // its own branch. A ConnectException, which is a SocketException, is caught by the first
        // branch. Any other error is returned as it is.
        return when(error){
            is SocketException -> ExecutedButConnectionLostException()
            is SocketTimeoutException -> ExecutedButConnectionLostException()
            else -> error
        }
    }

}
