/*
 * Ejects a USB device from a router port. Callers first set the port and device identifiers
 * through with, then build the Single. Arguments are checked before any repository call. Each
 * repository error becomes a failure Response rather than an error signal.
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

class EjectUsbCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository

    /**
     * An empty string means the argument was never supplied, and buildUseCase rejects it.
     */
    private var portId = ""
    private var hid = ""

    /**
     * Stores both identifiers on this instance and returns it for chaining. The values stay set,
     * so later builds reuse them until with is called again.
     */
    fun with(portId: String, hid: String): EjectUsbCase {
        this.portId = portId
        this.hid = hid
        return this
    }

    override fun buildUseCase(): Single<Response> {
        // Short-circuits when either id is empty. For example, portId "usb0" with hid "" yields
        // Response(false, 400, …) and never calls the repository.
        if (portId.isEmpty() || hid.isEmpty())
            return Single.just(Response(false, ResponseCode.BAD_REQUEST_400.value, ResponseCode.BAD_REQUEST_400.message))

        return repository.ejectUsb(portId, hid)
            .map {
                Response(true, ResponseCode.ACCEPTED_202.value)
            }
            .onErrorReturn {
                // Each branch returns explicitly from the lambda. 404 covers
                // ResourceNotFoundException, and any unlisted Throwable becomes 500.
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
