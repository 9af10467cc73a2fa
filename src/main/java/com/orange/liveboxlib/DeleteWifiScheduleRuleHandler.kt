/*
 * Adapts a ResponseCallback into a function that takes a SingleThreadUseCase of Response and
 * forwards its completion.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class DeleteWifiScheduleRuleHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // Passes the received Response to the callback as is.
            callback.onComplete(it)
        }
    }
}
