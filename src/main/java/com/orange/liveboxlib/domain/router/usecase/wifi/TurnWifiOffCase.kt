/*
 * Switches the main Wi-Fi off through the injected repository and maps the result to a Response.
 * Unlike the guest use cases, success is reported with ACCEPTED_202 rather than EXECUTED_204. Only
 * admin-connection-lost and unauthorized errors get their own codes; every other error becomes
 * INTERNAL_ERROR_500. Because of onErrorReturn, the Single always emits a Response rather than an
 * error.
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

class TurnWifiOffCase @Inject constructor(): SingleThreadUseCase<Response>() {

    /**
     * Supplied by field injection; it must be set before buildUseCase is called.
     */
    @Inject
    lateinit var repository: IRouterRepository

    override fun buildUseCase(): Single<Response> {

        return repository.turnWifiOff()
            .map {
                // The repository's emitted value is not inspected; reaching this point is enough
                // to report acceptance.
                Response(true, ResponseCode.ACCEPTED_202.value)
            }
            .onErrorReturn { error: Throwable ->
                when (error) {
                    is AdminConnectionLostException -> {
                        Response(
                            false,
                            ResponseCode.ADMIN_CONNECTION_LOST_461.value,
                            ResponseCode.ADMIN_CONNECTION_LOST_461.message
                        )
                    }
                    is UnauthorizedException -> {
                        Response(
                            false,
                            ResponseCode.UNAUTHORIZED_401.value,
                            ResponseCode.UNAUTHORIZED_401.message
                        )
                    }
                    else -> {
                        // With no NotImplementedException branch here, such an error also lands in
                        // this branch and is reported as INTERNAL_ERROR_500.
                        Response(
                            false,
                            ResponseCode.INTERNAL_ERROR_500.value,
                            ResponseCode.INTERNAL_ERROR_500.message
                        )
                    }
                }
            }
    }

}
