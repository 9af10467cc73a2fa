/*
 * Turns a ResponseCallback into a function over a SingleThreadUseCase of Response, forwarding the
 * completion result it delivers.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class EditAccessPointCredentialPasswordHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // The Response given to this listener reaches the callback with no change.
            callback.onComplete(it)
        }
    }
}
