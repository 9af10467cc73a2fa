/*
 * Sends a new bandwidth for one access point of one wifi interface to the router and reports the
 * outcome as a Response. Callers set the three values with with(), which keeps them between
 * builds, and then build the Single. Any empty value short-circuits to a 400 Response. A completed
 * call yields a 204 Response with no text, and repository errors are mapped by type to 461, 401,
 * 404, 409, 471 or 500.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.RuleConflictException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

/**
 * Set the wifi bandwidth of an access point
 *
 */
class SetAccessPointBandwidthCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository

    /**
     * All three values start empty, so building before with() is called yields 400.
     */
    private var accessPointIdx = ""
    private var interfaceId = ""
    private var bandwidth = ""

    //set the interfaceId, accessPointIdx and bandwidth of the use case
    fun with(interfaceId: String, accessPointIdx: String, bandwidth: String): SetAccessPointBandwidthCase {
        this.interfaceId = interfaceId.trim()
        this.accessPointIdx = accessPointIdx.trim()
        // Unlike the two ids, the bandwidth is stored untrimmed, so a value such as " " passes the
        // empty check and is sent as is.
        this.bandwidth = bandwidth
        return this
    }

    override fun buildUseCase(): Single<Response> {
        if (interfaceId.isEmpty() || accessPointIdx.isEmpty() || bandwidth.isEmpty()) {
            return Single.just(Response(false, ResponseCode.BAD_REQUEST_400.value, ResponseCode.BAD_REQUEST_400.message))
        }
        return repository.setAccessPointBandwidth(interfaceId, accessPointIdx, bandwidth)
                .map { result ->
                    Response(true, ResponseCode.EXECUTED_204.value)
                }
                .onErrorReturn { error ->
                    when (error) {
                        is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                        is UnauthorizedException -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                        is ResourceNotFoundException -> Response(false, ResponseCode.NOT_FOUND_404.value, ResponseCode.NOT_FOUND_404.message)
                        is RuleConflictException -> Response(false, ResponseCode.CONFLICT_409.value, ResponseCode.CONFLICT_409.message)
                        is ExecutedButConnectionLostException -> Response(false, ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.value, ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.message)
                        else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
    }
}
