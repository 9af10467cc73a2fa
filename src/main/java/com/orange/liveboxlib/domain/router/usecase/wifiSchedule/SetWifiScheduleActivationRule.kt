/*
 * Sends a boolean activation mode for the Wi-Fi schedule rule to the router through the
 * repository. The mode is stored by with and read when buildUseCase builds the Single. Success
 * yields a 204 Response with no text. Errors become failure Responses by exception type, including
 * a separate 471 code for ExecutedButConnectionLostException.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class SetWifiScheduleActivationRule @Inject constructor() : SingleThreadUseCase<Response>(){

    @Inject
    lateinit var repository: IRouterRepository
    /**
     * Defaults to false, so building without calling with sends false.
     */
    private var mode: Boolean = false

    /**
     * Stores the mode on this instance and returns it for chaining, so the last value set is the
     * one sent.
     */
    fun with(mode: Boolean): SetWifiScheduleActivationRule {
        this.mode = mode
        return this
    }

    override fun buildUseCase(): Single<Response> {
        return repository.setWifiScheduleActivationRule(mode)
            .map {
                // The repository's value is discarded; only the success flag and 204 are set,
                // using the constructor form without text.
                Response(true, ResponseCode.EXECUTED_204.value)
            }.onErrorReturn {
                when(it) {
                    is AdminConnectionLostException -> {
                        Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    }
                    is UnauthorizedException -> {
                        Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                    }
                    is ExecutedButConnectionLostException -> {
                        Response(false, ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.value, ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.message)
                    }
                    is NotImplementedException -> {
                        Response(false, ResponseCode.NOT_IMPLEMENTED_501.value, ResponseCode.NOT_IMPLEMENTED_501.message)
                    }
                    else -> {
                        Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
            }
    }
}
