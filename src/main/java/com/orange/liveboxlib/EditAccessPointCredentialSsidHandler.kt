/*
 * Wraps a ResponseCallback as a function that takes a SingleThreadUseCase of Response and passes
 * on its completion result.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class EditAccessPointCredentialSsidHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // Hands the listener's Response directly to the callback, with nothing added or
            // removed.
            callback.onComplete(it)
        }
    }
}
