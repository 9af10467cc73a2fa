/*
 * Fetches the access point the device is connected to and wraps it in a Response. On success, the
 * serialized result becomes the message with code 200. Repository errors are turned into failed
 * Responses instead of error signals. There is no input, so buildUseCase() needs no setup call
 * first.
 */
package com.orange.liveboxlib.domain.router.usecase.general

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetConnectedAccessPointCase @Inject constructor(): SingleThreadUseCase<Response>(){

    @Inject
    lateinit var repository: IRouterRepository

    override fun buildUseCase(): Single<Response> {
       return repository.getConnectedAP()
           .map {
               // The payload is the result's serialize() output, unlike the alias and general-info
               // cases, which use toString().
               Response(true,ResponseCode.SUCCESS_200.value, it.serialize())
           }.onErrorReturn { error ->
               when (error) {
                   is AdminConnectionLostException -> {
                       Response(false,ResponseCode.ADMIN_CONNECTION_LOST_461.value,ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                   }
                   is UnauthorizedException -> {
                       Response(false,ResponseCode.UNAUTHORIZED_401.value,ResponseCode.UNAUTHORIZED_401.message)
                   }
                   is ResourceNotFoundException ->{
                       // Only a ResourceNotFoundException maps to 404; every unmatched error falls
                       // through to 500 below.
                       Response(false,ResponseCode.NOT_FOUND_404.value,ResponseCode.NOT_FOUND_404.message)
                   }
                   else -> {
                       Response(false,ResponseCode.INTERNAL_ERROR_500.value,ResponseCode.INTERNAL_ERROR_500.message)
                   }
               }
           }
    }

}
