/*
 * Runs a three-step connectivity diagnosis. Step one checks the Wi-Fi network, step two identifies
 * the router and logs into it, and step three pings the internet through a series of ping stages.
 * Control starts in init() and moves through startDiagnosticStep1/2/3; each use case's
 * onComplete/onError callback picks either the next step or a View dialog. The View reports the
 * user's answers back through the public methods, such as the loginRouter* methods,
 * checkInternetAndLoadView and buttonClicked. The shared state is mTypePing, the current ping
 * stage, plus diagnosticFailed and mRebootRouterClicked, which together decide what buttonClicked
 * does. Every View call goes through mView?, so nothing is shown while no view is attached.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.orange.liveboxlib.R
import com.orange.liveboxlib.data.router.model.RouterType
import com.orange.liveboxlib.data.util.network.UtilNetworkManager
import com.orange.liveboxlib.domain.nativescreen.model.legacy.MobileState
import com.orange.liveboxlib.domain.nativescreen.model.legacy.TypePing
import com.orange.liveboxlib.domain.nativescreen.usecase.CheckWifiNetworkConnectedCase
import com.orange.liveboxlib.domain.nativescreen.usecase.ConnectNetworkAsync
import com.orange.liveboxlib.domain.nativescreen.usecase.EnableWifiCase
import com.orange.liveboxlib.domain.nativescreen.usecase.GetRouterIdentityCase
import com.orange.liveboxlib.domain.nativescreen.usecase.PingToInternetCase
import com.orange.liveboxlib.domain.nativescreen.usecase.RebootRouterCase
import com.orange.liveboxlib.domain.nativescreen.util.ConstantApp
import com.orange.liveboxlib.domain.nativescreen.util.DiagnosisPreferences
import com.orange.liveboxlib.domain.nativescreen.util.MobileStateSharedPref
import com.orange.liveboxlib.domain.nativescreen.util.RebootSharedPrefController
import com.orange.liveboxlib.router.util.after
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject

class StartDiagnosisPresenter @Inject constructor(
) : PresenterImpl<StartDiagnosisPresenter.View>() {

    @Inject
    lateinit var mobileStateSharedPref: MobileStateSharedPref

    @Inject
    lateinit var rebootSharedPrefController: RebootSharedPrefController

    @Inject
    lateinit var pingToInternet: PingToInternetCase

    @Inject
    lateinit var checkWifiNetworkOk: CheckWifiNetworkConnectedCase

    @Inject
    lateinit var getRouterIdentity: GetRouterIdentityCase

    @Inject
    lateinit var rebootRouter: RebootRouterCase

    @Inject
    lateinit var enableWifi: EnableWifiCase

    @Inject
    lateinit var diagnosisPreferences: DiagnosisPreferences

    @Inject
    lateinit var networkManager: UtilNetworkManager

    @Inject
    lateinit var rxPermission: RxPermissions

    /**
     * Set true only by loginRouterSuccess and false by the max-attempts and cancel paths; read
     * through isLiveboxWithLogin().
     */
    private var mIsLiveboxWithLogin: Boolean = false

    /**
     * When true, the next buttonClicked restarts the diagnosis from step one instead of showing
     * the diagnostic.
     */
    private var diagnosticFailed: Boolean = false

    /**
     * SSID captured just before a remote reboot, so the network after the reboot can be compared
     * against it.
     */
    private var currentSSID: String? = null

    /**
     * Current ping stage, moved forward with TypePing.next in pingToInternet and reset to
     * FIRST_PING on a restart or a final error.
     */
    private var mTypePing: TypePing = TypePing.FIRST_PING

    /**
     * Set by rebootRouterClicked and cleared by the next buttonClicked, which then runs the remote
     * reboot.
     */
    private var mRebootRouterClicked: Boolean = false

    /**
     * Takes the stored stage, then resets the stored value. The value is written back only when
     * the Wi-Fi check fails and the scanner screen opens, so coming back from that screen resumes
     * at the same stage.
     */
    fun init() {
        mTypePing = diagnosisPreferences.typePing
        diagnosisPreferences.typePing = TypePing.FIRST_PING
        startDiagnosticStep1()
    }

    private fun startDiagnosticStep1() {
        mView?.stepOneStarted()
        checkWifiNetwork()
    }

    private fun startDiagnosticStep2() {
        mView?.stepTwoStarted()
        checkRouterConnection()
    }

    private fun startDiagnosticStep3() {
        mView?.finishStepTwo()
        mView?.stepThreeStarted()
        // The current network is saved before the ping checks start, including when step two was
        // skipped.
        saveInfoNetwork()
        checkWifiConnection()
    }

    private fun checkWifiNetwork() {
        // An error is handled the same as a false result.
        checkWifiNetworkOk.execute {
            onComplete {
                if (it) {
                    mView?.stepOneSuccess()
                    mView?.finishStepOne()
                    startDiagnosticStep2()
                } else {
                    onCheckWifiNetworkFailed()
                }
            }
            onError {
                onCheckWifiNetworkFailed()
            }
        }
    }

    private fun checkRouterConnection() {
        getRouterIdentity.execute {
            onComplete {
                // An unknown router, no router or an error skips step two. An already logged-in
                // router counts as a successful login. Otherwise a login UI opens, and its outcome
                // comes back through loginRouterSuccess, loginRouterMaxAttemps or
                // loginRouterCanceled.
                if (it.routerType == RouterType.UNKNOWN || it.routerType == RouterType.NONE) {
                    skipStep2()
                } else if (it.logged) {
                    after(2000) {
                        loginRouterSuccess()
                    }
                } else {
                    showRouterLogin(it.routerType)
                }
            }

            onError {
                skipStep2()
            }
        }
    }

    private fun onCheckWifiNetworkFailed() {
        // Wi-Fi is on but not connected: the stage is persisted before the scanner screen opens.
        // Wi-Fi is off: the user is asked to enable it.
        if (networkManager.isWifiEnabled) {
            diagnosisPreferences.typePing = mTypePing
            mView?.startWifiScannerScreen()
        } else {
            after(800) {
                mView?.showEnableWifiDialog()
            }
        }
    }

    /**
     * The user declined to enable Wi-Fi. Steps one and two are closed without showing an error,
     * and step three pings straight away at the PING_MOBILE stage.
     */
    fun onCancelActivateWifi() {
        mView?.finishStepOne()
        mView?.stepOneError(false)
        mView?.stepTwoStarted()
        mView?.finishStepTwo()
        mView?.stepTwoError(false)
        mView?.stepThreeStarted()
        mTypePing = TypePing.PING_MOBILE
        pingToInternet()
    }

    fun onWifiConnected() {
        // The recheck is scheduled through after(6000) rather than run at once.
        after(6000) {
            checkWifiNetwork()
        }
    }

    fun enableWifi() {
        enableWifi.with(true).execute {
            onComplete {
                onWifiConnected()
                // The receiver is unregistered only after completion.
                enableWifi.unregisterReceiver()
            }
        }
    }

    private fun showRouterLogin(routerType: RouterType) {
        if (routerType == RouterType.LIVEBOX_API) {
            mView?.showRouterQrLogin()
        } else
            mView?.showRouterLogin()
    }

    private fun skipStep2() {
        after(2000) {
            mView?.stepTwoSkip()
            startDiagnosticStep3()
        }
    }

    private fun checkMobileConnection() {
        // Turns Wi-Fi off (with(false)) and then waits for a mobile data connection before
        // pinging.
        enableWifi.with(false).execute {
            onComplete {
                enableNetworkAndPing(ConnectivityManager.TYPE_MOBILE)
                enableWifi.unregisterReceiver()
            }
        }
    }

    private fun checkWifiConnection() {
        // A Wi-Fi connection is waited for only when there is no mobile connection and the stage
        // is PING_REBOOT_ROUTER. Every other case pings over whatever network is active.
        if (!networkManager.isConnectedToNetwork(ConnectivityManager.TYPE_MOBILE) && mTypePing == TypePing.PING_REBOOT_ROUTER) {
            enableNetworkAndPing(ConnectivityManager.TYPE_WIFI)
        } else {
            pingToInternet()
        }
    }

    private fun enableNetworkAndPing(typeConnection: Int) {
        // ConnectNetworkAsync reports through onPostExecute whether the requested network type
        // connected.
        object : ConnectNetworkAsync(mView?.getContext(), null, typeConnection, false) {

            override fun onPostExecute(isConnectedToNetwork: Boolean) {
                // Returns early if the view has detached while the task ran.
                mView ?: return
                if (isConnectedToNetwork) {
                    pingToInternet()
                } else if (typeConnection == ConnectivityManager.TYPE_MOBILE) {
                    createAndShowDialogEndValidation()
                } else {
                    mView?.showToast(R.string.text_wait_reboot_router)
                    loadViewWithStateInternet(isConnectedToNetwork)
                }
            }
        }.execute()
    }

    private fun pingToInternet() {
        // The stage moves forward on every result except a success at PING_FLEX, including after a
        // successful ping.
        pingToInternet.execute {
            onComplete { isConnectedToInternet ->
                if(isConnectedToInternet && mTypePing == TypePing.PING_FLEX){
                    loadViewWithStateInternet(isConnectedToInternet)
                } else {
                    mTypePing = TypePing.next(mTypePing)
                    if (mTypePing == TypePing.PING_REBOOT_ROUTER) {
                        // If a router restart is already recorded, the reboot stage is skipped and
                        // the dialog is shown for the stage after it.
                        if (rebootSharedPrefController.isRestartRouter) {
                            mTypePing = TypePing.next(mTypePing)
                        }
                        mView?.showConnectionMessageDialog(mTypePing, false)
                    } else if (!isConnectedToInternet && mTypePing == TypePing.PING_FLEX) {
                        onStepThreeFailed()
                    } else {
                        loadViewWithStateInternet(isConnectedToInternet)
                    }
                }
            }
        }
    }

    private fun onStepThreeFailed() {
        mView?.showConnectionTypeDialog()
    }

    /**
     * Failure at LAST_PING ends the diagnosis. Success completes step three. Any other failure
     * shows the message dialog for the current stage.
     */
    fun loadViewWithStateInternet(connectedToInternet: Boolean) {
        if (mTypePing == TypePing.LAST_PING && !connectedToInternet) {
            diagnosticEndError()
        } else if (connectedToInternet) {
            mView?.finishStepThree()
            mView?.stepThreeSuccess()
        } else {
            mView?.showConnectionMessageDialog(mTypePing, false)
        }
    }

    private fun createAndShowDialogEndValidation() {
        mView?.showDialogEndValidation()
    }

    fun diagnosticEndError() {
        // Resetting the stage and setting diagnosticFailed makes the next buttonClicked start over
        // from step one.
        mTypePing = TypePing.FIRST_PING
        diagnosticFailed = true
        mView?.finishStepThree()
        mView?.stepThreeError()
        mView?.showEndDiagnosticDialog()
    }

    private fun saveInfoNetwork() {
        val mobileState = MobileState(1, networkManager.connectedSsid, networkManager.connectedNetworkId)
        mobileStateSharedPref.saveStateMobile(mobileState)
    }

    /**
     * 0 selects the mobile path, which turns Wi-Fi off first; any other value re-runs the Wi-Fi
     * check.
     */
    fun checkInternetAndLoadView(typeConnection: Int) {
        if (typeConnection == 0) {
            checkMobileConnection()
        } else {
            checkWifiConnection()
        }
    }

    fun loginRouterSuccess() {
        mIsLiveboxWithLogin = true
        startDiagnosticStep3()
    }

    /**
     * Same result as a cancel: step two is marked failed and the diagnosis still continues to step
     * three.
     */
    fun loginRouterMaxAttemps() {
        mIsLiveboxWithLogin = false
        mView?.stepTwoError(false)
        mView?.finishStepTwo()
        startDiagnosticStep3()
    }

    fun loginRouterCanceled() {
        mIsLiveboxWithLogin = false
        mView?.stepTwoError(false)
        mView?.finishStepTwo()
        startDiagnosticStep3()
    }

    /**
     * The stored flex type and the isFiber flag (true here, false for ADSL) go with the message
     * dialog for the current stage.
     */
    fun onFiberSelected() {
        rebootSharedPrefController.saveTypeFlex(ConstantApp.TYPE_FLEX_FIBER)
        mView?.finishStepTwo()
        mView?.stepThreeStarted()
        mView?.showConnectionMessageDialog(mTypePing, true)
    }

    fun onAdslSelected() {
        rebootSharedPrefController.saveTypeFlex(ConstantApp.TYPE_FLEX_ADSL)
        mView?.finishStepTwo()
        mView?.stepThreeStarted()
        mView?.showConnectionMessageDialog(mTypePing, false)
    }

    fun performCall() {
    }

    private fun onRebootRouterRemote() {
        // The SSID and the reboot state are recorded before the reboot request, so both are in
        // place whatever the outcome.
        currentSSID = networkManager.connectedSsid
        rebootSharedPrefController.saveStateRestartRouterFromPing()

        rebootRouter.execute {
            onComplete {
                diagnosticFailed = true
                mView?.onRouterReseted()
                //Check again the same ssid
                if (!TextUtils.equals(currentSSID, networkManager.connectedSsid)) {
                    mView?.stepThreeError()
                    mView?.finishStepThree()
                    mView?.showCheckSameWifiDialog()
                } else {
                    // At this point diagnosticFailed is true and mRebootRouterClicked was cleared
                    // before this method was called, so buttonClicked restarts the diagnosis from
                    // step one.
                    buttonClicked()
                }
            }
            onError {
                it.printStackTrace()
                mView?.onRouterResetedError()
                mView?.stepThreeError()
                mView?.finishStepThree()
                diagnosticFailed = true
            }
        }
    }

    /**
     * Records a manual restart, which pingToInternet later reads to skip the reboot stage, and
     * closes step three as failed.
     */
    fun onRebootRouterManually() {
        rebootSharedPrefController.saveStateRestartRouter()
        mView?.stepThreeError()
        mView?.finishStepThree()
        diagnosticFailed = true
    }

    /**
     * Order matters here: a pending reboot request wins over a failed diagnosis, which wins over
     * simply showing the diagnostic.
     */
    fun buttonClicked() {
        if (mRebootRouterClicked) {
            mRebootRouterClicked = false
            rebootSharedPrefController.saveStateRestartRouterFromPing()
            mView?.showDialogRebootRouter()
            onRebootRouterRemote()
        } else if (diagnosticFailed) {
            diagnosticFailed = false
            mView?.restartDiagnostic()
            startDiagnosticStep1()
        } else {
            mView?.showDiagnostic()
        }
    }

    /**
     * Unlike the buttonClicked restart, this path also resets the ping stage to FIRST_PING.
     */
    fun restartDiagnosticFromBack() {
        mTypePing = TypePing.FIRST_PING
        diagnosticFailed = false
        mView?.restartDiagnostic()
        startDiagnosticStep1()
    }

    /**
     * Marks the diagnosis failed, so the retry button enabled here leads buttonClicked to restart
     * it.
     */
    fun onCancelStep1() {
        diagnosticFailed = true
        mView?.stepOneError(true)
        mView?.enableRetryButton()
    }

    fun isLiveboxWithLogin() = mIsLiveboxWithLogin

    /**
     * Only sets the flag and closes step three; the reboot itself runs on the next buttonClicked.
     */
    fun rebootRouterClicked() {
        mRebootRouterClicked = true
        mView?.stepThreeError()
        mView?.finishStepThree()
    }

    /**
     * Implemented by the screen. The step* and finish* calls drive the step indicators, and
     * getContext supplies the Context for ConnectNetworkAsync.
     */
    interface View {

        fun stepOneStarted()

        fun stepOneSuccess()

        fun stepOneError(showError: Boolean)

        fun stepTwoStarted()

        fun stepTwoError(showError: Boolean)

        fun stepTwoSkip()

        fun stepThreeStarted()

        fun stepThreeSuccess()

        fun stepThreeError()

        fun showEnableWifiDialog()

        fun showConnectionMessageDialog(typePing: TypePing, isFiber: Boolean)

        fun showConnectionTypeDialog()

        fun showDialogEndValidation()

        fun showEndDiagnosticDialog()

        fun startWifiScannerScreen()

        fun showRouterLogin()

        fun showRouterQrLogin()

        fun finishStepOne()

        fun finishStepTwo()

        fun finishStepThree()

        fun showDiagnostic()

        fun restartDiagnostic()

        fun onRouterReseted()

        fun onRouterResetedError()

        fun showDialogRebootRouter()

        fun getContext(): Context

        fun showWaitDialog()

        fun hideWaitDialog()

        fun launchCall()

        fun launchDialer()

        fun showCheckSameWifiDialog()

        fun showToast(resourceString: Int)

        fun enableRetryButton()

    }
}
