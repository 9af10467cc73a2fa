/*
 * Blocks one device on the router by MAC address, wrapped as an RxJava Single that emits a
 * Response. The caller must call with() before subscribing, because buildUseCase reads the stored
 * MAC. Empty or invalid input returns a 400 without calling the repository. A successful block
 * gives 204 with no data, and repository errors become failed Responses chosen by exception type.
 */
package com.orange.liveboxlib.domain.router.usecase.devices

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import com.orange.liveboxlib.router.util.isValidMac

import io.reactivex.Single

import javax.inject.Inject

class BlockDeviceCase @Inject constructor(): SingleThreadUseCase<Response>() {

    @Inject lateinit var repository: IRouterRepository

    /**
     * Starts empty, so building without calling with() first falls into the 400 branch.
     */
    private var deviceMac: String = ""

    fun with(deviceMac: String): BlockDeviceCase {
        // Normalizes the MAC, so " aa:bb:cc:dd:ee:ff " becomes "AABBCCDDEEFF". Only colons are
        // stripped, and any other separator stays in the stored value.
        this.deviceMac = deviceMac.trim().uppercase()
        if (this.deviceMac.contains(":")){
            this.deviceMac = this.deviceMac.replace(":", "")
        }
        return this
    }

    override fun buildUseCase(): Single<Response> {
        return when {
            // Input made only of whitespace is emptied by trim and ends up here rather than in the
            // MAC check.
            deviceMac.isEmpty() ->
                return Single.just(Response(success = false, code = ResponseCode.BAD_REQUEST_400.value, data = ResponseCode.BAD_REQUEST_400.message))
            !deviceMac.isValidMac() ->
                return Single.just(Response(success = false, code = ResponseCode.BAD_REQUEST_400.value, data = ResponseCode.BAD_REQUEST_400.message))
            else ->
                repository.blockDevice(deviceMac)
                    .map { Response(true, code = ResponseCode.EXECUTED_204.value) }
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
}
