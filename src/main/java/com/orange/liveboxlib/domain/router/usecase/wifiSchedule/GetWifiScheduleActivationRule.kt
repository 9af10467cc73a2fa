/*
 * Reads the wifi schedule activation rule from the router repository, which takes no arguments,
 * and wraps the outcome in a Response. Success yields a 200 Response carrying the result's
 * toString text. onErrorReturn turns every upstream failure into a failed Response, so subscribers
 * never receive an error signal from the repository call.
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

class GetWifiScheduleActivationRule @Inject constructor(): SingleThreadUseCase<Response>() {

    /**
     * Injected through the field, so it must be set before buildUseCase runs or the lateinit
     * access throws.
     */
    @Inject
    lateinit var repository: IRouterRepository

    override fun buildUseCase(): Single<Response> {
        return repository
                .getWifiScheduleActivationRule()
                .map { Response(true, ResponseCode.SUCCESS_200.value, it.toString()) }
                .onErrorReturn {
                    // Checks admin connection loss first, but the three types are matched
                    // independently, so the order only matters for subclasses. Unlisted errors map
                    // to 500.
                    when (it) {
                        is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                        is UnauthorizedException -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                        is NotImplementedException -> Response(false, ResponseCode.NOT_IMPLEMENTED_501.value, ResponseCode.NOT_IMPLEMENTED_501.message)
                        else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
    }
}
