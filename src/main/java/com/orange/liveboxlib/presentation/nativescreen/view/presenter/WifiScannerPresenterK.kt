/*
 * Drives a Wi-Fi scan screen: it chooses between prompting for scan permission and waiting for
 * results, turns ScanResult lists into WifiNetwork items for the view, and passes a tapped SSID to
 * the login screen. mPermissionRejected is the shared state: neededPermissionAlert sets it for a
 * declined prompt, a failed request or an empty scan, and once it is set, later empty scans no
 * longer raise the GPS-off alert. Both the result-list path and the alert path unregister the
 * view's broadcast and hide the wait dialog.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter

import android.net.wifi.ScanResult

import com.orange.liveboxlib.presentation.nativescreen.model.WifiNetwork

import javax.inject.Inject

class WifiScannerPresenterK @Inject constructor() : PresenterImpl<WifiScannerPresenterK.View>() {

	interface View {
		fun setHeaderTitle()

		fun setupListView()

		fun showPermissionDialog()

		fun showWaitDialog()

		fun updateList(data: ArrayList<WifiNetwork>)

		fun showFooter()

		fun hideWaitDialog()

		fun unregisterBrodcast()

		fun showLoginWifiScreen(ssid: String)

		fun createResultTimeout()

		fun removeResultTimeout()

		fun registerBrodcast()

		fun closeFragment()

		fun disableWifi()

		fun showGpsOffAlert()

		fun showScanPermissionDialog()

		fun startScan()
	}

	var mPermissionRejected = false

	fun init(isEnableScanPermission: Boolean) {
		checkScanPermission(isEnableScanPermission)
		mView?.setupListView()
		mView?.setHeaderTitle()
	}

	fun checkConnection(hasConnection: Boolean) {
		mView?.let { view ->
			if (hasConnection) {
				view.unregisterBrodcast()
				view.closeFragment()
			} else {
				// Without a connection, the view starts a result timeout instead of closing the
				// fragment.
				view.createResultTimeout()
			}
		}
	}

	override fun pause() {
		mView?.hideWaitDialog()
	}

	private fun checkScanPermission(isEnableScanPermission: Boolean) {
		if (isEnableScanPermission) {
			mView?.showWaitDialog()
		} else {
			mView?.showPermissionDialog()
		}
	}

	fun checkForScanResults(scanResults: List<ScanResult>?) {
		// A null or empty list goes to the permission-needed path rather than being shown as an
		// empty list, and only the first such result raises the alert.
		if (scanResults == null || scanResults.isEmpty()) {
			if (!mPermissionRejected) {
				neededPermissionAlert()
			}
			return
		}

		val networks = ArrayList<WifiNetwork>()
		for (result in scanResults) {
			networks.add(WifiNetwork.createFrom(result))
		}

		mView?.let { view ->
			view.updateList(networks)
			view.hideWaitDialog()
			view.showFooter()
			view.unregisterBrodcast()
			view.removeResultTimeout()
		}

	}

	private fun neededPermissionAlert() {
		mPermissionRejected = true
		mView?.let { view ->
			view.unregisterBrodcast()
			view.hideWaitDialog()
			view.showGpsOffAlert()
		}
	}

	fun onWifiClicked(ssid: String) {
		mView?.showLoginWifiScreen(ssid)
	}

	fun onScanOkClick() {
		mView?.showPermissionDialog()
	}

	fun onScanKoClick() {
		neededPermissionAlert()
	}

	fun checkPermissionResult(isGranted: Boolean) {
		if (isGranted) {
			mView?.showWaitDialog()
			mView?.startScan()
		} else {
			neededPermissionAlert()
		}
	}

	fun errorPermissionResult() {
		neededPermissionAlert()
	}

	fun onNotHomeButtonClicked() {
		mView?.disableWifi()
	}

}
