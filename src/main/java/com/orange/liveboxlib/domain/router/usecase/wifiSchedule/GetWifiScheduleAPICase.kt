/*
 * Asks the router repository for the wifi schedule of one interface and access point and always
 * answers with a Response instead of an error. Callers pass both identifiers through with before
 * the use case runs buildUseCase. Blank identifiers give a 400 Response without calling the
 * repository. A successful value becomes a 200 Response holding its toString text, and repository
 * failures map to fixed ResponseCode entries.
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

class GetWifiScheduleAPICase @Inject constructor(): SingleThreadUseCase<Response>() {

    /**
     * Filled by field injection, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: IRouterRepository
    /**
     * Stays empty until with is called, so building first yields the 400 reply. The values persist
     * for later builds on this instance.
     */
    private var interfaceId: String=""
    private var accessPointIdx: String = ""

    /**
     * Trims both values, so " 2 " is stored as "2" and "   " becomes empty. Returns this so the
     * call can be chained.
     */
    fun with(interfaceId: String, accessPointIdx:String): GetWifiScheduleAPICase {
        this.interfaceId=interfaceId.trim()
        this.accessPointIdx=accessPointIdx.trim()
        return this
    }

    override fun buildUseCase(): Single<Response> {

        // Either identifier empty, for example with("eth", "") → 400 BAD_REQUEST.
        if (interfaceId.isEmpty() || accessPointIdx.isEmpty()) return Single.just(Response(false, ResponseCode.BAD_REQUEST_400.value, ResponseCode.BAD_REQUEST_400.message))

        return repository
                .getWifiScheduleAPI(interfaceId, accessPointIdx)
                .map { Response(true, ResponseCode.SUCCESS_200.value, it.toString()) }
                .onErrorReturn {
                    // The first matching type wins. Any other throwable, including one thrown
                    // inside map, becomes 500.
                    when (it) {
                        is UnauthorizedException -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                        is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                        is NotImplementedException -> Response(false, ResponseCode.NOT_IMPLEMENTED_501.value, ResponseCode.NOT_IMPLEMENTED_501.message)
                        else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
    }
}
