/*
 * Deletes one device schedule rule, identified by a device MAC address and a rule id, through the
 * router repository. with() normalises and stores both values on the instance. buildUseCase then
 * checks them in order (empty MAC, MAC format, rule id range) and returns BAD_REQUEST_400 at the
 * first failure without calling the repository. On success the repository's value is discarded and
 * an EXECUTED_204 Response is emitted; errors become failure Responses chosen by exception type.
 */
package com.orange.liveboxlib.domain.router.usecase.deviceSchedule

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

/**
 * Use case to delete a device schedule rule
 * Params MAC address and rule id shall be provided
 */
class DeleteDeviceScheduleRuleCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository
    /**
     * The default of 0 lies outside the accepted 1..168 range, so an id that was never set is
     * rejected.
     */
    private var ruleId: Int = 0
    private var mac: String = ""

    fun with(mac: String, ruleId: Int): DeleteDeviceScheduleRuleCase {
        // The MAC is normalised before validation: " aa:bb:cc:dd:ee:ff " becomes "AABBCCDDEEFF"
        // after trimming, upper-casing and the colon removal below.
        this.mac = mac.trim().uppercase()
        // This tests the raw argument rather than this.mac; trimming and upper-casing neither add
        // nor remove colons, so the outcome is the same.
        if (mac.contains(":"))
            this.mac = this.mac.replace(":", "")
        this.ruleId = ruleId
        return this
    }

    // Check params and delegate works to repository
    override fun buildUseCase(): Single<Response> {

        if (mac.isEmpty())
            return Single.just(
                Response(
                    false,
                    ResponseCode.BAD_REQUEST_400.value,
                    ResponseCode.BAD_REQUEST_400.message
                )
            )

        if (!mac.isValidMac())
            return Single.just(
                Response(
                    false,
                    ResponseCode.BAD_REQUEST_400.value,
                    ResponseCode.BAD_REQUEST_400.message
                )
            )

        // The bounds are inclusive: 1 and 168 pass, while 0 and 169 return 400.
        if (ruleId < 1 || ruleId > 168)
            return Single.just(
                Response(
                    false,
                    ResponseCode.BAD_REQUEST_400.value,
                    ResponseCode.BAD_REQUEST_400.message
                )
            )

        // The repository's emitted value is ignored and only success matters; data is left to
        // Response's default.
        return repository.deleteDeviceScheduleRule(mac, ruleId)
            .map { Response(true, code = ResponseCode.EXECUTED_204.value) }
            .onErrorReturn {
                // Unlike the ONT cases, a ResourceNotFoundException here maps to NOT_FOUND_404.
                when (it) {
                    is UnauthorizedException -> Response(
                        false,
                        code = ResponseCode.UNAUTHORIZED_401.value,
                        data = ResponseCode.UNAUTHORIZED_401.message
                    )
                    is ResourceNotFoundException -> Response(
                        false,
                        code = ResponseCode.NOT_FOUND_404.value,
                        data = ResponseCode.NOT_FOUND_404.message
                    )
                    is AdminConnectionLostException -> Response(
                        false,
                        code = ResponseCode.ADMIN_CONNECTION_LOST_461.value,
                        data = ResponseCode.ADMIN_CONNECTION_LOST_461.message
                    )
                    is NotImplementedException -> Response(
                        false,
                        code = ResponseCode.NOT_IMPLEMENTED_501.value,
                        data = ResponseCode.NOT_IMPLEMENTED_501.message
                    )
                    else -> Response(
                        false,
                        code = ResponseCode.INTERNAL_ERROR_500.value,
                        data = ResponseCode.INTERNAL_ERROR_500.message
                    )
                }
            }
    }
}
