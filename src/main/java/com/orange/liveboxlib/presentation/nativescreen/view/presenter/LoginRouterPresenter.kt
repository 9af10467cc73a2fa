/*
 * Handles a router login screen: the credentials come from the view and are passed to
 * LoginRouterCase, and the outcome becomes either a success call or one of the view's error
 * messages. resume resets the login button and shows the connected Wi-Fi SSID or a not-connected
 * text. Login starts from a button click or an Enter press in the password field, and
 * loginCancelled unsubscribes the running use case.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter

import android.net.ConnectivityManager
import android.view.KeyEvent
import com.orange.liveboxlib.R
import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus
import com.orange.liveboxlib.data.util.network.UtilNetworkManager
import com.orange.liveboxlib.domain.nativescreen.usecase.LoginRouterCase
import javax.inject.Inject

class LoginRouterPresenter @Inject constructor() : PresenterImpl<LoginRouterPresenter.View>() {

    interface View {

        fun setSsidText(ssid: String?)
        fun setNotConnectedText()
        fun restoreButtonLogin()
        fun loginSucessfull()
        fun showErrorAutentication()
        fun showErrorConnection()
        fun showErrorDefault()
        fun showErrorTwoUsers()
        fun showLoginDialog()
        fun getUser(): String
        fun setUser(user: String)
        fun getPassword(): String
        fun setPassword(password: String)
        fun updateLoginButton(id: Int, enabled: Boolean)
    }


    @Inject
    lateinit var mRouterLogin: LoginRouterCase
    @Inject
    lateinit var networkManager: UtilNetworkManager

    override fun resume() {
        mView?.restoreButtonLogin()
        setLoginWifiText()
    }

    fun loginButtonClicked() {
        mView?.showLoginDialog()
        startLogin()
    }

    fun startLogin() {
        // If no view is attached, login does not start at all. The callbacks below call the view
        // captured here, while showError resolves to the presenter's own method because View
        // declares none.
        mView?.run {
            val user = getUser()
            val password = getPassword()
            mRouterLogin.with(user, password).execute({ val receiver = this
                receiver.onComplete {
                    loginSucessfull()
                }
                // A LoginException carries its own status, a lost admin connection is shown as an
                // authentication error, and any other throwable is shown as the default error.
                receiver.onError { paramThrowable ->
                    if (paramThrowable is LoginException) {
                        showError(paramThrowable.type)
                    } else if (paramThrowable is AdminConnectionLostException) {
                        showError(LoginStatus.ERROR_LOGIN_AUTENTICATION)
                    } else {
                        showError(LoginStatus.ERROR_DEFAULT)
                    }
                }
            })
        }
    }

    fun loginCancelled() {
        mRouterLogin.unsubscribe()
    }

    fun showError(error: LoginStatus) {
        mView?.run {
            restoreButtonLogin()
            // Statuses without a branch here, for example ERROR_DEFAULT, fall through to the
            // default message.
            when (error) {
                LoginStatus.ERROR_LOGIN_TWO_USERS -> showErrorTwoUsers()
                LoginStatus.ERROR_LOGIN_AUTENTICATION -> showErrorAutentication()
                LoginStatus.ERROR_LOGIN_CONNECTION -> showErrorConnection()
                else -> showErrorDefault()
            }
        }
    }

    private fun setLoginWifiText() {
        if (networkManager.isConnectedToNetwork(ConnectivityManager.TYPE_WIFI)) {
            val conectedSsidWifi: String = networkManager.getConnectedSsid()
            // A Wi-Fi connection with an empty SSID is shown the same way as having no Wi-Fi
            // connection.
            if (conectedSsidWifi.isNotEmpty()) {
                mView?.setSsidText(conectedSsidWifi)
            } else {
                mView?.setNotConnectedText()
            }
        } else {
            mView?.setNotConnectedText()
        }
    }

    fun passwordKeyPressed(keyCode: Int, event: KeyEvent): Boolean {
        // Checking for ACTION_DOWN keeps a single Enter press, which also sends ACTION_UP, from
        // starting login twice.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            mView?.updateLoginButton(R.string.txt_wifiConnecting, false)
            startLogin()
        }
        // Returning false leaves the key event unconsumed, so its default handling still runs.
        return false
    }


}
