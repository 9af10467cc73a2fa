/*
 * Drives a WPS connection screen: init stores the data, shows its image, starts a per-second
 * countdown and launches the connect use case. The countdown and the connect result race, and
 * whichever finishes first shows an error or success dialog through the View and cancels the
 * timer. The timer and data are lateinit, so init must run before destroy or any result handling,
 * or Kotlin throws on the unassigned property.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter

import android.os.CountDownTimer
import com.orange.liveboxlib.R
import com.orange.liveboxlib.data.nativescreen.model.Wps
import com.orange.liveboxlib.data.nativescreen.model.WpsResponse
import com.orange.liveboxlib.data.util.network.UtilNetworkManager
import com.orange.liveboxlib.domain.nativescreen.usecase.WpsConnectCase
import com.orange.liveboxlib.router.util.after
import javax.inject.Inject

class WpsPresenter @Inject constructor() : PresenterImpl<WpsPresenter.View>() {
    @Inject lateinit var mWpsConnect: WpsConnectCase

    @Inject lateinit var mNetworkManager: UtilNetworkManager

    /**
     * Assigned only in setupProgressBar, and cancelled by destroy, showWpsSuccess and
     * showWpsError.
     */
    private lateinit var mCountDownTimer: CountDownTimer
    private lateinit var mWpsData: Wps

    companion object {
        private const val RECONNECT_TIMEOUT: Long = 10000
    }

    fun init(wpsData: Wps) {
        mWpsData = wpsData
        showWpsImage(wpsData.image)
        // Must run before wpsConnect, because every result path cancels mCountDownTimer and needs
        // it already assigned.
        setupProgressBar(mWpsData.timeout)
        wpsConnect()
    }

    override fun destroy() {
        super.destroy()
        mCountDownTimer.cancel()
    }

    private fun wpsConnect() {
        mWpsConnect.execute {
            onComplete { response ->
                // Wait before handling the result so the device can settle on its network
                after(RECONNECT_TIMEOUT) {
                    when (response) {
                        WpsResponse.SUCCESS -> {
                            // The currently connected network is taken as the one joined through WPS
                            mWpsData.connectedSsid = mNetworkManager.connectedSsid
                            showWpsSuccess(R.string.wps_success_message, mWpsData)
                        }
                        WpsResponse.WPS_OVERLAP_ERROR -> showWpsError(R.string.wps_overlap_message)
                        WpsResponse.WPS_TIMED_OUT -> showWpsError(R.string.wps_timeout_message)
                        // Shows nothing, so the countdown keeps running and its onFinish ends the
                        // screen with an error if no other result arrives.
                        WpsResponse.IN_PROGRESS -> {}
                        else -> showWpsError(R.string.wps_error_message)
                    }
                }
            }

            onError {
                showWpsError(R.string.wps_error_message)
            }
        }
    }

    private fun showWpsImage(image: String?) {
        mView?.showWpsImage(image)
    }

    private fun setupProgressBar(timeoutParam: Int) {
        // A timeout of 0 falls back to 90 seconds
        val timeout = if (timeoutParam == 0) 90 else timeoutParam
        // Ticks every 1000 ms and shows whole seconds left by truncating: a timeout of 30 gives
        // 30000 ms, and 25400 ms remaining is shown as "25".
        mCountDownTimer = object : CountDownTimer((timeout * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mView?.setWaitingTime((millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                showWpsError(R.string.wps_error_message)
            }
        }.start()
    }

    private fun showWaitDialog(messageRes: Int) {
        mView?.hideWaitDialog()
        mView?.showWaitDialog(messageRes)
    }

    /**
     * Stops the countdown first so its onFinish cannot later replace this success with an error
     * dialog.
     */
    internal fun showWpsSuccess(messageRes: Int, data: Wps) {
        mCountDownTimer.cancel()
        mView?.hideWaitDialog()
        mView?.hideWaitingTime()
        mView?.showSuccessDialog(messageRes, data)
    }

    /**
     * Used both by the connect result and by the countdown's onFinish; cancelling a timer that has
     * already finished does no harm here.
     */
    internal fun showWpsError(messageRes: Int) {
        mCountDownTimer.cancel()
        mView?.hideWaitDialog()
        mView?.hideWaitingTime()
        mView?.showErrorDialog(messageRes)
    }

    /**
     * Calls go through the nullable mView, so any call made while no view is attached is skipped.
     */
    interface View {
        fun showWpsImage(image: String?)
        fun hideWaitingTime()
        fun setWaitingTime(time: String)
        fun showWaitDialog(waitingMsgRes: Int)
        fun hideWaitDialog()
        fun showSuccessDialog(msgRes: Int, data: Wps)
        fun showErrorDialog(msgRes: Int)
    }
}
