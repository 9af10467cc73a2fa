/*
 * Turns a ResponseCallback into a function taking a SingleThreadUseCase of Response and forwarding
 * its completion result.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class EjectUsbHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // Passes the received Response to the callback without any processing.
            callback.onComplete(it)
        }
    }
}
