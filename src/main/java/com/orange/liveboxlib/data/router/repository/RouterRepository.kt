/*
 * Implements IRouterRepository by turning each router operation into an RxJava Single that runs
 * against a data source built for that call. Most public methods share one chain. An admin-access
 * check against RouterCache and the current BSSID yields the cached RouterType, RouterFactory
 * builds the matching RouterDataSource, and a data-source call or function object produces the
 * result. Operations that can drop the Wi-Fi link first refresh router identity into the cache.
 * After the change they wait and rejoin the network through WifiConnect, and they treat
 * ExecutedButConnectionLostException as a completed change. RouterCache is the shared state: login
 * grants access, failed checks revoke it, and reconnects read SSIDs and passwords from it.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.nativescreen.repository.DiagnosisRepository
import com.orange.liveboxlib.data.router.cache.RouterCache
import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.RouterType
import com.orange.liveboxlib.data.router.model.WifiSecurity
import com.orange.liveboxlib.data.router.model.mapper.GeneralMapper
import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.data.router.repository.datasource.RouterFactory
import com.orange.liveboxlib.data.util.network.UtilNetworkManager
import com.orange.liveboxlib.data.util.network.WifiConnect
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
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * All collaborators arrive by field injection, so the injector must fill every lateinit field
 * before any method runs; touching one earlier throws UninitializedPropertyAccessException. Beyond
 * these references the class keeps no state of its own.
 */
class RouterRepository @Inject constructor() : IRouterRepository {

    /**
     * Shared session state: login status, admin BSSID, router type, connected SSID and reconnect
     * credentials. Every chain reads it and several steps write it, so the order of steps within a
     * chain decides which values a later step sees.
     */
    @Inject
    lateinit var cache: RouterCache
    /**
     * Turns a RouterType into a Single of the data source for that router model; every public
     * chain asks for a new one rather than keeping one.
     */
    @Inject
    lateinit var factory: RouterFactory
    @Inject
    lateinit var diagnosisRepository: DiagnosisRepository
    /**
     * Source of the live BSSID and SSID; checkAdminAccess compares its BSSID with the one stored
     * at login.
     */
    @Inject
    lateinit var networkManager: UtilNetworkManager
    /**
     * Rejoins the Wi-Fi network after operations that may cut the connection.
     */
    @Inject
    lateinit var wifiConnect: WifiConnect

    /**
     * The Boolean from checkAdminAccess is ignored, so the refresh runs whether access is valid or
     * not. The check matters for its side effect, which clears admin access in the cache when it
     * is stale, so the returned identity reflects the current login state.
     */
    override fun getRouterIdentity():
            Single<RouterIdentity> =
        checkAdminAccess().flatMap { refreshRouterIdentity() }

    /**
     * No admin check runs here, since this is what grants access. Order matters: the identity
     * refresh fills cache.routerType for the factory, and the credentials reach the cache only
     * after LoginWithCredentials succeeds. The final map reads the identity back from the cache,
     * so it includes the granted login and any retrieved password. Any failure along the chain
     * revokes admin access through doOnError.
     */
    override fun login(user: String, password: String):
            Single<RouterIdentity> {

        // Holds the data source built for this login so the later getConnectedAP step can reach it
        // after the chain's value has become the login result. The two steps that read it rely on
        // LoginStore running before the next flatMap, which it does in a sequential chain.
        val uncommitedDataSource = Ref.ObjectRef<RouterDataSource?>()

        // refreshRouterIdentity() is called when login is invoked, so its BSSID and SSID snapshots
        // come from that moment rather than from subscription time.
        return refreshRouterIdentity()
            .flatMap { factory.create(it.routerType) }
            .doOnSuccess(LoginStore(uncommitedDataSource))
            .flatMap(LoginWithCredentials(uncommitedDataSource, user, password))
            .doOnSuccess { cache.onAdminAccessGranted(user, password) }
            .flatMap(ConnectedApAfterLogin(uncommitedDataSource))
            .onErrorResumeNext { error: Throwable -> Single.error<ConnectedAP>(error) }
            .doOnSuccess { accessPoint ->
                accessPoint.password?.let { cache.onRouterPasswordRetrieved(it) }
            }
            .map { cache.getRouterIdentity() }
            .doOnError { cache.onAdminAccessLost() }
    }

    /**
     * Read pattern: getAdminAccess emits the cached router type or fails with
     * AdminConnectionLostException, factory.create builds the data source, and the data-source
     * call also receives cache.routerType. Because getAdminAccess() runs when this method is
     * called, the access check reflects that moment, and re-subscribing to the returned Single
     * reuses that outcome.
     */
    override fun getGeneralInfo():
            Single<GeneralInfo> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap { it.getGeneralInfo(cache.routerType) }

    /**
     * There is no identity refresh first, so the router type is whatever the cache last stored.
     */
    override fun getWan():
            Single<Wan> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetWanFunction)

    /**
     * Refreshes identity first so cache.routerType, which sets the post-reboot wait, is current. A
     * clean return and ExecutedButConnectionLostException both lead to the same reconnect.
     * doFinally resets the edited AP on success, on error or on disposal.
     */
    override fun reboot():
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap(Reboot)
            .flatMap { reconnectAfterReboot() } // No exception, reconnect
            .onErrorResumeNext { // It may have executed and lost connection, reconnect anyway
                // Any other error, including AdminConnectionLostException from the access check,
                // passes through unchanged and no reconnect is tried.
                if (it is ExecutedButConnectionLostException) reconnectAfterReboot()
                else Single.error(it)
            }
            .doFinally { cache.resetEditedAp() }

    override fun getRouterConnectivity():
            Single<RouterConnectivity> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetRouterConnectivityFunction)

    /**
     * Unlike the plain reads, this refreshes identity first, so the cache holds the current router
     * type and access point before the data source is built. A non-null password in the result is
     * passed to the cache; a null one leaves the cache untouched by this call.
     */
    override fun getConnectedAP():
            Single<ConnectedAP> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap(GetConnectedApFunction)
            .doOnSuccess { it.password?.let { cache.onRouterPasswordRetrieved(it) } }

    override fun getPhones():
            Single<Phones> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetPhonesFunction)

    override fun phoneTest():
            Single<Boolean> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(PhoneTest)

    override fun getWifi():
            Single<List<WifiInterface>> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetWifiFunction)

    override fun getWifiInterface(interfaceId: String):
            Single<WifiInterfaceDetail> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap { it.getWifiInterface(interfaceId, cache.routerType) }

    override fun getWifiInterfaceSupported(interfaceId: String):
            Single<WifiSupported> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap { it.getWifiInterfaceSupported(interfaceId, cache.routerType) }

    override fun getWifiAccessPoint(interfaceId: String, accessPointIdx: String):
            Single<AccessPointDetail> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap { it.getWifiAccessPoint(interfaceId, accessPointIdx, cache.routerType) }

    /**
     * Pattern shared by the access-point edits: refresh, check, build, apply the change, then
     * reconnect. The reconnect uses cache.reconnectSsid, cache.reconnectPassword and
     * cache.forceNewProfile rather than the ssid and password arguments, so those cache fields are
     * what decide the network rejoined when reconnectAfterEditAp runs.
     */
    override fun editAccessPointCredentials(interfaceId: String, accessPointIdx: String, ssid: String, password: String):
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap { it.editAccessPointCredentials(interfaceId, accessPointIdx, ssid, password, cache.routerType) }
            .flatMap { reconnectAfterEditAp() } // No exception, reconnect
            .onErrorResumeNext { // It may have executed and lost connection, reconnect anyway
                // The edit may reach the router and then drop the link before a reply arrives.
                // That exception is treated as success and still triggers the reconnect, whose
                // Boolean is whatever ReconnectAfterEditAp maps from the connection attempt.
                if (it is ExecutedButConnectionLostException) reconnectAfterEditAp()
                else Single.error(it)
            }
            .doFinally { cache.resetEditedAp() }

    /**
     * status is forwarded as the APStatus value; the reconnect and reset steps match
     * editAccessPointCredentials.
     */
    override fun setAccessPointStatus(interfaceId: String, accessPointIdx: String, status: APStatus):
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap { it.setAccessPointStatus(interfaceId, accessPointIdx, status, cache.routerType) }
            .flatMap { reconnectAfterEditAp() } // No exception, reconnect
            .onErrorResumeNext { // It may have executed and lost connection, reconnect anyway
                if (it is ExecutedButConnectionLostException) reconnectAfterEditAp()
                else Single.error(it)
            }
            .doFinally { cache.resetEditedAp() }

    /**
     * Channel, bandwidth and mode strings are forwarded unparsed alongside cache.routerType.
     */
    override fun setAccessPointChannel(interfaceId: String, accessPointIdx: String, channel: String):
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap { it.setAccessPointChannel(interfaceId, accessPointIdx, channel, cache.routerType) }
            .flatMap { reconnectAfterEditAp() } // No exception, reconnect
            .onErrorResumeNext { // It may have executed and lost connection, reconnect anyway
                if (it is ExecutedButConnectionLostException) reconnectAfterEditAp()
                else Single.error(it)
            }
            .doFinally { cache.resetEditedAp() }

    override fun setAccessPointBandwidth(interfaceId: String, accessPointIdx: String, bandwidth: String):
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap { it.setAccessPointBandwidth(interfaceId, accessPointIdx, bandwidth, cache.routerType) }
            .flatMap { reconnectAfterEditAp() } // No exception, reconnect
            .onErrorResumeNext { // It may have executed and lost connection, reconnect anyway
                if (it is ExecutedButConnectionLostException) reconnectAfterEditAp()
                else Single.error(it)
            }
            .doFinally { cache.resetEditedAp() }

    override fun setAccessPointMode(interfaceId: String, accessPointIdx: String, mode: String):
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap { it.setAccessPointMode(interfaceId, accessPointIdx, mode, cache.routerType) }
            .flatMap { reconnectAfterEditAp() } // No exception, reconnect
            .onErrorResumeNext { // It may have executed and lost connection, reconnect anyway
                if (it is ExecutedButConnectionLostException) reconnectAfterEditAp()
                else Single.error(it)
            }
            .doFinally { cache.resetEditedAp() }

    /**
     * Skips both the identity refresh and the reconnect. Errors go to TurnWifiOffOrConnectionLost
     * instead, and no doFinally resets the edited AP.
     */
    override fun turnWifiOff():
            Single<Boolean> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(TurnWifiOff)
            .onErrorResumeNext(TurnWifiOffOrConnectionLost)

    /**
     * duration may be null and is passed on as it is. Reconnection after a guest change uses the
     * fixed five-second wait and the cached connected SSID, not the AP reconnect credentials.
     */
    override fun turnGuestWifiOn(duration: Int?):
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap { it.turnGuestWifiOn(cache.routerType, duration) }
            .flatMap { reconnectAfterConnectionLost() } // No exception, reconnect
            .onErrorResumeNext { // It may have executed and lose connection, reconnect anyway
                if (it is ExecutedButConnectionLostException) reconnectAfterConnectionLost()
                else Single.error(it)
            }
            .doFinally { cache.resetEditedAp() }

    override fun turnGuestWifiOff():
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap { it.turnGuestWifiOff(cache.routerType) }
            .flatMap { reconnectAfterConnectionLost() } // No exception, reconnect
            .onErrorResumeNext { // It may have executed and lose connection, reconnect anyway
                if (it is ExecutedButConnectionLostException) reconnectAfterConnectionLost()
                else Single.error(it)
            }
            .doFinally { cache.resetEditedAp() }

    /**
     * Channel auto-scan is handled like an AP edit and reconnects with the edit credentials.
     */
    override fun autoScanChannel(interfaceId: String):
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap(AutoScanChannelFunction(interfaceId))
            .flatMap { reconnectAfterEditAp() } // No exception, reconnect
            .onErrorResumeNext { // It may have executed and lost connection, reconnect anyway
                if (it is ExecutedButConnectionLostException) reconnectAfterEditAp()
                else Single.error(it)
            }
            .doFinally { cache.resetEditedAp() }

    /**
     * Refreshes identity before the check, as the write chains do, though nothing here reconnects.
     */
    override fun getSmartWifi():
            Single<SmartWifi> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap(GetSmartWifiFunction)

    /**
     * steeringStatus is an Int handed to SetSmartWifi unchanged. The result is the SmartWifi state
     * from the data source, and no reconnect follows.
     */
    override fun setSmartWifi(enable: Boolean, steeringStatus: Int):
            Single<SmartWifi> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap(SetSmartWifi(enable, steeringStatus))

    override fun getNotificationConfig():
            Single<NotificationConfig> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetNotificationConfigFunction)

    /**
     * newLoginGui is nullable while the other three flags are not; all four go to
     * SetNotificationFlags unchanged.
     */
    override fun setNotificationFlags(lostCalls: Boolean, ipChanged: Boolean, newLanDevice: Boolean, newLoginGui: Boolean?):
            Single<NotificationConfig> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(SetNotificationFlags(lostCalls, ipChanged, newLanDevice, newLoginGui))

    override fun setNotificationEmail(email: String):
            Single<NotificationConfig> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(SetNotificationEmail(email))

    override fun getConnectedDevices():
            Single<List<Device>> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetConnectedDevicesFunction)

    override fun getHistoricalDevices():
            Single<List<Device>> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetHistoricalDevicesFunction)

    /**
     * deviceMac is forwarded as given; no format check happens here.
     */
    override fun setDeviceAliasAPI(deviceMac: String, alias: String):
            Single<Device> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(SetDeviceAliasApi(deviceMac, alias))

    override fun getWifiDeviceList():
            Single<List<WifiDevice>> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetWifiDeviceList)

    override fun blockDevice(deviceMac: String):
            Single<Boolean> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(BlockDeviceFunction(deviceMac))

    override fun unblockDevice(deviceMac: String):
            Single<Boolean> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(UnblockDevice(deviceMac))

    override fun getUsbPorts():
            Single<List<UsbPort>> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetUsbPortsFunction)

    override fun getUsbDevices(portId: String):
            Single<List<DeviceUsb>> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetUsbDevicesFunction(portId))

    override fun ejectUsb(portId: String, hid: String):
            Single<Boolean> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(EjectUsbFunction(portId, hid))

    override fun getWifiScheduleActivationRule():
            Single<WifiScheduleActivationRule> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetWifiScheduleActivationRule)

    /**
     * Chains that reconnect with reconnectAfterConnectionLost have no doFinally, unlike the AP
     * edits, so the cache's edited AP is not reset here.
     */
    override fun setWifiScheduleActivationRule(mode: Boolean):
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap(SetWifiScheduleActivationRule(mode))
            .flatMap { reconnectAfterConnectionLost() } // No exception, reconnect
            .onErrorResumeNext { // It may have executed and lost connection, reconnect anyway
                if (it is ExecutedButConnectionLostException) reconnectAfterConnectionLost()
                else Single.error(it)
            }

    override fun getWifiScheduleRules():
            Single<List<WifiRule>> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetWifiScheduleRules)

    /**
     * Rule add, edit and delete go straight through with no refresh or reconnect. start and end
     * are strings passed on unparsed, and days is forwarded as a list.
     */
    override fun addWifiScheduleRule(start: String, end: String, days: List<Day>):
            Single<Boolean> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(AddWifiScheduleRuleFunction(start, end, days))

    override fun editWifiScheduleRule(ruleId: String, start: String, end: String, days: List<Day>):
            Single<Boolean> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(EditWifiScheduleRuleFunction(ruleId, start, end, days))

    override fun deleteWifiScheduleRule(ruleId: String):
            Single<Boolean> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(DeleteWifiScheduleRuleFunction(ruleId))

    override fun getWifiSchedule():
            Single<WifiSchedule> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetWifiSchedule)

    override fun setWifiSchedule(enabled: Boolean):
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap(SetWifiSchedule(enabled))
            .flatMap { reconnectAfterConnectionLost() } // No exception, reconnect
            .onErrorResumeNext {
                // Same handling as the other schedule writes: only
                // ExecutedButConnectionLostException turns into a reconnect.
                if (it is ExecutedButConnectionLostException) reconnectAfterConnectionLost()
                else Single.error(it)
            }

    /**
     * The ids come back as a Set<Int>, so duplicates cannot appear in the result.
     */
    override fun getWifiScheduleRulesAPI(interfaceId: String, accessPointIdx: String):
            Single<Set<Int>> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetWifiScheduleRulesApi(interfaceId, accessPointIdx))

    /**
     * ruleIds is a Set, so a rule id cannot be sent twice in one call; an empty set is still
     * forwarded.
     */
    override fun addWifiScheduleRuleAPI(interfaceId: String, accessPointIdx: String, ruleIds: Set<Int>):
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap(AddWifiScheduleRuleApiFunction(interfaceId, accessPointIdx, ruleIds))
            .flatMap { reconnectAfterConnectionLost() } // No exception, reconnect
            .onErrorResumeNext { // It may have executed and lost connection, reconnect anyway
                if (it is ExecutedButConnectionLostException) reconnectAfterConnectionLost()
                else Single.error(it)
            }

    override fun deleteWifiScheduleRuleAPI(interfaceId: String, accessPointIdx: String, ruleId: Int):
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap(DeleteWifiScheduleRuleApiFunction(interfaceId, accessPointIdx, ruleId))
            .flatMap { reconnectAfterConnectionLost() } // No exception, reconnect
            .onErrorResumeNext { // It may have executed and lost connection, reconnect anyway
                if (it is ExecutedButConnectionLostException) reconnectAfterConnectionLost()
                else Single.error(it)
            }

    override fun deleteMultipleWifiScheduleRuleAPI(interfaceId: String, accessPointIdx: String, ruleIds: Set<Int>):
            Single<Boolean> =

        refreshRouterIdentity()
            .flatMap { getAdminAccess() }
            .flatMap { factory.create(it) }
            .flatMap(DeleteMultipleWifiScheduleRuleApiFunction(interfaceId, accessPointIdx, ruleIds))
            .flatMap { reconnectAfterConnectionLost() } // No exception, reconnect
            .onErrorResumeNext { // It may have executed and lost connection, reconnect anyway
                if (it is ExecutedButConnectionLostException) reconnectAfterConnectionLost()
                else Single.error(it)
            }

    /**
     * Enabling or disabling the per-AP schedule takes the plain read path, with no refresh or
     * reconnect, unlike setWifiSchedule.
     */
    override fun setWifiScheduleAPI(interfaceId: String, accessPointIdx: String, enabled: Boolean): Single<WifiSchedule> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(SetWifiScheduleApi(interfaceId, accessPointIdx, enabled))

    override fun getWifiScheduleAPI(interfaceId: String, accessPointIdx: String): Single<WifiSchedule> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetWifiScheduleApi(interfaceId, accessPointIdx))

    /**
     * Returns a Set<Int> from the data source, unlike the other device-schedule writes, which
     * return a Boolean.
     */
    override fun addDeviceScheduleRule(mac: String, rulesIds: Set<Int>): Single<Set<Int>> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(AddDeviceScheduleRuleFunction(mac, rulesIds))

    override fun deleteDeviceScheduleRule(mac: String, ruleId: Int): Single<Boolean> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(DeleteDeviceScheduleRuleFunction(mac, ruleId))

    override fun deleteMultipleDeviceScheduleRule(mac: String, ruleIds: Set<Int>): Single<Boolean> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(DeleteMultipleDeviceScheduleRuleFunction(mac, ruleIds))

    override fun getDeviceScheduleRules(mac: String): Single<Set<Int>> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetDeviceScheduleRulesFunction(mac))

    override fun getDeviceScheduleStatus(mac: String): Single<DeviceScheduleStatusObject> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetDeviceScheduleStatusFunction(mac))

    override fun getOnt():
            Single<Ont> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(GetOntFunction)

    /**
     * ontPassword goes to SetOnt as given, and the updated Ont comes back.
     */
    override fun setOnt(ontPassword: String):
            Single<Ont> =

        getAdminAccess()
            .flatMap { factory.create(it) }
            .flatMap(SetOnt(ontPassword))

    // region Reconnect

    private fun reconnectAfterEditAp(): Single<Boolean> =

        wifiConnect
            .connect(cache.reconnectSsid, cache.reconnectPassword, WifiSecurity.WPA, 3, 10, cache.forceNewProfile)
            .map(ReconnectAfterEditAp)

    /**
     * The wait length comes from GeneralMapper.toRebootTime and is read in seconds by
     * Single.timer. cache.routerType is read when this method is called, which in reboot is inside
     * flatMap after Reboot succeeds, so it reflects the refresh at the start of that chain.
     */
    private fun reconnectAfterReboot(): Single<Boolean> = GeneralMapper.toRebootTime(cache.routerType)
        .let { rebootTime ->
            Single.timer(rebootTime, TimeUnit.SECONDS)
        }
        .flatMap {
            // Rejoins the SSID recorded in the cache, read after the timer fires.
            // cache.forceNewProfile is not passed here, unlike the AP-edit reconnect.
            wifiConnect.connect(cache.connectedSsid, "", WifiSecurity.WPA, 3, 10)
        }
        .map(ReconnectAfterReboot)

    /**
     * A fixed five-second pause before rejoining, independent of router type, used after guest
     * Wi-Fi and schedule changes.
     */
    private fun reconnectAfterConnectionLost(): Single<Boolean> =

        Single.timer(5, TimeUnit.SECONDS)
            .flatMap {
                // Same connect call as after reboot; only the delay differs.
                wifiConnect.connect(cache.connectedSsid, "", WifiSecurity.WPA, 3, 10)
            }
            .map(ReconnectAfterConnectionLost)

    // endregion

    // region Admin Access

    private fun getAdminAccess():
            Single<RouterType> =

        checkAdminAccess().flatMap {
            // cache.routerType is read when this lambda runs, so after a refresh earlier in the
            // chain it holds the freshly detected type.
            if (it) Single.just(cache.routerType)
            else Single.error(AdminConnectionLostException())
        }

    /**
     * The result is computed when the method is called, not on subscription: the if runs
     * immediately and Single.just wraps the answer. A Single built from it and subscribed later,
     * or more than once, keeps that first answer.
     */
    private fun checkAdminAccess():
            Single<Boolean> {

        // Access counts as lost when the cache is not logged in or when the phone now sees a
        // different BSSID from the one stored at admin login, for example after roaming to another
        // access point.
        if (!cache.logged || networkManager.connectedBssid != cache.adminBssid) {
            // Revokes access in the cache at once, even if the returned Single is never
            // subscribed.
            cache.onAdminAccessLost()
            return Single.just(false)
        }

        return Single.just(true)
    }

    /**
     * zip subscribes to both sources and waits for both. The combiner ignores their values and
     * reads the identity from the cache, which is current because getRouterType's doOnSuccess and
     * getAPConnected's onAccessPointChange have both run by then. If either source fails, the zip
     * fails and the cache may hold only one of the updates.
     */
    private fun refreshRouterIdentity():
            Single<RouterIdentity> = Single
        .zip(getRouterType(), getAPConnected(),
            BiFunction<RouterType, ConnectedAP, RouterIdentity> { _, _ -> cache.getRouterIdentity() })

    private fun getAPConnected():
            Single<ConnectedAP> =

        Single.zip(getConnectedBssid(), getConnectedSsid(), BiFunction<String, String, ConnectedAP> { bssid, ssid ->
            cache.onAccessPointChange(bssid, ssid)
            // Emits the pair just recorded so that zip in refreshRouterIdentity receives a value;
            // callers see the effect through the cache update above.
            ConnectedAP(bssid, ssid)
        })

    /**
     * Reads the BSSID when this is called, not on subscription.
     */
    private fun getConnectedBssid():
            Single<String> = Single.just(networkManager.connectedBssid)

    private fun getConnectedSsid():
            Single<String> = Single.just(networkManager.connectedSsid)

    /**
     * Unlike the BSSID and SSID reads, the router type comes from a Single returned by the
     * factory, and doOnSuccess stores it in the cache before zip combines.
     */
    private fun getRouterType():
            Single<RouterType> = factory.getConnectedRouter()
        .doOnSuccess { cache.routerType = it }

    // endregion
}
