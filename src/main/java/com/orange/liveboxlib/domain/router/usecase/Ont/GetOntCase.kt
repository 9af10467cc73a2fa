/*
 * Fetches the ONT object from the injected router repository and wraps the outcome in a Response,
 * so the stream always completes normally. A returned Ont becomes a success Response with code
 * SUCCESS_200 carrying the Ont's toString text. Any error becomes a failure Response chosen by
 * exception type, so callers check the Response fields rather than an error signal.
 */
package com.orange.liveboxlib.domain.router.usecase.Ont

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Ont
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetOntCase @Inject constructor() : SingleThreadUseCase<Response>() {

    /**
     * Set by field injection after construction; buildUseCase reads it, so calling buildUseCase
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: IRouterRepository

    override fun buildUseCase(): Single<Response> = repository.getOnt()
        .map { t: Ont -> Response(true, code = ResponseCode.SUCCESS_200.value, data = t.toString()) }
        .onErrorReturn {
            // Cases are tested top to bottom, and any exception not listed, including unexpected
            // runtime errors, falls to INTERNAL_ERROR_500 with that code's own message as data.
            when (it) {
                is AdminConnectionLostException -> Response(
                    false,
                    code = ResponseCode.ADMIN_CONNECTION_LOST_461.value,
                    data = ResponseCode.ADMIN_CONNECTION_LOST_461.message
                )
                is UnauthorizedException -> Response(
                    false,
                    code = ResponseCode.UNAUTHORIZED_401.value,
                    data = ResponseCode.UNAUTHORIZED_401.message
                )
                is NotImplementedException -> Response(
                    false,
                    code = ResponseCode.NOT_IMPLEMENTED_501.value,
                    data = ResponseCode.NOT_IMPLEMENTED_501.message
                )
                else -> Response(
                    false,
                    code = ResponseCode.INTERNAL_ERROR_500.value,
                    data = ResponseCode.INTERNAL_ERROR_500.message
                )
            }

        }
}
