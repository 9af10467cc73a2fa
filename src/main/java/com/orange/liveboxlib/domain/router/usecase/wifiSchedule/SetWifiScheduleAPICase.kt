/*
 * Turns the Wi-Fi schedule API on or off for one interface and access point. Callers first pass
 * interfaceId, accessPointIdx and enabled through with, which stores them on the instance, and
 * then run the case so that buildUseCase reads them. Blank identifiers short-circuit to a 400
 * Response without touching the repository. A repository result becomes a 200 Response carrying
 * its text, and errors map to 401, 461, 501 or 500 by exception type.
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

class SetWifiScheduleAPICase @Inject constructor() : SingleThreadUseCase<Response>(){

    @Inject
    lateinit var repository: IRouterRepository
    /**
     * These three fields carry state from with to buildUseCase and persist on the instance, so a
     * reused instance sends the previous values unless with is called again; the empty defaults
     * make a build without with return 400.
     */
    private var enabled: Boolean = false
    private var interfaceId: String  = ""
    private var accessPointIdx: String  = ""

    /**
     * Returns this so the call can be chained straight into execution of the same instance.
     */
    fun with(interfaceId: String, accessPointIdx: String, enabled: Boolean): SetWifiScheduleAPICase {
        // Trimming turns " wl0 " into "wl0" and a whitespace-only id into an empty string, which
        // the emptiness check in buildUseCase then rejects.
        this.interfaceId = interfaceId.trim()
        this.accessPointIdx = accessPointIdx.trim()
        this.enabled = enabled
        return this
    }

    override fun buildUseCase(): Single<Response> {
        // If either id is empty, the case returns an already-built 400 through Single.just, so no
        // request reaches the router.
        if(interfaceId.isEmpty() || accessPointIdx.isEmpty()) {
            return Single.just(Response(false, ResponseCode.BAD_REQUEST_400.value, ResponseCode.BAD_REQUEST_400.message))
        }
        return repository.setWifiScheduleAPI(this.interfaceId, this.accessPointIdx, enabled)
            .map {
                Response(true, ResponseCode.SUCCESS_200.value, it.toString())
            }.onErrorReturn {
                when(it) {
                    is UnauthorizedException -> {
                        Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                    }
                    is AdminConnectionLostException -> {
                        Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    }
                    is NotImplementedException -> {
                        Response(false, ResponseCode.NOT_IMPLEMENTED_501.value, ResponseCode.NOT_IMPLEMENTED_501.message)
                    }
                    else -> {
                        // Anything not matched above becomes 500.
                        Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
            }
    }
}
