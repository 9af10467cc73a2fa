/*
 * Starts an automatic channel scan on one router interface and reports the outcome as a Response
 * rather than as an error. The caller sets the interface with with and then runs buildUseCase. The
 * trimmed id is the only state the two share, so with must come first or the request is rejected.
 * Repository errors are turned into response codes.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode.*
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Start an automatic channel scan on the interface.
 */
class AutoScanChannelCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository

    private var interfaceId = ""

    /**
     * Trims the id, so an id of only spaces ends up empty and is later rejected with 400. Returns
     * this so the call can be chained.
     */
    fun with(interfaceId: String): AutoScanChannelCase {
        this.interfaceId = interfaceId.trim()
        return this
    }

    override fun buildUseCase(): Single<Response> {
        if (interfaceId.isEmpty()) {
            return Single.just(Response(false, BAD_REQUEST_400.value, BAD_REQUEST_400.message))
        }
        // The value the repository emits is ignored, and success is always 204 with no payload.
        // onErrorReturn turns each upstream error into a failed Response, so subscribers get a
        // value instead of an error signal.
        return repository.autoScanChannel(interfaceId)
                .map { Response(true, EXECUTED_204.value) }
                .onErrorReturn {
                    when (it) {
                        is AdminConnectionLostException -> Response(false, ADMIN_CONNECTION_LOST_461.value, ADMIN_CONNECTION_LOST_461.message)
                        is UnauthorizedException -> Response(false, UNAUTHORIZED_401.value, UNAUTHORIZED_401.message)
                        is ResourceNotFoundException -> Response(false, NOT_FOUND_404.value, NOT_FOUND_404.message)
                        is ExecutedButConnectionLostException -> Response(false, EXECUTED_BUT_CONNECTION_LOST_471.value, EXECUTED_BUT_CONNECTION_LOST_471.message)
                        else -> Response(false, INTERNAL_ERROR_500.value, INTERNAL_ERROR_500.message)
                    }
                }
    }
}
