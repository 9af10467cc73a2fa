/*
 * Deletes several schedule rules of one device in a single repository call. with() stores a
 * normalised MAC and the given set of rule ids. buildUseCase then returns BAD_REQUEST_400 for an
 * empty MAC, an invalid MAC, an empty id set or any id outside 1..168, and calls the repository
 * only when every check passes. Success yields EXECUTED_204 with the repository value discarded,
 * and errors become failure Responses chosen by exception type.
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
 * Use case to delete several device schedule rules
 * Params MAC address and rule ids shall be provided
 */
class DeleteMultipleDeviceScheduleRuleAPICase @Inject constructor() :
    SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository
    private var mac: String = ""
    /**
     * Because this is a Set, it holds no duplicate ids. The default empty set makes a case whose
     * ids were never set fail the emptiness check.
     */
    private var ruleIds: Set<Int> = emptySet()

    fun with(mac: String, ruleIds: Set<Int>): DeleteMultipleDeviceScheduleRuleAPICase {
        // This uses the same normalisation as the single-rule case: "aa:bb:cc:dd:ee:ff" is stored
        // as "AABBCCDDEEFF".
        this.mac = mac.trim().uppercase()
        if (mac.contains(":"))
            this.mac = this.mac.replace(":", "")

        // The caller's set reference is kept as given and read later in buildUseCase.
        this.ruleIds = ruleIds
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

        // This check is needed because the loop below passes trivially on an empty set, which
        // would otherwise send the repository a request with no ids.
        if(ruleIds.isEmpty())
            return Single.just(
                Response(
                    false,
                    ResponseCode.BAD_REQUEST_400.value,
                    ResponseCode.BAD_REQUEST_400.message
                )
            )

        // Any single out-of-range id rejects the whole batch: {3, 0, 200} returns 400 and the
        // repository is never called, whichever bad id the iteration reaches first.
        for (ruleId in ruleIds) {
            if (ruleId < 1 || ruleId > 168)
                return Single.just(
                    Response(
                        false,
                        ResponseCode.BAD_REQUEST_400.value,
                        ResponseCode.BAD_REQUEST_400.message
                    )
                )
        }

        return repository.deleteMultipleDeviceScheduleRule(mac, ruleIds)
            .map { Response(true, code = ResponseCode.EXECUTED_204.value) }
            .onErrorReturn {
                // This is the same mapping as the single-rule case, including
                // ResourceNotFoundException to NOT_FOUND_404. The order of the when branches
                // decides which code is used if an exception matches more than one branch.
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
