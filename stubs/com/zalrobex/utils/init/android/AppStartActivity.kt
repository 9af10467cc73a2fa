/*
 * Stand-in for the Weplan SDK's permission screen (not served): asks the user for the location
 * permission the SDK needs and, once granted, enables the SDK (unless it was started with isReady
 * false); then it closes.
 */
package com.zalrobex.utils.init.android

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.zalrobex.utils.init.InitWeplanSdk

class AppStartActivity : Activity() {

    companion object {
        private const val EXTRA_CONSENT_REQUESTED = "consentRequested"
        private const val EXTRA_IS_READY = "isReady"
        private const val REQUEST_LOCATION = 1

        fun getIntent(context: Context, consentRequested: Boolean): Intent =
            Intent(context, AppStartActivity::class.java).putExtra(EXTRA_CONSENT_REQUESTED, consentRequested)

        fun getIntent(context: Context, clientId: String, clientSecret: String, isReady: Boolean, consentRequested: Boolean): Intent =
            getIntent(context, consentRequested).putExtra(EXTRA_IS_READY, isReady)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("WeplanSdk", "permission asked, consent requested: " + intent.getBooleanExtra(EXTRA_CONSENT_REQUESTED, false))
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_LOCATION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED } && intent.getBooleanExtra(EXTRA_IS_READY, true)) {
            InitWeplanSdk.enable(this)
        }
        finish()
    }
}
