/*
 * Switches the Wi-Fi schedule on or off through the repository, using a flag stored by with before
 * buildUseCase runs. Success returns a 204 Response with no text, whatever value the repository
 * emitted. Each error becomes a failure Response chosen by exception type. Unlike the other
 * wifiSchedule cases here, it also maps ForbiddenException to 403.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.ForbiddenException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class SetWifiScheduleCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository
    /**
     * Kept on the instance between with and buildUseCase; false is sent if with was never called.
     */
    private var enabled: Boolean = false

    /**
     * Returns the same instance, so concurrent callers that share it can overwrite each other's
     * flag before the build.
     */
    fun with(enabled: Boolean): SetWifiScheduleCase {
        this.enabled = enabled
        return this
    }
    override fun buildUseCase(): Single<Response> {
        return repository.setWifiSchedule(enabled)
            .map {
                // Only the 204 code is set, since the repository's emitted value is ignored.
                Response(true, ResponseCode.EXECUTED_204.value)
            }.onErrorReturn {
                when(it) {
                    is UnauthorizedException -> {
                        Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                    }
                    is ForbiddenException -> {
                        // Only this case maps ForbiddenException to its own code; in the other
                        // cases such an error falls through to 500.
                        Response(false, ResponseCode.FORBIDDEN_403.value, ResponseCode.FORBIDDEN_403.message)
                    }
                    is AdminConnectionLostException -> {
                        Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    }
                    is ExecutedButConnectionLostException -> {
                        // A 471 is still reported with success set to false, so callers must check
                        // the code to tell it apart from other failures.
                        Response(false, ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.value, ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.message)
                    }
                    is NotImplementedException -> {
                        Response(false, ResponseCode.NOT_IMPLEMENTED_501.value, ResponseCode.NOT_IMPLEMENTED_501.message)
                    }
                    else -> {
                        // Unmatched exceptions, including ones not declared by the repository, end
                        // up as 500.
                        Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
            }
    }
}
