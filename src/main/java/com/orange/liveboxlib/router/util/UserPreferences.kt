/*
 * Stores one SharedPreferences long per router id: the epoch-millisecond time guest Wi-Fi was
 * activated, or -1 when unset or reset.
 */
package com.orange.liveboxlib.router.util

import android.content.SharedPreferences
import java.util.Calendar
import javax.inject.Inject

/**
 * Stores user preferences such as guest Wi-Fi activation timestamps
 */
class UserPreferences @Inject constructor() {

    /**
     * This field is set by injection; using a method before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prefs: SharedPreferences

    fun getGuestWifiActivationTimestamp(routerId: String): Long = prefs.getLong(routerId, -1L)

    fun setGuestWifiActivationTimestamp(routerId: String) {
        prefs.edit().putLong(routerId, Calendar.getInstance().timeInMillis).apply()
    }

    fun resetGuestWifiActivationTimestamp(routerId: String) {
        prefs.edit().putLong(routerId, -1L).apply()
    }
}
