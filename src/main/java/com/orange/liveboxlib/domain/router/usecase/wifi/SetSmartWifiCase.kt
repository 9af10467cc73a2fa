/*
 * Turns smart Wi-Fi on or off with a steering status and reports the outcome as a Response. with()
 * stores both values and returns this instance. buildUseCase() checks the range of the steering
 * status, calls the repository, and passes the serialized result back in the successful Response.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.model.SmartWifi
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class SetSmartWifiCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository

    private var enable:Boolean = false
    /**
     * The defaults lie inside the accepted range, so an unconfigured instance still calls the
     * repository with enable false and steering status 0.
     */
    private var steeringStatus: Int = 0

    /**
     * Enable disable smart wifi
     *
     * @param enable : enables the [SmartWifi] mode
     * @param steeringStatus : (**mandatory**) must be between 0 and 3
     */
    fun with(enable: Boolean, steeringStatus: Int): SetSmartWifiCase {
        this.enable = enable
        this.steeringStatus = steeringStatus
        return this
    }

    override fun buildUseCase(): Single<Response> {
        // The accepted range is 0 to 3 inclusive: 3 passes, while -1 or 4 returns BAD_REQUEST_400
        // without a repository call.
        if (steeringStatus < 0 || steeringStatus > 3)
            return Single.just(Response(false, ResponseCode.BAD_REQUEST_400.value, ResponseCode.BAD_REQUEST_400.message))
        // Success is SUCCESS_200 with the serialized repository result as the Response's third
        // argument. A NotImplementedException becomes NOT_IMPLEMENTED_501, and any other unlisted
        // error becomes INTERNAL_ERROR_500.
        return repository.setSmartWifi(enable, steeringStatus)
            .map { Response(true, ResponseCode.SUCCESS_200.value, it.serialize()) }
            .onErrorReturn {
                when (it) {
                    is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    is UnauthorizedException        -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
                    is NotImplementedException      -> Response(false, ResponseCode.NOT_IMPLEMENTED_501.value, ResponseCode.NOT_IMPLEMENTED_501.message)
                    else                            -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                }
            }
    }
}
