/*
 * Requests the wifi schedule rules for a given interface and access point from the router
 * repository and reports the outcome as a Response. Identifiers are set through with and trimmed.
 * An empty one yields a 400 Response before the repository is touched. Success gives a 200
 * Response with the result's toString text, and onErrorReturn converts failures into 401, 461, 501
 * or 500 Responses.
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

class GetWifiScheduleRulesAPICase @Inject constructor(): SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository
    /**
     * Both default to empty, so running the case without calling with first returns 400.
     */
    private var interfaceId: String=""
    private var accessPointIdx: String = ""

    /**
     * Stores trimmed copies, so whitespace-only input counts as missing. Returns the same instance
     * for chaining, and a later call overwrites earlier values.
     */
    fun with(interfaceId: String, accessPointIdx:String): GetWifiScheduleRulesAPICase {
        this.interfaceId=interfaceId.trim()
        this.accessPointIdx=accessPointIdx.trim()
        return this
    }

    override fun buildUseCase(): Single<Response> {

        // Guards the repository call, for example with("  ", "1") → interfaceId "" → 400.
        if (interfaceId.isEmpty() || accessPointIdx.isEmpty()) return Single.just(Response(false, ResponseCode.BAD_REQUEST_400.value, ResponseCode.BAD_REQUEST_400.message))

        return repository
                .getWifiScheduleRulesAPI(interfaceId, accessPointIdx)
                .map { Response(true, ResponseCode.SUCCESS_200.value, it.toString()) }
                .onErrorReturn {
                    // Maps by exception type. Anything unlisted, such as an error thrown by map,
                    // becomes 500.
                    when (it) {
                        is UnauthorizedException -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                        is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                        is NotImplementedException -> Response(false, ResponseCode.NOT_IMPLEMENTED_501.value, ResponseCode.NOT_IMPLEMENTED_501.message)
                        else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
    }
}
