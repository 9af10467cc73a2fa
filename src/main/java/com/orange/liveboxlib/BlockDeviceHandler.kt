/*
 * Adapts a ResponseCallback into a function that takes a SingleThreadUseCase of Response and
 * forwards its completion result.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class BlockDeviceHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // Calls the callback only from this completion listener, with the same Response.
            callback.onComplete(it)
        }
    }
}
