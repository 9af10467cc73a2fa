/*
 * Converts WifiInfo20 into the parameter map for an access point edit request by delegating to
 * Build20RequestParams.getEditAccessPointParams.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build20RequestParams
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo20
import io.reactivex.functions.Function

internal object EditWifiAccessPointParamsMapper : Function<WifiInfo20, Map<String, String>> {
    override fun apply(it: WifiInfo20) = Build20RequestParams.getEditAccessPointParams(it)
}
