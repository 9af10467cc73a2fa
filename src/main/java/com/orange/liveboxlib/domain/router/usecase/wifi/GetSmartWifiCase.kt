/*
 * Reads the Smart Wifi configuration from the router and wraps it in a Response. It takes no
 * parameters, so unlike the other cases there is no with step and buildUseCase can run directly.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode.*
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Get Smart Wifi configuration.
 */
class GetSmartWifiCase @Inject constructor(): SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository



    override fun buildUseCase(): Single<Response> {
        // The payload is the toString of the emitted configuration. Errors become failed
        // Responses: NotImplementedException maps to 501, and any error not listed maps to 500.
        return repository.getSmartWifi()
                .map { Response(true, SUCCESS_200.value, it.toString()) }
                .onErrorReturn {
                    when (it) {
                        is AdminConnectionLostException -> Response(false, ADMIN_CONNECTION_LOST_461.value, ADMIN_CONNECTION_LOST_461.message)
                        is UnauthorizedException -> Response(false, UNAUTHORIZED_401.value, UNAUTHORIZED_401.message)
                        is NotImplementedException -> Response(false, NOT_IMPLEMENTED_501.value, NOT_IMPLEMENTED_501.message)
                        else -> Response(false, INTERNAL_ERROR_500.value, INTERNAL_ERROR_500.message)
                    }
                }
    }
}
