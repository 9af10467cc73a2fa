/*
 * Reports the device's Wi-Fi state and the access points around it. info builds a WifiDevice from
 * the WifiManager status, the connected network and the latest scan results, and buildUseCase
 * returns that Single. refreshInfo starts a new scan and completes when the system broadcasts that
 * results are available. To get a fresh list, wait for refreshInfo before subscribing to info,
 * because info reads only the scan results that exist at subscription.
 */
package com.orange.liveboxlib.domain.device.usecase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager

import com.orange.liveboxlib.data.device.model.AccessPointInfo
import com.orange.liveboxlib.data.device.model.WifiDevice
import com.orange.liveboxlib.data.util.network.UtilNetworkManager
import com.orange.liveboxlib.domain.nativescreen.model.TypeStatus
import com.orange.liveboxlib.domain.nativescreen.util.UtilWifi
import com.orange.liveboxlib.domain.usecase.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetWifiDeviceCase @Inject constructor() : SingleUseCase<WifiDevice>() {

    @Inject
    lateinit var utilNetworkManager: UtilNetworkManager

    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mWifiManager: WifiManager

    /**
     * Holds the receiver registered by the latest refreshInfo subscription. Each subscription
     * unregisters its own local receiver, not this field.
     */
    var mWifiScannerReceiver: BroadcastReceiver? = null

    public override fun buildUseCase(): Single<WifiDevice> {
        return info
    }

    fun refreshInfo(): Single<Boolean> {
        return Single.create { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent) {
                    // Success ends the subscription, which unregisters this receiver, so later
                    // scans do not signal this emitter again.
                    emitter.onSuccess(true)
                }
            }
            mWifiScannerReceiver = receiver
            // The receiver is registered before startScan, so the results broadcast from this scan
            // cannot arrive before anyone is listening.
            mContext.registerReceiver(
                mWifiScannerReceiver,
                IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            )
            // Each subscription releases its own receiver, on success or when disposed first.
            emitter.setCancellable { stopScan(receiver) }
            mWifiManager.startScan()
        }
    }

    /*
    Retrieve the WIFI neighborhood
     */
    val info: Single<WifiDevice>
        get() = Single.create { emitter ->
            val wifi = WifiDevice()
            // Wifi status (enabled / disabled)
            wifi.typeStatus = if (mWifiManager.isWifiEnabled) TypeStatus.Enabled else TypeStatus.Disabled
            // Connected SSID and BSSID
            wifi.connectedSsid = utilNetworkManager.connectedSsid
            wifi.connectedBssid = utilNetworkManager.connectedBssid

            // Wifi neighborhood
            val list: MutableList<AccessPointInfo> = ArrayList()
            // Scan results are read when the Single is subscribed, not when info is accessed.
            for (hotSpot in mWifiManager.scanResults) {
                // The channel is derived from the frequency. Channel and signal level are both
                // stored as strings; for example, a level of -67 becomes "-67".
                val apChannel = UtilWifi.convertFrequencyToChannel(hotSpot.frequency)
                list.add(
                    AccessPointInfo(
                        hotSpot.SSID,
                        hotSpot.BSSID,
                        apChannel.toString(),
                        hotSpot.level.toString()
                    )
                )
            }
            wifi.list = list
            emitter.onSuccess(wifi)
        }

    // Stop listening
    internal fun stopScan(receiver: BroadcastReceiver) {
        // Called from the cancellable when a refreshInfo subscription succeeds or is disposed.
        mContext.unregisterReceiver(receiver)
    }

}
