/*
 * Holds one process-wide, lazily created set of mutable router session state: the router type,
 * firmware, admin credentials, the current and pending-reconnect Wi-Fi access point, and cached
 * diagnosis objects. Callers feed it through event-style methods, and getRouterIdentity turns the
 * current fields into a snapshot. onAdminAccessGranted copies connectedBssid, so
 * onAccessPointChange has to run first for adminBssid to name the right access point. Only
 * creating the instance is locked; the fields themselves are plain vars with no synchronization.
 */
package com.orange.liveboxlib.data.router.cache

import com.orange.liveboxlib.data.router.model.RouterType
import com.orange.liveboxlib.data.router.model.legacy.OntInfo
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesRouter
import com.orange.liveboxlib.data.router.model.mapper.GeneralMapper
import com.orange.liveboxlib.domain.nativescreen.model.DslDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.GeneralInfoDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.WanDiagnosis
import com.orange.liveboxlib.domain.router.model.RouterIdentity

class RouterCache private constructor() {

    companion object {
        /**
         * Volatile lets the unlocked first read in getInstance see an instance that another thread
         * published inside the lock.
         */
        @Volatile
        private var instance: RouterCache? = null

        private fun createInstance(): RouterCache {
            return RouterCache()
        }

        fun getInstance(): RouterCache {
            // Double-checked locking: once the instance exists, the fast path skips the lock. The
            // second null check inside synchronized stops two threads that both saw null from each
            // creating an instance.
            return instance ?: synchronized(this) {
                instance ?: createInstance().also { instance = it }
            }
        }
    }

    // Router data
    var routerType = RouterType.UNKNOWN
    var firmVersion = ""
    var logged = false
    var adminUser = ""
    var adminPassword = ""
    var adminBssid = ""
    var connectedSsid = ""
    var connectedBssid = ""
    var connectedPassword = ""
    /**
     * The reconnect SSID, the reconnect password and forceNewProfile are always reset together by
     * resetEditedAp.
     */
    var reconnectPassword = ""
    var reconnectSsid = ""
    var forceNewProfile = false

    /**
     * Null means the data was never fetched or was dropped by clear or onAdminAccessLost.
     */
    var dsl: DslDiagnosis? = null
    var wan: WanDiagnosis? = null
    var capabilities: CapabilitiesRouter? = null
    var generalInfo: GeneralInfoDiagnosis? = null

    var ont: OntInfo? = null

    /**
     * This is the only reset that also returns routerType to UNKNOWN. It reaches the reconnect
     * fields through resetEditedAp.
     */
    fun clear() {
        routerType = RouterType.UNKNOWN
        logged = false
        firmVersion = ""
        adminUser = ""
        adminPassword = ""
        adminBssid = ""
        connectedSsid = ""
        connectedBssid = ""
        connectedPassword = ""

        dsl = null
        wan = null
        capabilities = null
        generalInfo = null
        ont = null
        resetEditedAp()
    }

    fun onAdminAccessGranted(user: String, password: String) {
        logged = true
        adminUser = user
        adminPassword = password
        // This records the BSSID that is current at login time, so it is empty or stale unless
        // onAccessPointChange ran first.
        adminBssid = connectedBssid
    }

    fun onFirmVersionChange(firm: String) {
        firmVersion = firm
    }

    /**
     * This wipes the same fields as clear, but it keeps routerType.
     */
    fun onAdminAccessLost() {
        logged = false
        firmVersion = ""
        adminUser = ""
        adminPassword = ""
        adminBssid = ""
        connectedSsid = ""
        connectedBssid = ""
        connectedPassword = ""
        reconnectPassword = ""
        reconnectSsid = ""
        forceNewProfile = false

        dsl = null
        wan = null
        capabilities = null
        generalInfo = null
        ont = null
    }

    fun onAccessPointChange(bssid: String, ssid: String) {
        connectedBssid = bssid
        connectedSsid = ssid
    }

    fun onRouterPasswordRetrieved(password: String) {
        connectedPassword = password
    }

    /**
     * Builds a new snapshot from the current fields; bssid is the connected BSSID, not a
     * device MAC.
     */
    fun getRouterIdentity(): RouterIdentity {
        return RouterIdentity(
                managedType = GeneralMapper.toManagedType(routerType),
                routerType = routerType,
                logged = logged,
                bssid = connectedBssid,
                ssid = connectedSsid
        )
    }
    fun resetEditedAp(){
        reconnectPassword = ""
        reconnectSsid = ""
        forceNewProfile = false
    }

    fun clearRouterPassword() {
        // Unlike the other resets, this writes a fixed default value instead of an empty string,
        // and it leaves logged and adminUser unchanged.
        adminPassword = "admin"
    }
}
