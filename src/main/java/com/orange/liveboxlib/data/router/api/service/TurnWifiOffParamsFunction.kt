/*
 * Builds the request parameters that turn a Wi-Fi access point off, using
 * getTurnOffWifiAccessPointParams rather than the edit builder.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build20RequestParams
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo20

import io.reactivex.functions.Function

object TurnWifiOffParamsFunction : Function<WifiInfo20, Map<String, String>> {
    override fun apply(wifiInfo: WifiInfo20) = Build20RequestParams.getTurnOffWifiAccessPointParams(wifiInfo)
}
