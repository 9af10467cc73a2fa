/*
 * Wraps a ResponseCallback as a function that takes a SingleThreadUseCase of Response and relays
 * its completion result.
 */
package com.orange.liveboxlib

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

class AddDeviceScheduleRuleHandler(val callback: ResponseCallback) : (SingleThreadUseCase<Response>) -> Unit {

    override fun invoke(useCase: SingleThreadUseCase<Response>) {
        useCase.onComplete {

            // Passes the received Response to the callback without changing it.
            callback.onComplete(it)
        }
    }
}
