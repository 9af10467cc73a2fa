/*
 * Unblocks a device on the router by its MAC. with() normalizes the MAC into a field.
 * buildUseCase() validates it, calls the repository, maps success to 204 and maps known failures
 * to their codes. with() must run first, because the empty default yields 400.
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

class UnblockDeviceCase @Inject constructor() : SingleThreadUseCase<Response>(){

    /**
     * Holds the normalized MAC between with() and buildUseCase(). It stays empty until with() is
     * called and persists across later runs of the same instance.
     */
    private var deviceMac = ""

    @Inject
    lateinit var repository: IRouterRepository

    fun with(deviceMac:String): UnblockDeviceCase {

        // The no-argument uppercase() ignores the default locale. For example, "
        // aa:bb:cc:dd:ee:ff " ends up as "AABBCCDDEEFF".
        this.deviceMac = deviceMac.trim().uppercase()
        // The MAC is passed to the repository without separators
        if (deviceMac.contains(":")) {
           this.deviceMac = this.deviceMac.replace(":", "")
        }
        return this
    }

    override fun buildUseCase(): Single<Response> {

        // A blank input trims to empty, so it fails here before the format check runs.
        if(deviceMac.isEmpty()){
            return Single.just(Response(false,ResponseCode.BAD_REQUEST_400.value,ResponseCode.BAD_REQUEST_400.message))
        }
        // This check returns the same 400 Response as the empty check, so a caller cannot tell an
        // empty MAC from a malformed one.
        if (!deviceMac.isValidMac()){
            return Single.just(Response(false,ResponseCode.BAD_REQUEST_400.value,ResponseCode.BAD_REQUEST_400.message))
        }
        return repository.unblockDevice(deviceMac)
            .map {
                // The repository's value is ignored. Only success matters here, so the Response
                // carries the 204 code and no message.
                Response(true,ResponseCode.EXECUTED_204.value)
            }.onErrorReturn { error ->
                when (error) {
                    is AdminConnectionLostException -> {
                        Response(false,ResponseCode.ADMIN_CONNECTION_LOST_461.value,ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    }
                    is UnauthorizedException -> {
                        Response(false,ResponseCode.UNAUTHORIZED_401.value,ResponseCode.UNAUTHORIZED_401.message)
                    }
                    is ResourceNotFoundException ->{
                        Response(false,ResponseCode.NOT_FOUND_404.value,ResponseCode.NOT_FOUND_404.message)
                    }
                    else -> {
                        // Any error not matched above is reported as a 500 Response rather than
                        // passed on as an error signal.
                        Response(false,ResponseCode.INTERNAL_ERROR_500.value,ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
            }
    }
}
