/*
 * Enables or disables one access point on one router interface and reports the outcome as a
 * Response. with() trims the identifiers, turns the caller's AccessPointStatus into the APStatus
 * value the repository takes, and returns this instance for chaining. buildUseCase() then checks
 * only the identifiers, calls the repository, and maps success and each known failure type to a
 * coded Response.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.RuleConflictException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.APStatus
import com.orange.liveboxlib.domain.router.model.AccessPointStatus
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class SetAccessPointStatusCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository

    private var interfaceId: String = ""
    private var accessPointIdx: String = ""
    /**
     * Defaults to UP, but an unconfigured instance never reaches the repository because its
     * identifiers are still empty.
     */
    private var status: APStatus = APStatus.UP

    /**
     * Defines all input parameters used in to send a new status for the [accessPointIdx] an [interfaceId] <br></br>
     *
     * @param interfaceId : (**mandatory**) must not be empty, surrounding whitespace is trimmed.<br></br>
     * @param accessPointIdx : (**mandatory**) must not be empty, surrounding whitespace is trimmed.<br></br>
     * @param status : (**mandatory**)
     *     <ul>
     *         <li>UP  : enable access point</li>
     *         <li>DOWN: disable access point</li>
     *     </ul>
     */
    fun with(interfaceId: String, accessPointIdx: String, status: AccessPointStatus): SetAccessPointStatusCase {
        this.interfaceId = interfaceId.trim()
        this.accessPointIdx = accessPointIdx.trim()
        // Any AccessPointStatus other than UP becomes DOWN, so the stored status is always one of
        // two values and needs no later check.
        this.status = if (status == AccessPointStatus.UP) APStatus.UP else APStatus.DOWN
        return this
    }

    override fun buildUseCase(): Single<Response> {
        // Status is left out of this check because with() always sets it to UP or DOWN. An empty
        // identifier alone is enough to yield BAD_REQUEST_400.
        if (interfaceId.isEmpty() || accessPointIdx.isEmpty())
            return Single.just(Response(false, ResponseCode.BAD_REQUEST_400.value, ResponseCode.BAD_REQUEST_400.message))
        // A completed call is reported as EXECUTED_204 with no message, whatever value the
        // repository emits.
        return repository.setAccessPointStatus(interfaceId, accessPointIdx, status)
            .map { Response(true, ResponseCode.EXECUTED_204.value) }
            .onErrorReturn {
                // Branches are tested in order and the first match wins; any unlisted throwable
                // becomes INTERNAL_ERROR_500.
                when (it) {
                    is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    is UnauthorizedException        -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                    is ResourceNotFoundException    -> Response(false, ResponseCode.NOT_FOUND_404.value, ResponseCode.NOT_FOUND_404.message)
                    is RuleConflictException        -> Response(false, ResponseCode.CONFLICT_409.value, ResponseCode.CONFLICT_409.message)
                    is ExecutedButConnectionLostException         -> Response(false, ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.value, ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.message)
                    else                            -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                }
            }
    }
}
