/*
 * Recovers a Boolean Single from errors, in the Function of Throwable to SingleSource shape that
 * RxJava's onErrorResumeNext takes.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

// Losing the connection after the command ran counts as success.
internal object TurnWifiOffOrConnectionLost: Function<Throwable, SingleSource<out Boolean>> {
    /**
     * Any other error is re-emitted unchanged, so the chain still fails.
     */
    override fun apply(error: Throwable): Single<Boolean> = when(error) {
        is ExecutedButConnectionLostException -> Single.just(true)
        else -> Single.error(error)
    }
}
