/*
 * Asks the repository what one wifi interface supports and wraps the outcome in a Response. The
 * interface id comes from with(), which must run before the Single is built. The id is trimmed
 * there and checked here, so an empty or blank id gives a 400 without a repository call. A result
 * becomes a 200 Response holding its text form, while repository errors become 461, 401, 404 or
 * 500 Responses instead of reaching the subscriber.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

/**
 * Get what a wifi interface supports
 *
 */
class GetWifiInterfaceSupportedCase @Inject constructor() : SingleThreadUseCase<Response>() {

    /**
     * It is injected after construction, and buildUseCase reads it only when the id is non-empty,
     * so the 400 path works even if it is unset.
     */
    @Inject
    lateinit var repository: IRouterRepository

    private var interfaceId = ""

    //set the interfaceId of the use case
    fun with(interfaceId: String): GetWifiInterfaceSupportedCase {
        this.interfaceId = interfaceId.trim()
        return this
    }

    override fun buildUseCase(): Single<Response> {
        if (interfaceId.isEmpty()) {
            return Single.just(Response(false, ResponseCode.BAD_REQUEST_400.value, ResponseCode.BAD_REQUEST_400.message))
        }
        return repository.getWifiInterfaceSupported(interfaceId)
                .map { result ->
                    Response(true, ResponseCode.SUCCESS_200.value, result.toString())
                }
                .onErrorReturn { error ->
                    when (error) {
                        is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                        is UnauthorizedException -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                        is ResourceNotFoundException -> Response(false, ResponseCode.NOT_FOUND_404.value, ResponseCode.NOT_FOUND_404.message)
                        else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
    }
}
