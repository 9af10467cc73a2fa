/*
 * Adapts a ResponseCallback so that a SingleThreadUseCase of Response can be handed to it and
 * report completion.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class AddWifiScheduleRuleHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // Hands the listener's Response straight to the callback, unchanged.
            callback.onComplete(it)
        }
    }
}
