/*
 * Wraps a ResponseCallback as a function over a SingleThreadUseCase of Response, relaying the use
 * case's completion result.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class AutoScanChannelHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // The Response given to the listener goes to the callback as is.
            callback.onComplete(it)
        }
    }
}
