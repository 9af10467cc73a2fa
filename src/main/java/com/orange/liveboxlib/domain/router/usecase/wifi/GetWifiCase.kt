/*
 * Fetches the router's wifi parameters through the injected repository and wraps the outcome in a
 * Response. A result becomes a 200 Response carrying its text form. Errors from the repository's
 * Single are turned into 461, 401 or 500 failure Responses by onErrorReturn instead of reaching
 * the subscriber.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

/**
 * Get the wifi parameters
 *
 */
class GetWifiCase @Inject constructor() : SingleThreadUseCase<Response>() {

    /**
     * This is field-injected, so it must be set before buildUseCase runs or the lateinit access
     * throws.
     */
    @Inject
    lateinit var repository: IRouterRepository


    /**
     * Known exception types are matched in order, and any other error yields 500 with that code's
     * message.
     */
    override fun buildUseCase(): Single<Response> {
        return repository.getWifi()
                .map { result ->
                    Response(true, ResponseCode.SUCCESS_200.value, result.toString())
                }
                .onErrorReturn { error ->
                    when (error) {
                        is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                        is UnauthorizedException -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                        else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
    }
}
