/*
 * Wraps a ResponseCallback as a function over a SingleThreadUseCase of Response, relaying whatever
 * completion result arrives.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class EditWifiScheduleRuleHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // The callback is called only from this listener, with the same Response.
            callback.onComplete(it)
        }
    }
}
