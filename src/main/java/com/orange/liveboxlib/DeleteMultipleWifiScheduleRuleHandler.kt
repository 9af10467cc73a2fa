/*
 * Adapts a ResponseCallback so a SingleThreadUseCase of Response can be given to it and its
 * completion result forwarded.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class DeleteMultipleWifiScheduleRuleHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // Relays the listener's Response to the callback with no processing in between.
            callback.onComplete(it)
        }
    }
}
