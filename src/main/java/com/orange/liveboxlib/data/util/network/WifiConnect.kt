/*
 * Joins a Wi-Fi network by SSID and reports the resulting link as a WifiConfig holding the SSID,
 * BSSID, channel and signal strength. connect switches Wi-Fi on and builds a Single that starts
 * the join, waits a fixed delay, then checks that the active network has the requested SSID. A
 * mismatch becomes an error, which drives the retries. Joining reuses a saved profile or adds a
 * new one, disabling the other saved networks along the way, then disconnects and enables the
 * chosen network. Both injected fields must be set before connect runs, and any final failure
 * surfaces as ExecutedButConnectionLostException.
 */
package com.orange.liveboxlib.data.util.network

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

import com.orange.liveboxlib.data.nativescreen.model.WifiConfig
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.WifiSecurity
import com.orange.liveboxlib.domain.nativescreen.util.UtilWifi

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class WifiConnect @Inject constructor(){
    val TAG = "WifiConnect"

    @Inject
    lateinit var networkManager: UtilNetworkManager

    @Inject
    lateinit var wifiManager: WifiManager
    /**
     * retry(maxAttemps) resubscribes up to maxAttemps times after the first failure, so the
     * default of 1 gives two join attempts, each followed by its own delay. Every error, including
     * one from the SSID check, is replaced by ExecutedButConnectionLostException.
     */
    fun connect(ssid: String, password: String = "", encryption: WifiSecurity = WifiSecurity.WPA, maxAttemps: Long = 1, attempDelaySeconds: Long = 10, forceNewConfig: Boolean = false): Single<WifiConfig> {
        networkManager.enableWifi(true)
        return connectWifiAndCheck(ssid, password, encryption, attempDelaySeconds, forceNewConfig)
                .retry(maxAttemps)
                .onErrorResumeNext { Single.error(ExecutedButConnectionLostException()) }
    }

    /**
     * The delay gives the system time to associate before the check. The check compares against
     * the unquoted SSID, so networkManager must report names without quotes.
     */
    private fun connectWifiAndCheck(reconnectSsid: String, password: String, encryption: WifiSecurity, waitSeconds: Long, forceNewConfig: Boolean): Single<WifiConfig> =
            connectToWifiRx(reconnectSsid, password, encryption, forceNewConfig)
                    .delay(waitSeconds, TimeUnit.SECONDS)
                    .flatMap {
                        if (networkManager.isWifiActive() && networkManager.getConnectedSsid() == reconnectSsid) {
                            val connectionInfo = wifiManager.connectionInfo

                            val ssid = getCurrentWifiSsid()
                            val bssid = connectionInfo.bssid
                            val channel = UtilWifi.convertFrequencyToChannel(connectionInfo.frequency).toString()
                            val rssi = connectionInfo.rssi.toString()
                            Single.just(
                                    WifiConfig(
                                            ssid,
                                            bssid,
                                            channel,
                                            rssi
                                    )
                            )
                        } else {
                            Single.error(Throwable("Reconnect Failed"))
                        }
                    }

    /**
     * connectionInfo reports quoted names, for example "\"Home\"", which becomes Home. A null or
     * empty SSID yields "".
     */
    private fun getCurrentWifiSsid(): String = wifiManager.connectionInfo.ssid?.takeIf { it.isNotEmpty() }?.replace("\"", "") ?: ""

    /**
     * The single true only means the join was requested. Because the Single is created lazily,
     * each retry runs connectToWiFi again, and an exception thrown inside it is delivered as an
     * error.
     */
    private fun connectToWifiRx(ssid: String, pass: String, encryption: WifiSecurity, forceNewConfig: Boolean) = Single.create<Boolean> {
        connectToWiFi(ssid, pass, encryption, forceNewConfig)
        it.onSuccess(true)
    }

    private fun connectToWiFi(newSsid: String, newPassword: String, encryption: WifiSecurity, forceNewConfig: Boolean) {
        // WifiConfiguration expects the SSID and key wrapped in quotes
        val password = "\"$newPassword\""
        val ssid = "\"$newSsid\""

        // connectionInfo.ssid is compared in its quoted form. If the device is already on this
        // network, profiles are left untouched and nothing is reconnected.
        if (isConnectedTo(ssid)) {
            Timber.tag(TAG).d( "Connected to$ssid")
            return
        }
        var wiFiConfig = getWiFiConfig(ssid, forceNewConfig)
        if (wiFiConfig == null) {
            createWifiProfile(ssid, password, encryption)
            // The lookup runs again without forceNewConfig, so the profile just added is returned
            // instead of removed.
            wiFiConfig = getWiFiConfig(ssid)
        }
        wifiManager.disconnect()
        // Passing true to enableNetwork asks the system to connect to this network. The reconnect
        // call then prompts association after the disconnect.
        wifiManager.enableNetwork(wiFiConfig!!.networkId, true)
        wifiManager.reconnect()
        Timber.tag(TAG).d( "intiated connection to SSID $ssid")
    }

    private fun isConnectedTo(ssid: String): Boolean {
        val connectionInfo = wifiManager.connectionInfo
        return connectionInfo.ssid == ssid
    }

    // Disables every other configured network; a matching one is returned, or removed when forceNewConfig is set
    private fun getWiFiConfig(ssid: String, forceNewConfig: Boolean = false): WifiConfiguration? {
        var wiFiConfig: WifiConfiguration? = null
        for (wifiConfig in wifiManager.configuredNetworks) {
            if (wifiConfig.SSID != null && wifiConfig.SSID == ssid) {
                Timber.tag(TAG).d( "wifi already present $ssid")
                // When forceNewConfig is set, the saved profile is removed and null comes back, so
                // the caller creates a fresh profile with the current password.
                if (forceNewConfig) {
                    wifiManager.removeNetwork(wifiConfig.networkId)
                } else {
                    wiFiConfig = wifiConfig
                }
            } else {
                wifiManager.disableNetwork(wifiConfig.networkId)
            }
        }
        Timber.tag(TAG).d( "wifi not present $ssid")
        return wiFiConfig
    }

    private fun createWifiProfile(ssid: String, pass: String, encryption: WifiSecurity) {
        Timber.tag(TAG).d( "Saving SSID : $ssid Security:${encryption.name}")
        val conf = WifiConfiguration()
        conf.SSID = ssid
        // WPA stores only the pre-shared key. WEP puts the key in slot 0 with open key management
        // and the WEP40 group cipher. NONE allows open key management. Any other value adds a
        // profile carrying only the SSID.
        when (encryption) {
            WifiSecurity.WPA -> conf.preSharedKey = pass
            WifiSecurity.WEP -> {
                conf.wepKeys[0] = pass
                conf.wepTxKeyIndex = 0
                conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
            }
            WifiSecurity.NONE -> conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            else -> {
            }
        }
        // The id returned by addNetwork is not kept; the caller finds the new profile again by
        // SSID.
        wifiManager.addNetwork(conf)
        Timber.tag(TAG).d( "saved SSID to WiFiManger")

    }
}
