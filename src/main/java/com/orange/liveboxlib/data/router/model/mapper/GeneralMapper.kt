/*
 * Stateless conversions from raw router entities into domain info models. They pick the management
 * type, display name and reboot time by router type, turn status text into numeric DSL values and
 * merge connectivity into a Wan. Only toWanWithConnectivity changes its argument; the rest build
 * new objects.
 */
package com.orange.liveboxlib.data.router.model.mapper

import com.orange.liveboxlib.data.router.model.RouterType
import com.orange.liveboxlib.data.router.model.legacy.Dsl
import com.orange.liveboxlib.data.router.model.legacy.GeneralInfoEntity
import com.orange.liveboxlib.data.router.model.legacy.Status
import com.orange.liveboxlib.data.router.model.legacy.WanEntity
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.data.router.model.legacy.WlanAccessPoint
import com.orange.liveboxlib.data.util.version.VersionRouterUtil
import com.orange.liveboxlib.domain.router.model.ConnectedAP
import com.orange.liveboxlib.domain.router.model.GeneralInfo
import com.orange.liveboxlib.domain.router.model.ManagedType
import com.orange.liveboxlib.domain.router.model.RouterConnectivity
import com.orange.liveboxlib.domain.router.model.Wan

object GeneralMapper {

    /**
     * A name the entity already carries wins; otherwise it is derived from the router type and
     * hardware version.
     */
    fun toGeneralInfo(it: GeneralInfoEntity, routerType: RouterType): GeneralInfo = GeneralInfo(
            toManagedType(routerType),
            routerType,
            it.manufacturer,
            it.modelName,
            it.productClass,
            it.serialNumber,
            it.hardwareVersion,
            it.softwareVersion,
            it.apiVersion,
            it.routerName ?: toRouterName(routerType, it.hardwareVersion),
            it.routerImage
    )

    /**
     * LIVEBOX_API is the only API-managed type, the three 2.x types are GUI-managed and any other
     * type falls to NOT_MANAGED.
     */
    fun toManagedType(routerType: RouterType): ManagedType =
            when (routerType) {
                RouterType.LIVEBOX_API -> ManagedType.API_MANAGED
                RouterType.LIVEBOX_2_0,
                RouterType.LIVEBOX_2_1,
                RouterType.LIVEBOX_2_2 -> ManagedType.GUI_MANAGED
                else -> ManagedType.NOT_MANAGED
            }

    fun toRouterName(routerType: RouterType, hardwareVersion: String): String = when (routerType) {
        RouterType.LIVEBOX_2_2 -> "Livebox 2.2"
        RouterType.LIVEBOX_2_1 -> "Livebox 2.1"
        RouterType.LIVEBOX_2_0 -> "Livebox 2.0"
        // VersionRouterUtil decides between the two names from the hardware version string alone.
        RouterType.LIVEBOX_API -> (if (VersionRouterUtil.isLiveboxPlus(hardwareVersion)) "Livebox +" else "Livebox Fibra")
        else -> "No gestionable"
    }

    /**
     * Per-type reboot wait value, with 120 for any type not listed.
     */
    fun toRebootTime(routerType: RouterType) = when (routerType) {
        RouterType.LIVEBOX_2_0 -> 90L
        RouterType.LIVEBOX_2_1 -> 60L
        RouterType.LIVEBOX_2_2 -> 50L
        RouterType.LIVEBOX_API -> 200L
        else -> 120L
    }

    fun toWan(it: WanEntity): Wan = Wan(
            it.technology,
            it.protocol,
            it.macAddress
    )

    /**
     * Both modeHint and mode take adslMode. Text that will not parse becomes zero, so ateUp "12.5"
     * gives 12.5 while "" or "n/a" gives 0.0.
     */
    fun toDsl(status: Status): Dsl = Dsl().apply {
        modeHint = status.adslMode
        mode = status.adslMode
        attenuationUp = status.ateUp.toDoubleOrNull() ?: 0.0
        attenuationDown = status.ateDown.toDoubleOrNull() ?: 0.0
        syncUp = status.velUp.toIntOrNull() ?: 0
        syncDown = status.velDown.toIntOrNull() ?: 0
    }

    /**
     * apply changes the passed Wan in place and returns that same instance, so the caller's object
     * is updated too.
     */
    fun toWanWithConnectivity(connectivity: RouterConnectivity, it: Wan) = it.apply {
        internetAccess = connectivity.internetAccess
        publicIp = connectivity.publicIp
    }

    /**
     * An empty publicIp means no internet access, and the one-argument constructor leaves the IP
     * to its default.
     */
    fun toRouterConnectiviy(publicIp: String): RouterConnectivity {
        return if (publicIp.isNotEmpty()) RouterConnectivity(true, publicIp)
        else RouterConnectivity(false)
    }

    /**
     * Takes the MAC and SSID of the 2.4 GHz band together with the shared wifikey.
     */
    fun toConnectedAP(wifiInfo: WifiInfo): ConnectedAP {
        return ConnectedAP(wifiInfo.wifiFreq24.mac, wifiInfo.wifiFreq24.ssid, wifiInfo.wifikey)
    }

    /**
     * Copies the access point's bssid, ssid and password in that order.
     */
    fun toConnectedAP(wlanAccessPoint: WlanAccessPoint): ConnectedAP {
        return ConnectedAP(wlanAccessPoint.bssid, wlanAccessPoint.ssid, wlanAccessPoint.password)
    }

}
