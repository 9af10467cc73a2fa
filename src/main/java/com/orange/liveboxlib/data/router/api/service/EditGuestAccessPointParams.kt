/*
 * Maps a WifiGuest to request parameters by passing it straight to
 * Build96RequestParams.getEditGuestAccessPointParams. It holds no state, so one shared object
 * serves every call.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.model.legacy.WifiGuest

import io.reactivex.functions.Function

internal object EditGuestAccessPointParams : Function<WifiGuest, Map<String, String>> {
    override fun apply(it: WifiGuest): Map<String, String> = Build96RequestParams.getEditGuestAccessPointParams(it)
}
