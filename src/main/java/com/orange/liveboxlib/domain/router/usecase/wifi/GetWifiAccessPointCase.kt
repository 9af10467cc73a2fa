/*
 * Fetches the details of one access point on one interface and returns them serialized inside a
 * Response. with stores the trimmed interface id and access point index, and buildUseCase reads
 * them, so with must be called first.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode.*
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Get access point details.
 */
class GetWifiAccessPointCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository

    private var interfaceId = ""
    private var accessPointIdx = ""

    fun with(interfaceId: String, accessPointIdx: String): GetWifiAccessPointCase {
        this.interfaceId = interfaceId.trim()
        this.accessPointIdx = accessPointIdx.trim()
        return this
    }

    override fun buildUseCase(): Single<Response> {
        // Both ids are required. An empty or whitespace-only value returns 400 without contacting
        // the repository.
        if (interfaceId.isEmpty() || accessPointIdx.isEmpty()) {
            return Single.just(Response(false, BAD_REQUEST_400.value, BAD_REQUEST_400.message))
        }
        // On success the access point is serialized into the payload with code 200. Errors become
        // failed Responses: ResourceNotFoundException gives 404, and any error not listed gives
        // 500.
        return repository.getWifiAccessPoint(interfaceId, accessPointIdx)
                .map { Response(true, SUCCESS_200.value, it.serialize()) }
                .onErrorReturn {
                    when (it) {
                        is AdminConnectionLostException -> Response(false, ADMIN_CONNECTION_LOST_461.value, ADMIN_CONNECTION_LOST_461.message)
                        is UnauthorizedException -> Response(false, UNAUTHORIZED_401.value, UNAUTHORIZED_401.message)
                        is ResourceNotFoundException -> Response(false, NOT_FOUND_404.value, NOT_FOUND_404.message)
                        else -> Response(false, INTERNAL_ERROR_500.value, INTERNAL_ERROR_500.message)
                    }
                }
    }
}
