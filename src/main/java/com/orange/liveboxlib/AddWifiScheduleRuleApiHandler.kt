/*
 * Turns a ResponseCallback into a function over a SingleThreadUseCase of Response, forwarding
 * whatever completion result arrives.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class AddWifiScheduleRuleApiHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // The callback is reached only from inside this completion listener.
            callback.onComplete(it)
        }
    }
}
