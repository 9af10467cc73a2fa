/*
 * Lists the USB devices on one router port. The caller supplies the port through with, then
 * buildUseCase queries the repository and wraps the result in a Response inside a Single. An empty
 * port yields 400 without touching the repository. Success returns 200 with the result's
 * toString() as the body. Errors map to 401, 404, 461 or 500.
 */
package com.orange.liveboxlib.domain.router.usecase.usb

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetUsbDevicesCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository

    /**
     * Starts empty, so building before with is called produces the 400 response.
     */
    private var portId = ""

    /**
     * Returns this for chaining. The port stays set on the instance for every later build.
     */
    fun with(portId: String): GetUsbDevicesCase {
        this.portId = portId
        return this
    }

    override fun buildUseCase(): Single<Response> {
        if (portId.isEmpty())
            return Single.just(Response(false, ResponseCode.BAD_REQUEST_400.value, ResponseCode.BAD_REQUEST_400.message))

        // Because the body is the result's toString(), the text callers receive depends on that
        // type's string form.
        return repository.getUsbDevices(portId)
            .map { Response(true, ResponseCode.SUCCESS_200.value, it.toString()) }
            .onErrorReturn {
                // Any Throwable not named here ends up as 500.
                when (it) {
                    is UnauthorizedException -> {
                        return@onErrorReturn Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                    }
                    is ResourceNotFoundException -> {
                        return@onErrorReturn Response(false, ResponseCode.NOT_FOUND_404.value, ResponseCode.NOT_FOUND_404.message)
                    }
                    is AdminConnectionLostException -> {
                        return@onErrorReturn Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    }
                    else -> {
                        return@onErrorReturn Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
            }
    }
}
