/*
 * Ignores the incoming Wifi, copies the 2.4 GHz and 5 GHz MACs from Repo.status into Repo.wifi,
 * and returns that shared Repo.wifi object, changed in place.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.Repo
import com.orange.liveboxlib.data.router.model.legacy.Wifi
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Function

internal object WifiMacAssigner : Function<Wifi, WifiInfo> {

    override fun apply(wifi: Wifi): WifiInfo {
        Repo.wifi.wifiFreq24.mac = Repo.status.wanMac24
        Repo.wifi.wifiFreq5.mac = Repo.status.wanMac5
        return Repo.wifi
    }
}
