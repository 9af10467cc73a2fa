/*
 * Builds the access-point status request parameters from a WifiInfo20 through
 * getEditAccessPointParams, the same builder SetChannelParamsFunction uses.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build20RequestParams
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo20

import io.reactivex.functions.Function

object SetAccessPointStatusParamsFunction : Function<WifiInfo20, Map<String, String>> {
    override fun apply(wifiInfo: WifiInfo20) = Build20RequestParams.getEditAccessPointParams(wifiInfo)
}
