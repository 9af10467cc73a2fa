/*
 * Declares a single proxy call that sends a DataRequest and emits one pair of an ActionResult code
 * and a string.
 */
package com.orange.liveboxlib.domain.nativescreen.repository

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.data.nativescreen.model.DataRequest

import io.reactivex.Single

import kotlin.Pair

/**
 * Data proxy repository interface
 */
interface IProxyRepository {
    fun request(dataRequest: DataRequest): Single<Pair<ActionResult.Code, String>>
}
