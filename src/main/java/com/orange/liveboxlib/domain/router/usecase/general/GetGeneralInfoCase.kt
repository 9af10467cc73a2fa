/*
 * Reads the router's general information and returns it as a Response with code 200, whose message
 * is the result's toString(). Repository errors become failed Responses rather than error signals.
 */
package com.orange.liveboxlib.domain.router.usecase.general

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetGeneralInfoCase @Inject constructor(): SingleThreadUseCase<Response>(){

    @Inject
    lateinit var repository: IRouterRepository

    override fun buildUseCase(): Single<Response> {
        return repository.getGeneralInfo()
            .map {
                Response(true,ResponseCode.SUCCESS_200.value,it.toString())
            }.onErrorReturn { error ->
                when (error) {
                    is AdminConnectionLostException -> {
                        Response(false,ResponseCode.ADMIN_CONNECTION_LOST_461.value,ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    }
                    is UnauthorizedException -> {
                        Response(false,ResponseCode.UNAUTHORIZED_401.value,ResponseCode.UNAUTHORIZED_401.message)
                    }
                    else -> {
                        // There is no ResourceNotFoundException branch here, so that error ends up
                        // as 500 rather than 404 as in the other cases.
                        Response(false,ResponseCode.INTERNAL_ERROR_500.value,ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
            }
    }

}
