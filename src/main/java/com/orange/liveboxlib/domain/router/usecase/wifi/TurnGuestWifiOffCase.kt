/*
 * Switches the guest Wi-Fi off through the injected router repository and reduces the outcome to a
 * Response. buildUseCase wraps the repository's Single so that success becomes a Response flagged
 * true with the EXECUTED_204 code. Errors are caught and turned into failure Responses, so the
 * returned Single emits a Response instead of signalling onError.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

class TurnGuestWifiOffCase @Inject constructor(): SingleThreadUseCase<Response>() {

    /**
     * Set by field injection after construction; calling buildUseCase before that happens throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: IRouterRepository

    override fun buildUseCase(): Single<Response> {

        return repository.turnGuestWifiOff()
            .map {
                // Whatever value the repository emits is discarded; only its success matters.
                Response(true, ResponseCode.EXECUTED_204.value)
            }
            .onErrorReturn { error: Throwable ->
                when (error) {
                    is AdminConnectionLostException -> {
                        // The type checks run top to bottom, so an error matching several listed
                        // types gets the first code.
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
                    is NotImplementedException -> {
                        Response(
                            false,
                            ResponseCode.NOT_IMPLEMENTED_501.value,
                            ResponseCode.NOT_IMPLEMENTED_501.message
                        )
                    }
                    else -> {
                        // Every other Throwable, whatever its cause, is reported as
                        // INTERNAL_ERROR_500.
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
