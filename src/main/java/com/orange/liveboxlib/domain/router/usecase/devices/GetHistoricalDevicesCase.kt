package com.orange.liveboxlib.domain.router.usecase.devices

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetHistoricalDevicesCase @Inject constructor(): SingleThreadUseCase<Response>() {

    /**
     * Field injection happens after construction, so buildUseCase must not run before it is set.
     */
    @Inject lateinit var repository: IRouterRepository

    override fun buildUseCase(): Single<Response> {
        // Fetches the router's historical device list and turns it into a 200 Response whose data
        // is the list's string form. Failures are caught by onErrorReturn rather than passed on:
        // unauthorized gives 401, a lost admin connection gives 461 and anything else gives 500.
        // Each failed Response puts that code's message in data.
        return repository.getHistoricalDevices()
            .map { devices -> Response(success = true, code = ResponseCode.SUCCESS_200.value, data = devices.toString()) }
            .onErrorReturn { error ->
                when (error) {
                    is UnauthorizedException -> Response(success = false, code = ResponseCode.UNAUTHORIZED_401.value, data = ResponseCode.UNAUTHORIZED_401.message)
                    is AdminConnectionLostException -> Response(success = false, code = ResponseCode.ADMIN_CONNECTION_LOST_461.value, data = ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                }
            }
    }
}
