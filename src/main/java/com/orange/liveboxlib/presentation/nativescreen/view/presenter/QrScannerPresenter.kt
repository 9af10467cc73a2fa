/*
 * Turns a scanned Wi-Fi QR payload into a WifiProfile and connects to it. init must run first: it
 * stores the Qr data and whether the scan came from the login screen, which chooses between the
 * login and the plain connect dialog. connectWifi runs WifiConnectCase under a wait dialog. On
 * success it stores the SSID in the Qr data; on failure it shows a connection error. Each result
 * helper hides the wait dialog before showing its own dialog.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter

import com.orange.liveboxlib.R
import com.orange.liveboxlib.data.nativescreen.model.Qr
import com.orange.liveboxlib.data.nativescreen.model.WifiProfile
import com.orange.liveboxlib.data.router.model.WifiSecurity
import com.orange.liveboxlib.domain.nativescreen.usecase.WifiConnectCase
import javax.inject.Inject

class QrScannerPresenter @Inject constructor() :
    PresenterImpl<QrScannerPresenter.View>() {

    private var fromLogin: Boolean = false
    /**
     * This is set only by init, so a connection that completes before init would throw for an
     * uninitialised lateinit.
     */
    private lateinit var qrData: Qr

    /** The presenter main view */
    interface View {
        fun showWaitDialog()
        fun hideWaitDialog()

        fun showSuccessDialog(message: Int, connectedSsid : Qr)
        fun showConnectionErrorDialog(message: Int)
        fun showReadQrErrorDialog(message: Int)
        fun playNotification()

        fun showLoginConnectDialog(scanResult: WifiProfile)
        fun showWifiConnectDialog(scanResult: WifiProfile)
    }

    @Inject
    lateinit var wifiConnect: WifiConnectCase



    fun init(qrData: Qr, fromLogin: Boolean) {
        this.fromLogin = fromLogin
        this.qrData = qrData
    }


    /** Triggered when a QR Code is detected
     * @param raw Raw Qr Code
     */
    fun onQrDetected(raw: String) {
        mView?.playNotification()
        val encryption: String? = getField("T:", raw)
        val ssid: String? = getField("S:", raw)
        val rawPassword: String? = getField("P:", raw)

        // The SSID and password are both required. A missing T field is allowed and is treated as
        // an open network.
        if (ssid != null && rawPassword != null) {
            val password = rawPassword.replace("\"", "")
            // valueOf needs an exact enum constant name, so an unknown or differently cased T
            // value ends in the read error.
            val security = try {
                parseEncryption(encryption)
            } catch (e: IllegalArgumentException) {
                showReadQrErrorDialog(R.string.qr_scanner_error_message)
                return
            }

            showWifiConnectDialog(WifiProfile(security, ssid, password))
        } else {
            showReadQrErrorDialog(R.string.qr_scanner_error_message)
        }
    }

    fun connectWifi(wifiProfile: WifiProfile) {
        showWaitDialog()
        wifiConnect.with(wifiProfile.ssid, wifiProfile.password, wifiProfile.security, 2).execute {
            onComplete {
                // The SSID is written into the shared Qr data before that data is passed to the
                // success dialog.
                qrData.connectedSsid=wifiProfile.ssid
                showSuccess(R.string.qr_scanner_wifi_connect_message, qrData)
            }
            onError {
                showConnectionErrorDialog(R.string.qr_scanner_wifi_error_message)
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    // Private
    // --------------------------------------------------------------------------------------------

    private fun showWaitDialog() {
        // Hiding first dismisses any wait dialog already showing before a new one appears.
        mView?.hideWaitDialog()
        mView?.showWaitDialog()
    }

    internal fun showSuccess(message: Int, data : Qr) {
        mView?.hideWaitDialog()
        mView?.showSuccessDialog(message, data)
    }

    internal fun showConnectionErrorDialog(message: Int) {
        mView?.hideWaitDialog()
        mView?.showConnectionErrorDialog(message)
    }

    private fun showReadQrErrorDialog(message: Int) {
        mView?.hideWaitDialog()
        mView?.showReadQrErrorDialog(message)
    }

    private fun showWifiConnectDialog(scanResult: WifiProfile) {
        if (fromLogin) {
            mView?.showLoginConnectDialog(scanResult)
        } else {
            mView?.showWifiConnectDialog(scanResult)
        }
    }

    /**
     * Finds the first occurrence of the tag and reads up to the next semicolon. For example, with
     * raw "WIFI:S:home;P:abc;;" and tag "S:", beginIndex is 5, valueStart is 7 and endIndex is 11,
     * giving "home". A missing tag, or an empty value such as "P:;" where endIndex equals
     * valueStart, returns null.
     */
    private fun getField(field: String, raw: String): String? {
        val beginIndex = raw.indexOf(field)
        val valueStart = beginIndex + field.length
        val endIndex = raw.indexOf(";", valueStart)
        var result: String? = null
        if (beginIndex != -1 && endIndex > valueStart) {
            result = raw.substring(valueStart, endIndex)
        }

        return result
    }

    private fun parseEncryption(type: String?): WifiSecurity {
        return if (type == null) {
            WifiSecurity.NONE
        } else WifiSecurity.valueOf(type)
    }
}
