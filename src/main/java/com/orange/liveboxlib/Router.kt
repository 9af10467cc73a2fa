/*
 * Exposes router operations to app code through one shared Router object whose public methods hand
 * their arguments to an injected use-case object and report back through a ResponseCallback.
 * getInstance builds that object once, under a lock. Its constructor gets a LibComponent from
 * Injection and has it fill every @Inject field, so all cases are set before any method can be
 * called. Most methods send the case's result to callback.onComplete through the execute builder
 * lambda, while some pass the callback into a dedicated handler class instead. Debug logging is a
 * separate companion switch that plants a filtering Timber tree the first time it is called.
 */
package com.orange.liveboxlib

import android.content.Context

import com.orange.liveboxlib.di.Injection
import com.orange.liveboxlib.di.components.LibComponent
import com.orange.liveboxlib.domain.router.model.AccessPointStatus
import com.orange.liveboxlib.domain.router.model.DaysObject
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.router.usecase.Ont.GetOntCase
import com.orange.liveboxlib.domain.router.usecase.Ont.SetOntCase
import com.orange.liveboxlib.domain.router.usecase.deviceSchedule.DeleteDeviceScheduleRuleCase
import com.orange.liveboxlib.domain.router.usecase.deviceSchedule.DeleteMultipleDeviceScheduleRuleAPICase
import com.orange.liveboxlib.domain.router.usecase.devices.BlockDeviceCase
import com.orange.liveboxlib.domain.router.usecase.devices.GetConnectedDevicesCase
import com.orange.liveboxlib.domain.router.usecase.devices.GetHistoricalDevicesCase
import com.orange.liveboxlib.domain.router.usecase.devices.GetWifiDeviceListCase
import com.orange.liveboxlib.domain.router.usecase.devices.SetDeviceAliasAPICase
import com.orange.liveboxlib.domain.router.usecase.devices.UnblockDeviceCase
import com.orange.liveboxlib.domain.router.usecase.general.GetConnectedAccessPointCase
import com.orange.liveboxlib.domain.router.usecase.general.GetGeneralInfoCase
import com.orange.liveboxlib.domain.router.usecase.general.GetRouterConnectivityCase
import com.orange.liveboxlib.domain.router.usecase.general.GetRouterIdentityCase
import com.orange.liveboxlib.domain.router.usecase.general.GetWanCase
import com.orange.liveboxlib.domain.router.usecase.general.LoginCase
import com.orange.liveboxlib.domain.router.usecase.general.RebootCase
import com.orange.liveboxlib.domain.router.usecase.notification.GetNotificationConfigCase
import com.orange.liveboxlib.domain.router.usecase.notification.SetNotificationEmailCase
import com.orange.liveboxlib.domain.router.usecase.notification.SetNotificationFlagsCase
import com.orange.liveboxlib.domain.router.usecase.phone.GetPhonesCase
import com.orange.liveboxlib.domain.router.usecase.phone.PhoneTestCase
import com.orange.liveboxlib.domain.router.usecase.usb.EjectUsbCase
import com.orange.liveboxlib.domain.router.usecase.usb.GetUsbDevicesCase
import com.orange.liveboxlib.domain.router.usecase.usb.GetUsbPortsCase
import com.orange.liveboxlib.domain.router.usecase.wifi.AutoScanChannelCase
import com.orange.liveboxlib.domain.router.usecase.wifi.EditAccessPointCredentialsCase
import com.orange.liveboxlib.domain.router.usecase.wifi.GetSmartWifiCase
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiAccessPointCase
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiCase
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiInterfaceCase
import com.orange.liveboxlib.domain.router.usecase.wifi.GetWifiInterfaceSupportedCase
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointBandwidthCase
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointChannelCase
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointModeCase
import com.orange.liveboxlib.domain.router.usecase.wifi.SetAccessPointStatusCase
import com.orange.liveboxlib.domain.router.usecase.wifi.SetSmartWifiCase
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnGuestWifiOffCase
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnGuestWifiOnCase
import com.orange.liveboxlib.domain.router.usecase.wifi.TurnWifiOffCase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddDeviceScheduleRuleCase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddWifiScheduleRuleAPICase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddWifiScheduleRuleCase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteMultipleWifiScheduleRuleAPICase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteWifiScheduleRuleAPICase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.DeleteWifiScheduleRuleCase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.EditWifiScheduleRuleCase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetDeviceScheduleRulesCase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetDeviceScheduleStatusCase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleAPICase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleActivationRule
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleCase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleRulesAPICase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.GetWifiScheduleRulesCase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleAPICase
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleActivationRule
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.SetWifiScheduleCase

import javax.inject.Inject

import timber.log.Timber

/**
 * Single entry point of the library. Every public method forwards its arguments to one injected
 * use case and hands that case's result to callback.onComplete unchanged. No validation, parsing
 * or error mapping happens in this class.
 */
class Router private constructor(val context: Context,
                                 val logEnabled:Boolean = false) {

    /**
     * Holds state shared by every caller in the process: the single Router and the debug-log
     * switch, both kept outside any instance.
     */
    companion object {
        @Volatile private var INSTANCE: Router? = null
        /**
         * Read in two places: by createInstance when the Router is built, and by the wrapper tree
         * on every log call. Calling setDebugLogs before the first getInstance therefore also sets
         * the component's logEnabled, while later calls only change the tree's filter.
         */
        internal var LOG_ENABLED:Boolean = false
        /**
         * A single DebugTree that is never planted itself and is only reached through the wrapper
         * tree, so it cannot print when the switch is off.
         */
        internal val debugTree = Timber.DebugTree()
        /**
         * Without this guard, each setDebugLogs call would plant one more wrapper, and every
         * message would be printed once per planted tree.
         */
        private var treePlanted = false

        /**
         * Reads LOG_ENABLED at this moment. The value is fixed into the Router and its component
         * from then on.
         */
        private fun createInstance(context: Context) = Router(context, LOG_ENABLED)

        /**
         * Double-checked locking: the fast path returns an existing Router without locking, and
         * the second check inside synchronized stops two threads that race on the first call from
         * building two Routers. Later calls ignore their context argument and get the Router built
         * with the first caller's context.
         */
        fun getInstance(context: Context): Router {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: createInstance(context).also { INSTANCE = it }
            }

        }

        /**
         * The flag is set before the guard, so repeat calls still toggle logging. For example,
         * setDebugLogs(true) plants the tree, and a later setDebugLogs(false) sets the flag to
         * false and returns at the guard, after which the planted tree drops every message.
         */
        fun setDebugLogs(enabled: Boolean){
            LOG_ENABLED = enabled
            if (treePlanted) return
            treePlanted = true
            // Forwards to the debug tree only while debug logs are enabled
            Timber.plant(object : Timber.Tree() {
                // LOG_ENABLED is checked on each call rather than once at plant time, so turning
                // the switch off silences messages at once without removing the tree.
                override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                    if (LOG_ENABLED) {
                        // The incoming tag is not passed on; only priority, throwable and message
                        // reach the debug tree.
                        debugTree.log(priority, t, message)
                    }
                }
            })
        }

        /**
         * Reports the switch value only, not whether the wrapper tree has been planted.
         */
        fun isDebugLogs():Boolean = LOG_ENABLED
    }

    /**
     * Built in a property initializer declared above the init block, and Kotlin runs both in
     * declaration order. Because of that order, libComponent already exists when init calls
     * inject. logEnabled is read only here, so a later change to LOG_ENABLED does not reach this
     * component.
     */
    private var libComponent: LibComponent = Injection
            .getLibComponent(context, logEnabled)
    /* ********************** General ********************** */
    @Inject protected lateinit var getRouterIdentityCase: GetRouterIdentityCase
    @Inject protected lateinit var loginCase: LoginCase
    @Inject protected lateinit var rebootCase: RebootCase
    @Inject protected lateinit var getGeneralInfoCase: GetGeneralInfoCase
    @Inject protected lateinit var getWanCase: GetWanCase
    @Inject protected lateinit var getRouterConnectivityCase: GetRouterConnectivityCase

    /* ********************** Phone Lines Usecases ********************** */
    @Inject protected lateinit var getPhonesCase: GetPhonesCase
    @Inject protected lateinit var phoneTestCase: PhoneTestCase

    /* ********************** Wifi Usecases ********************** */
    @Inject protected lateinit var getWifiCase: GetWifiCase
    @Inject protected lateinit var getWifiInterfaceCase: GetWifiInterfaceCase
    @Inject protected lateinit var getWifiInterfaceSupportedCase: GetWifiInterfaceSupportedCase

    @Inject protected lateinit var getWifiAccessPointCase: GetWifiAccessPointCase
    @Inject protected lateinit var setAccessPointStatusCase: SetAccessPointStatusCase
    @Inject protected lateinit var editAccessPointCredentialsCase: EditAccessPointCredentialsCase
    @Inject protected lateinit var setAccessPointChannelCase: SetAccessPointChannelCase
    @Inject protected lateinit var setAccessPointBandwidthCase: SetAccessPointBandwidthCase
    @Inject protected lateinit var setAccessPointModeCase: SetAccessPointModeCase

    @Inject protected lateinit var getConnectedApCase: GetConnectedAccessPointCase
    @Inject protected lateinit var turnWifiOffCase: TurnWifiOffCase
    @Inject protected lateinit var turnGuestWifiOffCase: TurnGuestWifiOffCase
    @Inject protected lateinit var turnGuestWifiOnCase: TurnGuestWifiOnCase
    @Inject protected lateinit var autoScanChannelCase: AutoScanChannelCase


    /* ********************** Notification Usecases ********************** */
    @Inject protected lateinit var getNotificationConfigCase: GetNotificationConfigCase
    @Inject protected lateinit var setNotificationFlagsCase: SetNotificationFlagsCase
    @Inject protected lateinit var setNotificationEmailCase: SetNotificationEmailCase


    /* ********************** Devices Usecases ********************** */
    @Inject protected lateinit var getConnectedDevicesCase: GetConnectedDevicesCase
    @Inject protected lateinit var getHistoricalDevicesCase: GetHistoricalDevicesCase
    @Inject protected lateinit var setDeviceAliasAPICaseAPI: SetDeviceAliasAPICase
    @Inject protected lateinit var getWifiDeviceListCase: GetWifiDeviceListCase

    /* ********************** Blacklist Usecases ********************** */
    @Inject protected lateinit var blockDeviceCase: BlockDeviceCase
    @Inject protected lateinit var unblockDeviceCase: UnblockDeviceCase

    /* ********************** Device Schedule Usecases ********************** */
    @Inject protected lateinit var getDeviceScheduleRulesCase: GetDeviceScheduleRulesCase
    @Inject protected lateinit var addDeviceScheduleRuleCase: AddDeviceScheduleRuleCase
    @Inject protected lateinit var deleteDeviceScheduleRuleCase: DeleteDeviceScheduleRuleCase
    @Inject protected lateinit var deleteMultipleDeviceScheduleRuleAPICase: DeleteMultipleDeviceScheduleRuleAPICase
    @Inject protected lateinit var getDeviceScheduleStatusCase: GetDeviceScheduleStatusCase

    /* ********************** Usb Usecases ********************** */
    @Inject protected lateinit var getUsbPortsCase: GetUsbPortsCase
    @Inject protected lateinit var getUsbDevicesCase: GetUsbDevicesCase
    @Inject protected lateinit var ejectUsbCase: EjectUsbCase

    /* ********************** Wifi Schedule Usecases ********************** */
    @Inject protected lateinit var setWifiScheduleActivationRuleCase: SetWifiScheduleActivationRule
    @Inject protected lateinit var getWifiScheduleActivationRuleCase: GetWifiScheduleActivationRule

    @Inject protected lateinit var addWifiScheduleRuleCase: AddWifiScheduleRuleCase
    @Inject protected lateinit var editWifiScheduleRuleCase: EditWifiScheduleRuleCase
    @Inject protected lateinit var getWifiScheduleRulesCase: GetWifiScheduleRulesCase
    @Inject protected lateinit var deleteWifiScheduleRuleCase: DeleteWifiScheduleRuleCase

    @Inject protected lateinit var setWifiScheduleCase: SetWifiScheduleCase
    @Inject protected lateinit var getWifiScheduleCase: GetWifiScheduleCase

    /**
     * These cases are called with an interfaceId and accessPointIdx pair, while the wifi-schedule
     * cases above are called with no arguments, hours, or a String rule id. Both sets are kept and
     * exposed through separate public methods.
     */
    @Inject protected lateinit var getWifiScheduleRulesAPICase: GetWifiScheduleRulesAPICase
    @Inject protected lateinit var addWifiScheduleRuleAPICase: AddWifiScheduleRuleAPICase
    @Inject protected lateinit var deleteWifiScheduleRuleAPICase: DeleteWifiScheduleRuleAPICase
    @Inject protected lateinit var deleteMultipleWifiScheduleRuleAPICase: DeleteMultipleWifiScheduleRuleAPICase
    @Inject protected lateinit var setWifiScheduleAPICase: SetWifiScheduleAPICase
    @Inject protected lateinit var getWifiScheduleAPICase: GetWifiScheduleAPICase


    /* ********************** Smartwifi Usecases ********************** */
    @Inject protected lateinit var getSmartWifiCase: GetSmartWifiCase
    @Inject protected lateinit var setSmartWifiCase: SetSmartWifiCase

    /* ********************** Ont Usecases ********************** */
    @Inject protected lateinit var getOntCase: GetOntCase
    @Inject protected lateinit var setOntCase: SetOntCase

    /**
     * Runs once per Router. Since the constructor is private and only createInstance calls it,
     * each Router obtained through getInstance is injected once.
     */
    init {
        libComponent.inject(this)
    }


    /* ********************** General  ********************** */
    fun getRouterIdentity(callback: ResponseCallback){
        // This is the pattern most methods follow: the case's execute takes a builder lambda, and
        // its onComplete block hands the result it straight to callback.onComplete, with no
        // wrapping or inspection in this class.
        getRouterIdentityCase
                .execute { onComplete { callback.onComplete(it) } }
    }

    /**
     * user and password go to with in that order, and execute runs on what with returns. The
     * Router stores nothing from the login itself.
     */
    fun login(user:String, password:String, callback: ResponseCallback){
        loginCase
                .with(user, password)
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * Takes no arguments, so nothing is sent to with. The result is forwarded like the plain
     * getters.
     */
    fun reboot(callback: ResponseCallback){
        rebootCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    fun getGeneralInfo(callback: ResponseCallback){
        getGeneralInfoCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    fun getWan(callback: ResponseCallback){
        getWanCase
                .execute { onComplete { callback.onComplete(it) } }
    }


    /* ********************** Phone Lines  ********************** */
    fun getPhones(callback: ResponseCallback){
        // Reads the phone lines. testPhones uses a separate case, phoneTestCase, also with no
        // arguments.
        getPhonesCase
                .execute { onComplete { callback.onComplete(it) } }
    }

    /* ********************** Router Connectivity  ********************** */
    fun getRouterConnectivity(callback: ResponseCallback){
        getRouterConnectivityCase
                .execute { onComplete { callback.onComplete(it) } }
    }

    /* ********************** Wifi ********************** */
    fun getWifi(callback: ResponseCallback){
        getWifiCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * interfaceId is passed to the case unchanged, with no check here, so an empty or unknown id
     * reaches the case as given.
     */
    fun getWifiInterface(interfaceId:String, callback: ResponseCallback){
        getWifiInterfaceCase
                .with(interfaceId)
                .execute { onComplete { callback.onComplete(it) } }
    }
    fun getWifiInterfaceSupported(interfaceId:String, callback: ResponseCallback){
        getWifiInterfaceSupportedCase
                .with(interfaceId)
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * accessPointIdx is a String, not a number. The same interfaceId and accessPointIdx pair is
     * also passed by the edit, access point and API schedule methods.
     */
    fun getWifiAccessPoint(interfaceId: String, accessPointIdx:String, callback: ResponseCallback){
        getWifiAccessPointCase
                .with(interfaceId, accessPointIdx)
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * Instead of the builder lambda, this method passes an EditAccessPointCredentialsHandler built
     * around the callback. What reaches the callback therefore depends on that handler.
     */
    fun editAccessPointCredentials(interfaceId: String, accessPointIdx:String,
                                     ssid:String, password:String,
                                     callback: ResponseCallback){
        editAccessPointCredentialsCase
                .with(interfaceId, accessPointIdx, ssid, password)
                .execute(EditAccessPointCredentialsHandler(callback))

    }
    /**
     * Reuses the credentials case with an empty string in the password position and its own
     * handler class. The three edit methods differ only in these two points.
     */
    fun editAccessPointCredentialSsid(interfaceId: String, accessPointIdx:String,
                                      ssid:String,
                                      callback: ResponseCallback){
        editAccessPointCredentialsCase
                .with(interfaceId, accessPointIdx, ssid, "")
                .execute(EditAccessPointCredentialSsidHandler(callback))

    }
    /**
     * The mirror of the SSID variant: an empty string goes in the ssid position, and
     * EditAccessPointCredentialPasswordHandler wraps the callback.
     */
    fun editAccessPointCredentialPassword(interfaceId: String, accessPointIdx:String,
                                       password:String,
                                       callback: ResponseCallback){
        editAccessPointCredentialsCase
                .with(interfaceId, accessPointIdx, "", password)
                .execute(EditAccessPointCredentialPasswordHandler(callback))

    }
    /**
     * Runs the phone test case with no arguments and forwards its result the same way as
     * getPhones.
     */
    fun testPhones(callback: ResponseCallback){
        phoneTestCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    fun getConnectedAP(callback: ResponseCallback){
        getConnectedApCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * Only the main wifi has an off method here with no parameters. The guest network has its own
     * on and off cases below.
     */
    fun turnWifiOff(callback: ResponseCallback){
        turnWifiOffCase
                .execute { onComplete { callback.onComplete(it) } }
    }

    /* ********************** Notification Managers  ********************** */
    fun getNotificationConfig(callback: ResponseCallback){
        getNotificationConfigCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * Sends three flags to with. The four-flag overload below adds newLoginGui, and the caller's
     * argument count decides at compile time which with overload the case receives.
     */
    fun setNotificationFlags(lostCalls:Boolean, ipChanged:Boolean, newLanDevice: Boolean, callback: ResponseCallback){
        setNotificationFlagsCase
                .with(lostCalls, ipChanged, newLanDevice)
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * Same case as the three-flag form, called with a fourth Boolean, newLoginGui, placed last.
     */
    fun setNotificationFlags(lostCalls:Boolean, ipChanged:Boolean,
                             newLanDevice: Boolean, newLoginGui: Boolean,
                             callback: ResponseCallback){
        setNotificationFlagsCase
                .with(lostCalls, ipChanged, newLanDevice, newLoginGui)
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * The email string is forwarded as given; no format check is done in this class.
     */
    fun setNotificationEmail(email:String, callback: ResponseCallback){
        setNotificationEmailCase
                .with(email)
                .execute { onComplete { callback.onComplete(it) } }
    }

    /**
     * duration is nullable and is forwarded as is, null included, so any default for a missing
     * duration is decided below this class.
     */
    fun turnGuestWifiOn(duration:Int?, callback: ResponseCallback){
        turnGuestWifiOnCase
                .with(duration)
                .execute { onComplete { callback.onComplete(it) } }
    }

    /**
     * Delegates to the overload above with a null duration, so both entry points share one path.
     * For example, turnGuestWifiOn(cb) ends as turnGuestWifiOnCase.with(null).execute(...).
     */
    fun turnGuestWifiOn(callback: ResponseCallback){
        turnGuestWifiOn(null, callback)
    }

    fun turnGuestWifiOff(callback: ResponseCallback){
        turnGuestWifiOffCase
                .execute { onComplete { callback.onComplete(it) } }
    }

    /* ********************** Devices  ********************** */
    fun getConnectedDevices(callback: ResponseCallback){
        // Connected and historical devices are read by two separate no-argument cases. Each result
        // is forwarded unchanged.
        getConnectedDevicesCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    fun getHistoricalDevices(callback: ResponseCallback){
        getHistoricalDevicesCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * deviceMac comes first and alias second in the with call. Neither value is normalized here.
     */
    fun setDeviceAliasAPI(deviceMac: String, alias: String, callback: ResponseCallback){
        setDeviceAliasAPICaseAPI
                .with(deviceMac, alias)
                .execute { onComplete { callback.onComplete(it) } }
    }
    fun getWifiDeviceList(callback: ResponseCallback){
        getWifiDeviceListCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    /* ********************** Blacklist Managers  ********************** */
    fun blockDevice(deviceMac: String, callback: ResponseCallback){
        // Unlike unblockDevice just below, blocking wraps the callback in BlockDeviceHandler
        // rather than forwarding the result directly.
        blockDeviceCase
                .with(deviceMac)
                .execute(BlockDeviceHandler(callback))
    }
    fun unblockDevice(deviceMac: String, callback: ResponseCallback){
        unblockDeviceCase
                .with(deviceMac)
                .execute { onComplete { callback.onComplete(it) } }
    }

    /* ********************** Device Schedule Managers  ********************** */
    fun getDeviceScheduleRules(deviceMac: String, callback: ResponseCallback){
        // The device schedule methods identify the device only by the deviceMac string, passed
        // unchanged.
        getDeviceScheduleRulesCase
                .with(deviceMac)
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * ruleIds is a Set, so duplicates are already gone before the case sees them; setOf(1, 1, 2)
     * arrives as {1, 2}. An empty set is forwarded without a check.
     */
    fun addDeviceScheduleRule(deviceMac: String, ruleIds:Set<Int>, callback: ResponseCallback){
        addDeviceScheduleRuleCase
                .with(deviceMac, ruleIds)
                .execute(AddDeviceScheduleRuleHandler(callback))
    }
    /**
     * Removes one rule given by an Int id. The multiple-delete method below takes a Set instead
     * and calls a different case.
     */
    fun deleteDeviceScheduleRule(deviceMac: String, ruleId:Int, callback: ResponseCallback){
        deleteDeviceScheduleRuleCase
                .with(deviceMac, ruleId)
                .execute(DeleteDeviceScheduleRuleHandler(callback))
    }
    /**
     * Uses deleteMultipleDeviceScheduleRuleAPICase, a case distinct from the single-delete one,
     * with its own handler.
     */
    fun deleteMultipleDeviceScheduleRule(deviceMac: String, ruleIds: Set<Int>, callback: ResponseCallback){
        deleteMultipleDeviceScheduleRuleAPICase
                .with(deviceMac, ruleIds)
                .execute(DeleteMultipleDeviceScheduleRuleHandler(callback))
    }
    fun getDeviceScheduleStatus(deviceMac: String, callback: ResponseCallback) {
        getDeviceScheduleStatusCase
                .with(deviceMac)
                .execute { onComplete { callback.onComplete(it) } }
    }

    /* ********************** Usb Managers  ********************** */
    fun getUsbPorts(callback: ResponseCallback) {
        // Lists the ports. The portId strings that getUsbDevices and ejectUsb take are passed to
        // their cases unchanged.
        getUsbPortsCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    fun getUsbDevices(portId: String, callback: ResponseCallback) {
        getUsbDevicesCase
                .with(portId)
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * Needs both portId and hid, in that order, and reports through EjectUsbHandler rather than
     * the plain lambda.
     */
    fun ejectUsb(portId: String, hid: String, callback: ResponseCallback) {
        ejectUsbCase
                .with(portId, hid)
                .execute(EjectUsbHandler(callback))
    }


    /* ********************** Wifi Schedule Managers  ********************** */
    fun getWifiScheduleActivationRule(callback: ResponseCallback){
        getWifiScheduleActivationRuleCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * activationRule is a plain Boolean sent to the case. getWifiScheduleActivationRule above
     * reads it through a separate case.
     */
    fun setWifiScheduleActivationRule(activationRule: Boolean, callback: ResponseCallback){
        setWifiScheduleActivationRuleCase
                .with(activationRule)
                .execute { onComplete { callback.onComplete(it) } }
    }

    fun getWifiScheduleRules(callback: ResponseCallback){
        getWifiScheduleRulesCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * The enabled flag here applies with no interface or access point given. The per-access-point
     * form is setWifiScheduleAPI.
     */
    fun setWifiSchedule(enabled: Boolean, callback: ResponseCallback){
        setWifiScheduleCase
                .with(enabled)
                .execute { onComplete { callback.onComplete(it) } }
    }
    fun getWifiSchedule(callback: ResponseCallback){
        getWifiScheduleCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * startHour and endHour are Strings forwarded without parsing, and the days travel as one
     * DaysObject. The result goes through AddWifiScheduleRuleHandler.
     */
    fun addWifiScheduleRule(startHour: String, endHour:String,
                            daysSelected: DaysObject, callback: ResponseCallback) {
        addWifiScheduleRuleCase
                .with(startHour, endHour, daysSelected)
                .execute(AddWifiScheduleRuleHandler(callback))
    }
    /**
     * The rule id is a String here, while the API methods below use Int ids. The new hours and
     * days replace the old ones through the edit case.
     */
    fun editWifiScheduleRule(ruleId: String, startHour: String, endHour:String,
                            daysSelected: DaysObject, callback: ResponseCallback) {
        editWifiScheduleRuleCase
                .with(ruleId, startHour, endHour, daysSelected)
                .execute(EditWifiScheduleRuleHandler(callback))
    }
    /**
     * Takes the same String rule id form as editWifiScheduleRule, and answers through
     * DeleteWifiScheduleRuleHandler.
     */
    fun deleteWifiScheduleRule(ruleId: String, callback: ResponseCallback) {
        deleteWifiScheduleRuleCase
                .with(ruleId)
                .execute(DeleteWifiScheduleRuleHandler(callback))
    }

    /**
     * Reads the rules for one access point chosen by interfaceId and accessPointIdx, forwarding
     * the result directly.
     */
    fun getWifiScheduleRulesAPI(interfaceId: String, accessPointIdx: String, callback: ResponseCallback) {
        getWifiScheduleRulesAPICase
                .with(interfaceId, accessPointIdx)
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * Enables or disables the schedule for a single access point, given by the same pair of ids as
     * the other API methods.
     */
    fun setWifiScheduleAPI(interfaceId: String, accessPointIdx: String, enabled:Boolean, callback: ResponseCallback) {
        setWifiScheduleAPICase
                .with(interfaceId, accessPointIdx, enabled)
                .execute { onComplete { callback.onComplete(it) } }
    }
    fun getWifiScheduleAPI(interfaceId: String, accessPointIdx: String, callback: ResponseCallback) {
        getWifiScheduleAPICase
                .with(interfaceId, accessPointIdx)
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * Rule ids arrive as a Set<Int>, so duplicates collapse before the case is called. The result
     * goes through AddWifiScheduleRuleApiHandler.
     */
    fun addWifiScheduleRuleAPI(interfaceId: String, accessPointIdx: String, rulesIds:Set<Int>, callback: ResponseCallback) {
        addWifiScheduleRuleAPICase
                .with(interfaceId, accessPointIdx, rulesIds)
                .execute(AddWifiScheduleRuleApiHandler(callback))
    }
    /**
     * Deletes one rule by Int id on one access point, answering through
     * DeleteWifiScheduleRuleApiHandler.
     */
    fun deleteWifiScheduleRuleAPI(interfaceId: String, accessPointIdx: String, ruleId: Int, callback: ResponseCallback) {
        deleteWifiScheduleRuleAPICase
                .with(interfaceId, accessPointIdx, ruleId)
                .execute(DeleteWifiScheduleRuleApiHandler(callback))
    }
    /**
     * Despite its name lacking the API suffix, this calls deleteMultipleWifiScheduleRuleAPICase
     * with the access point pair and a set of Int ids.
     */
    fun deleteMultipleWifiScheduleRule(interfaceId: String, accessPointIdx: String, ruleIds: Set<Int>, callback: ResponseCallback){
        deleteMultipleWifiScheduleRuleAPICase
                .with(interfaceId, accessPointIdx, ruleIds)
                .execute(DeleteMultipleWifiScheduleRuleHandler(callback))
    }

    /* ********************** Smart Wifi Managers  ********************** */
    fun getSmartWifi(callback: ResponseCallback) {
        getSmartWifiCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * steeringStatus is a raw Int passed with no range check here, next to the Boolean
     * smartWifiGuiEnable.
     */
    fun setSmartWifi(smartWifiGuiEnable: Boolean, steeringStatus: Int, callback: ResponseCallback) {
        setSmartWifiCase
                .with(smartWifiGuiEnable, steeringStatus)
                .execute { onComplete { callback.onComplete(it) } }
    }


    /* ********************** AccessPoint Managers ********************** */
    fun setAccessPointStatus(interfaceId:String, accessPointIdx:String, status: AccessPointStatus, callback: ResponseCallback){
        // status is the typed AccessPointStatus, while channel, bandwidth and mode in the methods
        // below are plain Strings forwarded without checks.
        setAccessPointStatusCase
                .with(interfaceId, accessPointIdx, status)
                .execute { onComplete { callback.onComplete(it) } }

    }
    fun setAccessPointChannel(interfaceId:String, accessPointIdx:String, channel: String, callback: ResponseCallback){
        setAccessPointChannelCase
                .with(interfaceId, accessPointIdx, channel)
                .execute { onComplete { callback.onComplete(it) } }

    }
    /**
     * The bandwidth string goes to the case as given. Valid values are decided below this class.
     */
    fun setAccessPointBandwidth(interfaceId:String, accessPointIdx:String, bandwidth: String, callback: ResponseCallback){
        setAccessPointBandwidthCase
                .with(interfaceId, accessPointIdx, bandwidth)
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * The mode string is forwarded unchanged, keyed by the same interfaceId and accessPointIdx
     * pair.
     */
    fun setAccessPointMode(interfaceId:String, accessPointIdx:String, mode: String, callback: ResponseCallback){
        setAccessPointModeCase
                .with(interfaceId, accessPointIdx, mode)
                .execute { onComplete { callback.onComplete(it) } }
    }


    /* ********************** Ont Managers ********************** */
    fun getOnt(callback: ResponseCallback) {
        // getOnt takes no arguments, while setOntPassword uses the same case family to send a
        // single password string.
        getOntCase
                .execute { onComplete { callback.onComplete(it) } }
    }
    /**
     * The password is passed to setOntCase.with as given; nothing is stored in the Router.
     */
    fun setOntPassword(ontPassword:String, callback: ResponseCallback) {
        setOntCase
                .with(ontPassword)
                .execute { onComplete { callback.onComplete(it) } }
    }

    /* ********************** Auto Scan Channel  ********************** */
    fun autoScanChannel(interfaceId:String, callback: ResponseCallback){
        // Takes only interfaceId, with no access point index, and reports through
        // AutoScanChannelHandler rather than the plain lambda.
        autoScanChannelCase.with(interfaceId)
                .execute(AutoScanChannelHandler(callback))
    }


}
