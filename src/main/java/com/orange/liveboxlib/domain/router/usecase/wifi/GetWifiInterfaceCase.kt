/*
 * Fetches the details of one wifi interface, identified by an id that callers set through with()
 * before the use case builds its Single. An empty id is answered at once with a 400 Response
 * without touching the repository. Otherwise the repository's result becomes a 200 Response
 * carrying its text form, and its errors become 461, 401, 404 or 500 Responses.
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
 * Get the details of a wifi interface
 *
 */
class GetWifiInterfaceCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository

    /**
     * The id is kept between builds, so a later run reuses the last id unless with() is called
     * again. It starts empty, which yields 400.
     */
    private var interfaceId = ""

    //set the interfaceId of the use case
    fun with(interfaceId: String): GetWifiInterfaceCase {
        // Trimming means "  abc " is stored as "abc", and a blank id such as "   " becomes empty
        // and hits the 400 branch.
        this.interfaceId = interfaceId.trim()
        return this
    }

    override fun buildUseCase(): Single<Response> {
        if (interfaceId.isEmpty()) {
            return Single.just(Response(false, ResponseCode.BAD_REQUEST_400.value, ResponseCode.BAD_REQUEST_400.message))
        }
        return repository.getWifiInterface(interfaceId)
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
