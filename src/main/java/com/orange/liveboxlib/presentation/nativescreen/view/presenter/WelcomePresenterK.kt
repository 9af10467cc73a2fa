/*
 * Runs a welcome screen's start flow: each resume clears the reboot-related flags held by
 * RebootSharedPrefController, and a start click checks the coarse location permission through
 * RxPermissions before the diagnostic screen opens. When the permission is missing, the view is
 * asked to prompt, and showPermissionDialog then requests it, sending a grant to the diagnostic
 * screen and a denial or a failed request to the permission-needed alert.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter

import android.Manifest
import com.orange.liveboxlib.domain.nativescreen.util.RebootSharedPrefController
import com.tbruyelle.rxpermissions2.RxPermissions

import javax.inject.Inject

class WelcomePresenterK @Inject constructor() : PresenterImpl<WelcomePresenterK.View>() {

	@Inject
	lateinit var mRebootPreferences: RebootSharedPrefController

	@Inject
	lateinit var mRxPermissions: RxPermissions

	interface View {
		fun askScanPermission()

		fun startDiagnosticScreen()

		fun showPermissionNeededAlert()
	}


	override fun resume() {
		// Here we removes all flags from the shared preferences
		clearAllPreferences()
	}

	/**
	 * To clean all preferences stored into SharedPreferences
	 */
	private fun clearAllPreferences() {
		mRebootPreferences.clearStateRestartRouter()
		mRebootPreferences.clearTypeFlex()
	}

	fun btnStartClicked() {
		askScanPermission()
	}

	fun askScanPermission() {
		// Coarse location is the only permission checked here; if it is already granted, no prompt
		// is shown and the diagnostic screen opens at once.
		if (!mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
			mView?.askScanPermission()
		} else {
			mView?.startDiagnosticScreen()
		}
	}

	fun showPermissionDialog() {
		mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe({ isGranted ->
																						 if (isGranted) {
																							 mView?.startDiagnosticScreen()
																						 } else {
																							 showPermissionNeededAlert()
																						 }
																					 }, { e ->
																						 e.printStackTrace()
																						 showPermissionNeededAlert()
																					 })
	}

	fun showPermissionNeededAlert() {
		mView?.showPermissionNeededAlert()
	}
}
