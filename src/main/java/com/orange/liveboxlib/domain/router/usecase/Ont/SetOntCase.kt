/*
 * Sends a new ONT password to the router repository and wraps the result in a Response. Callers
 * first call with() to store the trimmed password on the instance, then run buildUseCase. An empty
 * password short-circuits to BAD_REQUEST_400 without calling the repository. A returned Ont
 * becomes a success Response carrying its serialize() output, while repository errors become
 * failure Responses chosen by exception type.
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

class SetOntCase @Inject constructor() : SingleThreadUseCase<Response>() {
    @Inject
    lateinit var repository: IRouterRepository
    /**
     * Holds state between with() and buildUseCase; it stays empty until with() is called, so
     * buildUseCase rejects the request if with() was skipped.
     */
    private var ontPassword: String = ""

    fun with(ontPassword: String): SetOntCase {
        // Trimming means whitespace-only input such as "   " is stored as empty and later rejected
        // with 400.
        this.ontPassword = ontPassword.trim()
        return this
    }

    // Check params and delegate works to repository
    override fun buildUseCase(): Single<Response> {

        if (ontPassword.isEmpty())
            return Single.just(
                Response(
                    false,
                    ResponseCode.BAD_REQUEST_400.value,
                    ResponseCode.BAD_REQUEST_400.message
                )
            )


        return repository.setOnt(ontPassword)
            .map { t: Ont -> Response(true, code = ResponseCode.SUCCESS_200.value, data = t.serialize()) }
            .onErrorReturn {
                // onErrorReturn turns every error into a normal emission, so an unmatched
                // exception ends as INTERNAL_ERROR_500 instead of reaching the subscriber's error
                // path.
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

}
