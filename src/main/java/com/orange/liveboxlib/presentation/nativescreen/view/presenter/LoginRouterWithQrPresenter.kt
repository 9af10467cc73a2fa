/*
 * Drives a router login screen. On resume it shows the current Wi-Fi SSID or a not-connected text.
 * A button click or the enter key runs LoginRouterCase with the view's password, and any failure
 * is mapped to a LoginStatus and shown through showError. The QR path asks for the camera
 * permission first. Every view call goes through the nullable mView, so calls are skipped once the
 * view is unbound.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter

import android.Manifest
import android.net.ConnectivityManager
import android.text.Editable
import android.view.KeyEvent
import com.orange.liveboxlib.R
import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus
import com.orange.liveboxlib.data.util.network.UtilNetworkManager
import com.orange.liveboxlib.domain.nativescreen.usecase.LoginRouterCase
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** Presenter used by the login view */
class LoginRouterWithQrPresenter @Inject constructor() : PresenterImpl<LoginRouterWithQrPresenter.View>() {

    @Inject
    lateinit var networkManager: UtilNetworkManager

    @Inject
    lateinit var routerLogin: LoginRouterCase

    @Inject
    lateinit var rxPermissions: RxPermissions

    /** The presenter main view */
    interface View {
        var password: String

        fun showLoginDialog()
        fun restoreButtonLogin()

        fun loginSucessfull()
        fun showErrorAutentication()
        fun showErrorDefault()

        fun setNotConnectedText()
        fun setSsidText(ssid: String)
        fun openQrView()
        fun updateLoginButton(resId: Int, enabled: Boolean)
        fun disableButtonLogin()
        fun permissionNeeded()
    }

    override fun resume() {
        setLoginWifiText()
    }


    fun loginButtonClicked() {
        mView?.showLoginDialog()
        startLogin()
    }

    /**
     * Reads the password from the view at the moment of the call and passes it, with the fixed
     * user string, to the login case. The result blocks call the view captured here by apply.
     */
    private fun startLogin() {
        mView?.apply {
            val password = this.password
            routerLogin.with("UsrAdmin",password).execute {
                onComplete {
                    loginSucessfull()
                }
                onError {
                    // A LoginException carries its own status. A lost admin connection is shown as
                    // an authentication error, and anything else as the default error.
                    when (it) {
                        is LoginException -> showError(it.type)
                        is AdminConnectionLostException -> showError(LoginStatus.ERROR_LOGIN_AUTENTICATION)
                        else -> showError(LoginStatus.ERROR_DEFAULT)
                    }
                }
            }
        }
    }

    private fun qrButtonClicked() {
        mView?.openQrView()
    }


    fun loginCancelled() {
        routerLogin.unsubscribe()
    }

    /**
     * Restores the login button first so the user can retry; only ERROR_LOGIN_AUTENTICATION gets
     * its own message.
     */
    internal fun showError(error: LoginStatus) {
        mView?.apply {
            restoreButtonLogin()
            when (error) {
                LoginStatus.ERROR_LOGIN_AUTENTICATION -> showErrorAutentication()
                else -> showErrorDefault()
            }
        }
    }


    private fun setLoginWifiText() {
        if (networkManager.isConnectedToNetwork(ConnectivityManager.TYPE_WIFI)) {
            val ssid = networkManager.connectedSsid
            // A Wi-Fi connection with an empty SSID is shown the same as no connection.
            if (ssid.isNotEmpty()) {
                mView?.setSsidText(ssid)
            } else {
                mView?.setNotConnectedText()
            }
        } else {
            mView?.setNotConnectedText()
        }
    }


    fun passwordKeyPressed(keyCode: Int, event: KeyEvent): Boolean {
        //If the keyevent is a key-down event on the "enter" button
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            // Unlike loginButtonClicked, this path shows no login dialog; it relabels and disables
            // the button instead.
            mView?.updateLoginButton(R.string.txt_wifiConnecting, false)
            startLogin()
        }
        // Always returns false, reporting the key event as not consumed.
        return false
    }

    fun onPasswordChange(editable: Editable) {
        if (editable.isNotEmpty()) {
            mView?.restoreButtonLogin()
        } else {
            mView?.disableButtonLogin()
        }
    }

    fun requestCameraPermission() {
        // The QR view opens only after the camera permission is granted. A denial calls
        // permissionNeeded, and a failing request is only printed.
        rxPermissions.request(Manifest.permission.CAMERA)
            .subscribe(Consumer { granted -> if (granted) {
                qrButtonClicked()
            } else {
                mView?.permissionNeeded()
            }
            }, Consumer { e -> e.printStackTrace() })
    }


}
