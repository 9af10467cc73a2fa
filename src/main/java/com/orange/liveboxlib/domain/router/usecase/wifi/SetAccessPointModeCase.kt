/*
 * Sets the mode of one access point on one router interface and reports the outcome as a Response.
 * with() stores the parameters and returns this instance so it can be chained. buildUseCase()
 * rejects empty input locally; otherwise it calls the repository and maps completion to success
 * and each known failure type to a coded Response.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.RuleConflictException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class SetAccessPointModeCase @Inject constructor() : SingleThreadUseCase<Response>() {

    /**
     * Filled by injection, and reading it before injection throws
     * UninitializedPropertyAccessException. The empty-input path in buildUseCase() returns before
     * it touches this field.
     */
    @Inject
    lateinit var repository: IRouterRepository

    private var interfaceId: String = ""
    private var accessPointIdx: String = ""
    private var mode: String = ""

    /**
     * Defines all input parameters used in to send a new mode for the [accessPointIdx] an [interfaceId] <br></br>
     *
     * @param interfaceId : (**mandatory**) must not be empty, surrounding whitespace is trimmed.<br></br>
     * @param accessPointIdx : (**mandatory**) must not be empty, surrounding whitespace is trimmed.<br></br>
     * @param mode : (**mandatory**) must not be empty.
     */
    fun with(interfaceId: String, accessPointIdx: String, mode: String): SetAccessPointModeCase {
        // Because of the trimming, an identifier made only of spaces is stored as empty and later
        // rejected; mode is not trimmed.
        this.interfaceId = interfaceId.trim()
        this.accessPointIdx = accessPointIdx.trim()
        this.mode = mode
        return this
    }

    override fun buildUseCase(): Single<Response> {
        // Failing any one of the three checks skips the repository entirely and emits
        // BAD_REQUEST_400.
        if (interfaceId.isEmpty() || accessPointIdx.isEmpty() || mode.isEmpty())
            return Single.just(Response(false, ResponseCode.BAD_REQUEST_400.value, ResponseCode.BAD_REQUEST_400.message))
        return repository.setAccessPointMode(interfaceId, accessPointIdx, mode)
            .map { Response(true, ResponseCode.EXECUTED_204.value) }
            .onErrorReturn {
                // Unlike the channel case, a RuleConflictException here is reported as
                // CONFLICT_409. Branches are tested in order, and anything unmatched becomes
                // INTERNAL_ERROR_500.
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
