/*
 * Switches the guest Wi-Fi on, optionally for a duration, and reports the outcome as a Response. A
 * caller sets the duration with with() and then runs the use case. buildUseCase first rejects a
 * non-positive duration without contacting the router. Otherwise it passes the duration to the
 * repository and maps success to EXECUTED_204 and errors to failure Responses, so the Single never
 * signals onError.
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

class TurnGuestWifiOnCase @Inject constructor(): SingleThreadUseCase<Response>() {

    /**
     * Injected by field injection; it must be set before buildUseCase runs.
     */
    @Inject
    lateinit var repository: IRouterRepository

    /**
     * Null means no duration is given. The value persists on this instance across runs until
     * with() changes it.
     */
    private var duration: Int? = null

    /**
     * Returns this so the call can be chained straight into execution, for example
     * useCase.with(30).
     */
    fun with(duration: Int?): TurnGuestWifiOnCase {
        this.duration = duration
        return this
    }

    override fun buildUseCase(): Single<Response> {

        // The repository is never called in this case. For example, with(0) or with(-5) yields
        // BAD_REQUEST_400, while with(30) and with(null) pass through. The !! is needed because a
        // mutable property cannot be smart-cast after the null check.
        if (duration != null && duration!! <= 0) return Single.just(
            Response(
                false,
                ResponseCode.BAD_REQUEST_400.value,
                ResponseCode.BAD_REQUEST_400.message
            )
        )

        // A null duration is forwarded unchanged, so the repository decides what no duration
        // means.
        return repository.turnGuestWifiOn(duration)
            .map {
                // The emitted value is ignored; any success is reported as EXECUTED_204.
                Response(true, ResponseCode.EXECUTED_204.value)
            }
            .onErrorReturn { error: Throwable ->
                when (error) {
                    is AdminConnectionLostException -> {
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
                        // Any error not listed above, including an unexpected one from the
                        // repository, becomes INTERNAL_ERROR_500.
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
