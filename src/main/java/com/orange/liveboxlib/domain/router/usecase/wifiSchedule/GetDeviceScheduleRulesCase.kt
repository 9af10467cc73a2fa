/*
 * Fetches the schedule rules for one device, identified by its MAC address, and wraps the outcome
 * in a Response. with normalises and stores the MAC, and buildUseCase then validates it. An
 * address that is empty or fails isValidMac returns 400 without calling the repository. Otherwise
 * the repository result becomes 200 with its toString as data, and a repository error becomes a
 * status code.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import com.orange.liveboxlib.router.util.isValidMac

import io.reactivex.Single

import javax.inject.Inject

class GetDeviceScheduleRulesCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository

    private var mac = ""

    fun with(mac: String) : GetDeviceScheduleRulesCase {
        // Trimming, uppercasing and removing colons turn " aa:bb:cc:dd:ee:ff " into
        // "AABBCCDDEEFF", which is the form that isValidMac and the repository receive.
        this.mac = mac.trim().uppercase()
        // The check reads the raw argument, which has the same colons as the trimmed copy. Other
        // separators, such as dashes, are left in place.
        if (mac.contains(":")) this.mac = this.mac.replace(":","")
        return this
    }
    override fun buildUseCase(): Single<Response> {

        // Input made only of whitespace becomes empty after trimming and is rejected here.
        if (mac.isEmpty()) return Single.just(
            Response(success = false,
                code = ResponseCode.BAD_REQUEST_400.value,
                data = ResponseCode.BAD_REQUEST_400.message)
        )

        if (!mac.isValidMac())
            return Single.just(
                Response(success = false,
                    code = ResponseCode.BAD_REQUEST_400.value,
                    data = ResponseCode.BAD_REQUEST_400.message)
            )

        // The repository is only reached with a normalised MAC that passed both checks above.
        return repository.getDeviceScheduleRules(mac)
            .map { Response(success = true, code = ResponseCode.SUCCESS_200.value, data = it.toString()) }
            .onErrorReturn {
                // Any throwable not listed here maps to 500, so failures arrive as a Response and
                // not as a stream error.
                when(it) {
                    is UnauthorizedException ->  Response(success = false,
                        code = ResponseCode.UNAUTHORIZED_401.value, data = ResponseCode.UNAUTHORIZED_401.message)
                    is ResourceNotFoundException ->  Response(success = false,
                        code = ResponseCode.NOT_FOUND_404.value, data = ResponseCode.NOT_FOUND_404.message)
                    is AdminConnectionLostException ->  Response(success = false,
                        code = ResponseCode.ADMIN_CONNECTION_LOST_461.value, data = ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    is NotImplementedException ->  Response(success = false,
                        code = ResponseCode.NOT_IMPLEMENTED_501.value, data = ResponseCode.NOT_IMPLEMENTED_501.message)
                    else ->   Response(success = false,
                        code = ResponseCode.INTERNAL_ERROR_500.value, data = ResponseCode.INTERNAL_ERROR_500.message)
                }
            }
    }
}
