/*
 * Stand-in for the Weplan SDK's starter (network-measurement SDK, not served; it measures through the
 * device's location and uploads to its own servers, which can't be had). It keeps what the SDK keeps
 * on the device: whether it is enabled and the account id (made once, kept),
 * starts only with a location permission granted to the app, and tells the registered listeners
 * when it has started. Nothing is measured or sent.
 */
package com.zalrobex.utils.init

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.zalrobex.weplansdk.WeplanSdkCallback
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object InitWeplanSdk {
    private const val TAG = "WeplanSdk"
    private const val PREFERENCES = "weplan_sdk"
    private const val KEY_ENABLED = "enabled"
    private const val KEY_ACCOUNT_ID = "account_id"

    private val listeners = CopyOnWriteArrayList<WeplanSdkCallback>()

    fun isLocationPermissionEnabled(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun logUserConsentShow(context: Context) {
        Log.i(TAG, "user consent shown")
    }

    /** The credentials are the SDK's own account with its servers; nothing here reads them. */
    fun enable(activity: Activity, clientId: String, clientSecret: String, isReady: Boolean) {
        if (isReady) {
            enable(activity)
        }
    }

    fun enable(activity: Activity) {
        check(isLocationPermissionEnabled(activity)) { "location permission not granted" }
        val preferences = preferences(activity)
        val editor = preferences.edit().putBoolean(KEY_ENABLED, true)
        if (!preferences.contains(KEY_ACCOUNT_ID)) {
            editor.putString(KEY_ACCOUNT_ID, UUID.randomUUID().toString())
        }
        editor.apply()
        listeners.forEach { it.onSdkInit() }
    }

    fun disable(context: Context) {
        preferences(context).edit().putBoolean(KEY_ENABLED, false).apply()
    }

    fun addSdkInitListener(weplanSdkCallback: WeplanSdkCallback) {
        listeners.addIfAbsent(weplanSdkCallback)
    }

    fun removeSdkInitListener(weplanSdkCallback: WeplanSdkCallback) {
        listeners.remove(weplanSdkCallback)
    }

    fun getCurrentAccount(context: Context): Weplan.Account {
        val preferences = preferences(context)
        val registered = preferences.getBoolean(KEY_ENABLED, false)
        val accountId = preferences.getString(KEY_ACCOUNT_ID, null)
        return object : Weplan.Account {
            override fun isRegistered(): Boolean = registered

            override fun getAccountId(): String? = accountId
        }
    }

    private fun preferences(context: Context) =
        context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
