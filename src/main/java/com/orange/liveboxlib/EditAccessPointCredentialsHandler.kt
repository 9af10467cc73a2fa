/*
 * Adapts a ResponseCallback so that a SingleThreadUseCase of Response can be handed to it and its
 * completion relayed.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class EditAccessPointCredentialsHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // Forwards the listener's Response to the callback unchanged.
            callback.onComplete(it)
        }
    }
}
