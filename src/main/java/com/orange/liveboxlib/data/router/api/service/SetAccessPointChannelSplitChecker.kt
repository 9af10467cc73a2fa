/*
 * Lets a WlanAccessPoint through only when its manner is SPLIT. Any other manner turns the result
 * into an ExecutedButConnectionLostException error.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.legacy.Manner
import com.orange.liveboxlib.data.router.model.legacy.WlanAccessPoint
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object SetAccessPointChannelSplitChecker : Function<WlanAccessPoint, SingleSource<WlanAccessPoint>> {
    override fun apply(it: WlanAccessPoint): Single<WlanAccessPoint> {
        return when {
            // For example, SPLIT emits the same object unchanged, while a null manner compares
            // unequal and so takes the error branch.
            it.manner == Manner.SPLIT -> Single.just(it)
            else -> Single.error(ExecutedButConnectionLostException())
        }
    }
}
