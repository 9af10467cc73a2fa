/*
 * Wraps a ResponseCallback as a function over a SingleThreadUseCase of Response, relaying the use
 * case's completion result.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class DeleteWifiScheduleRuleApiHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // The callback runs only inside this completion listener, with its Response.
            callback.onComplete(it)
        }
    }
}
