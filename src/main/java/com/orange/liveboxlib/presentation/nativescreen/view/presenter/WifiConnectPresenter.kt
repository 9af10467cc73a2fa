/*
 * Connects the device to the Wi-Fi network described by a WifiProfile and reports the outcome to a
 * view. init shows the SSID and starts WifiConnectCase with the profile's ssid, password and
 * security; a null profile goes straight to the error dialog with no connection attempt. Success
 * and error both close the wait dialog and the progress indicator before showing their own dialog,
 * and each callback unsubscribes the use case, as destroy also does.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter

import com.orange.liveboxlib.R
import com.orange.liveboxlib.data.nativescreen.model.WifiConfig
import com.orange.liveboxlib.data.nativescreen.model.WifiProfile
import com.orange.liveboxlib.domain.nativescreen.usecase.WifiConnectCase

import javax.inject.Inject

class WifiConnectPresenter @Inject constructor() : PresenterImpl<WifiConnectPresenter.View>() {

	interface View {

		fun setSsid(ssid: String)

		fun showWaitDialog(waitingMsgRes: Int)

		fun showSuccessDialog(msgRes: Int, wifiConfig: WifiConfig)

		fun showErrorDialog(msgRes: Int)

		fun hideWaitDialog()

		fun hideProgress()

	}

	@Inject
	lateinit var wifiConnect: WifiConnectCase

	fun init(wifiProfile: WifiProfile?) {
		if (wifiProfile != null) {
			setSsidLabel(wifiProfile.ssid)
			connectToWifi(wifiProfile)
		} else {
			showError(R.string.qr_scanner_wifi_error_message)
		}
	}

	override fun destroy() {
		super.destroy()
		// Unsubscribing here stops a connection attempt that is still running when the presenter
		// is torn down.
		wifiConnect.unsubscribe()
	}

	private fun connectToWifi(wifiProfile: WifiProfile) {
		wifiConnect.with(wifiProfile.ssid, wifiProfile.password, wifiProfile.security).execute {
																										 onComplete { wifiConfig ->
																											 showSuccess(R.string.qr_scanner_wifi_connect_message,
																														 wifiConfig)
																											 wifiConnect.unsubscribe()
																										 }
																										 onError {
																											 showError(R.string.qr_scanner_wifi_error_message)
																											 wifiConnect.unsubscribe()
																										 }
																									 }
	}

	private fun setSsidLabel(ssid: String) {
		mView?.setSsid(ssid)
	}

	fun showSuccess(messageRes: Int, wifiConfig: WifiConfig) {
		// With no view attached, mView is null and the result is dropped without any dialog.
		mView?.let { view ->
			view.hideWaitDialog()
			view.hideProgress()
			view.showSuccessDialog(messageRes, wifiConfig)
		}
	}

	fun showError(messageRes: Int) {
		mView?.let { view ->
			view.hideWaitDialog()
			view.hideProgress()
			view.showErrorDialog(messageRes)
		}
	}
}
