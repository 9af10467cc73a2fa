/*
 * Converts a WifiGuest into a request parameter map by delegating to
 * Build96RequestParams.getEditGuestAccessPointParams.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.model.legacy.WifiGuest

import io.reactivex.functions.Function

internal object TurnGuestWifiOffParams : Function<WifiGuest, Map<String, String>> {
    override fun apply(guest: WifiGuest): Map<String, String> {
        // TurnGuestWifiOnParams calls this same builder, so on and off requests differ only in the
        // WifiGuest passed in.
        return Build96RequestParams.getEditGuestAccessPointParams(guest)
    }
}
