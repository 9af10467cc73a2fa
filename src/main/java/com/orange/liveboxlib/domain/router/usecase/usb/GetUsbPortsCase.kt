/*
 * Reads the router's USB ports through the repository and wraps the outcome as a Response inside a
 * Single. Success gives 200 with the result's toString() as the body. The matching exceptions give
 * 401 and 461, and any other error gives 500. It takes no arguments, so there is no 400 pre-check.
 */
package com.orange.liveboxlib.domain.router.usecase.usb

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetUsbPortsCase @Inject constructor(): SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository

    override fun buildUseCase(): Single<Response> {
        return repository.getUsbPorts()
            .map {
                // The body is whatever the result's toString() produces, so changing that format
                // changes what callers parse.
                Response(true, ResponseCode.SUCCESS_200.value, it.toString())
            }.onErrorReturn {
                when(it) {
                    is UnauthorizedException -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                    is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                }
            }
    }
}
