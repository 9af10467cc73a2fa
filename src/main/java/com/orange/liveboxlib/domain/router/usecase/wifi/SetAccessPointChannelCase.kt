/*
 * Sets the channel of one access point on one router interface and reports the outcome as a
 * Response instead of an error. with() stores the parameters and returns the same instance for
 * chaining. buildUseCase() reads them later and either answers with a local bad-request Response
 * or calls the repository and converts its result or failure.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class SetAccessPointChannelCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository

    /**
     * The parameters sit in mutable fields between with() and buildUseCase(). An instance never
     * configured keeps these empty defaults and so always ends in BAD_REQUEST_400.
     */
    private var interfaceId: String = ""
    private var accessPointIdx: String = ""
    private var channel: String = ""

    /**
     * Defines all input parameters used in to send a new channel for the [accessPointIdx] an [interfaceId] <br></br>
     *
     * @param interfaceId : (**mandatory**) must not be empty, surrounding whitespace is trimmed.<br></br>
     * @param accessPointIdx : (**mandatory**) must not be empty, surrounding whitespace is trimmed.<br></br>
     * @param channel : (**mandatory**) must not be empty.<br></br>
     */
    fun with(interfaceId: String, accessPointIdx: String, channel: String): SetAccessPointChannelCase {
        // Only the identifiers are trimmed: with(" wl0 ", " 1", "6") stores "wl0" and "1", while
        // channel is kept exactly as given.
        this.interfaceId = interfaceId.trim()
        this.accessPointIdx = accessPointIdx.trim()
        this.channel = channel
        return this
    }

    override fun buildUseCase(): Single<Response> {
        if (interfaceId.isEmpty() || accessPointIdx.isEmpty() || channel.isEmpty())
            return Single.just(Response(false, ResponseCode.BAD_REQUEST_400.value, ResponseCode.BAD_REQUEST_400.message))
        // The value emitted by the repository is discarded, and every success becomes EXECUTED_204
        // with no message.
        return repository.setAccessPointChannel(interfaceId, accessPointIdx, channel)
            .map { Response(true, ResponseCode.EXECUTED_204.value) }
            .onErrorReturn {
                // Branches are tested in order and the first matching type wins; any other
                // throwable falls back to INTERNAL_ERROR_500.
                when (it) {
                    is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    is UnauthorizedException        -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                    is ResourceNotFoundException    -> Response(false, ResponseCode.NOT_FOUND_404.value, ResponseCode.NOT_FOUND_404.message)
                    is ExecutedButConnectionLostException         -> Response(false, ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.value, ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.message)
                    else                            -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                }
            }
    }
}
