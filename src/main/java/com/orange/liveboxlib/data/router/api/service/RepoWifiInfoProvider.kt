/*
 * Ignores the incoming Wifi and returns the WifiInfo held in Repo.wifi, so the result reflects
 * whatever was stored there before.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.Repo
import com.orange.liveboxlib.data.router.model.legacy.Wifi
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Function

internal object RepoWifiInfoProvider : Function<Wifi, WifiInfo> {

    override fun apply(wifi: Wifi) = Repo.wifi
}
