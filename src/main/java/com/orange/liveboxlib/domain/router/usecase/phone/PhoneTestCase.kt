/*
 * Asks the router repository to run a phone test and reports the result as a Response inside a
 * Single, turning errors into failure values instead of passing them to the subscriber. The value
 * the repository emits is ignored. Success is always 202 Accepted with no body.
 */
package com.orange.liveboxlib.domain.router.usecase.phone

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

class PhoneTestCase @Inject constructor(): SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository
    override fun buildUseCase(): Single<Response> {
        return repository.phoneTest()
            .map {
                Response(true, ResponseCode.ACCEPTED_202.value)
            }.onErrorReturn {
                // Branches are tested top to bottom, so the order matters only if these exception
                // types share a hierarchy. Any Throwable not listed falls through to 500.
                when(it) {
                    is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    is UnauthorizedException -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                    is ResourceNotFoundException -> Response(false, ResponseCode.NOT_FOUND_404.value, ResponseCode.NOT_FOUND_404.message)
                    else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                }
            }
    }
}
