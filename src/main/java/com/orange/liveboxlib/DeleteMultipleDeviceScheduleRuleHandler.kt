/*
 * Turns a ResponseCallback into a function over a SingleThreadUseCase of Response, passing along
 * whatever completion result it reports.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class DeleteMultipleDeviceScheduleRuleHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // The callback receives exactly the Response handed to this listener.
            callback.onComplete(it)
        }
    }
}
