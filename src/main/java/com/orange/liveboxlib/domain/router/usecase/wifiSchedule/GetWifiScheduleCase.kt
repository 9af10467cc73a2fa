/*
 * Fetches the full wifi schedule from the router repository without parameters and converts the
 * result into a Response. A value becomes a 200 success carrying its toString text. Errors are
 * caught by onErrorReturn and mapped by exception type to 401, 461 or 501, with 500 for anything
 * else, so the Single completes with a Response on every path.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetWifiScheduleCase @Inject constructor() :SingleThreadUseCase<Response>() {
    /**
     * lateinit field injection means calling buildUseCase before the injector runs throws.
     */
    @Inject
    lateinit var repository : IRouterRepository

    override fun buildUseCase(): Single<Response> {
        return repository.
                getWifiSchedule()
                .map { Response(true, ResponseCode.SUCCESS_200.value, it.toString()) }
                .onErrorReturn {
                    // Unknown throwables, including any raised while building the success
                    // Response, fall through to 500 INTERNAL_ERROR.
                    when(it){
                        is UnauthorizedException -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                        is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                        is NotImplementedException -> Response(false, ResponseCode.NOT_IMPLEMENTED_501.value, ResponseCode.NOT_IMPLEMENTED_501.message)
                        else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
    }
}
