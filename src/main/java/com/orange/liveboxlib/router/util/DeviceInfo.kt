package com.orange.liveboxlib.router.util

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import java.util.UUID

private const val DEVICE_PREFERENCES = "liveboxlib_device"
private const val DEVICE_UUID_KEY = "device_uuid"

fun getManufacturer(): String = Build.MANUFACTURER ?: ""

fun getModel(): String = Build.MODEL ?: ""

fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

/**
 * The host app's version name; "" when the package manager has none.
 */
fun getAppVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

/**
 * A random id made on the first call and kept in the library's own preferences, so it stays the
 * same for this installation.
 */
fun getUuid(context: Context): String {
    val prefs = context.getSharedPreferences(DEVICE_PREFERENCES, Context.MODE_PRIVATE)
    return prefs.getString(DEVICE_UUID_KEY, null) ?: UUID.randomUUID().toString().also {
        prefs.edit().putString(DEVICE_UUID_KEY, it).apply()
    }
}

/**
 * Android hides the hardware serial from apps since API 26, which then read "unknown".
 */
@Suppress("DEPRECATION")
fun getSerialNumber(): String = Build.SERIAL ?: ""

fun supportWifi5Ghz(context: Context): Boolean =
    (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).is5GHzBandSupported
