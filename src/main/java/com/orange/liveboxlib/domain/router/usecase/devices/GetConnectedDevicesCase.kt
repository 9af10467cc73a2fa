/*
 * Reads the connected-device list from the router repository and emits it as a 200 Response whose
 * data is the list's toString() text. Errors do not reach the subscriber: unauthorized becomes
 * 401, a lost admin connection becomes 461 and any other failure becomes 500. Each failed Response
 * carries that code's message as its data.
 */
package com.orange.liveboxlib.domain.router.usecase.devices

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetConnectedDevicesCase @Inject constructor(): SingleThreadUseCase<Response>() {

    /**
     * Injected after construction as a lateinit field, so reading it before injection throws.
     */
    @Inject lateinit var repository: IRouterRepository

    override fun buildUseCase(): Single<Response> {
        return repository.getConnectedDevices()
            .map { devices -> Response(success = true, code = ResponseCode.SUCCESS_200.value, data = devices.toString()) }
            .onErrorReturn { error ->
                when (error) {
                    is UnauthorizedException -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                    is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                }
            }
    }
}
