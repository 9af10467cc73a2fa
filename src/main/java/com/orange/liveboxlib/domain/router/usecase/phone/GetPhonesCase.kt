/*
 * Fetches the phone list from the router repository as an RxJava Single and turns each outcome
 * into a Response, so subscribers get a value instead of an error signal. Success carries code 200
 * with the serialized phones as its body. An AdminConnectionLostException maps to 461, an
 * UnauthorizedException to 401, and any other error to 500.
 */
package com.orange.liveboxlib.domain.router.usecase.phone

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetPhonesCase @Inject constructor(): SingleThreadUseCase<Response>() {

    /**
     * Field-injected, so it must be set before buildUseCase runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: IRouterRepository

    override fun buildUseCase(): Single<Response> {
        return repository.getPhones()
            .map { phones -> Response(true, ResponseCode.SUCCESS_200.value, phones.serialize()) }
            .onErrorReturn {
                when(it) {
                    is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    is UnauthorizedException -> {
                        return@onErrorReturn Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                    }
                    else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                }
            }

    }
}
