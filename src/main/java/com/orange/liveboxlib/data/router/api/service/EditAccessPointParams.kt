/*
 * Builds parameters to edit an access point by passing the FreqType fixed at construction, along
 * with each WifiInfo, to Build96RequestParams.getEditAccessPointParams.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Function

/**
 * One instance serves a single interfaceId, so a different FreqType needs a new instance.
 */
internal class EditAccessPointParams(private val interfaceId: FreqType) : Function<WifiInfo, Map<String, String>> {
    override fun apply(it: WifiInfo): Map<String, String> {
        return Build96RequestParams.getEditAccessPointParams(interfaceId, it)
    }
}
