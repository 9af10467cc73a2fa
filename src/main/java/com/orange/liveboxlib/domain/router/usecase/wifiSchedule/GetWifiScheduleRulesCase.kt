/*
 * Fetches the router's Wi-Fi schedule rules through the injected repository and reduces the
 * outcome to a single Response. A value emitted by the repository becomes a success Response whose
 * text is that value's toString. Any error from the repository's Single is caught by onErrorReturn
 * and replaced by a failure Response whose code is picked by exception type, so subscribers get
 * onSuccess in both cases.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetWifiScheduleRulesCase @Inject constructor() : SingleThreadUseCase<Response>(){

    /**
     * Field-injected rather than passed to the constructor; it must be set before buildUseCase
     * runs, or reading the lateinit property throws UninitializedPropertyAccessException, which
     * onErrorReturn does not catch.
     */
    @Inject
    lateinit var repository: IRouterRepository

    override fun buildUseCase(): Single<Response> {
        return repository.getWifiScheduleRules()
            .map {
                // The rules reach callers only as text, through the value's toString, so its
                // format depends on the repository's result type.
                Response(true, ResponseCode.SUCCESS_200.value, it.toString())
            }.onErrorReturn {
                when(it) {
                    is AdminConnectionLostException -> {
                        Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    }
                    is UnauthorizedException -> {
                        Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                    }
                    is NotImplementedException -> {
                        Response(false, ResponseCode.NOT_IMPLEMENTED_501.value, ResponseCode.NOT_IMPLEMENTED_501.message)
                    }
                    else -> {
                        // Any exception not matched above, including unexpected runtime errors, is
                        // reported as 500.
                        Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
            }
    }
}
