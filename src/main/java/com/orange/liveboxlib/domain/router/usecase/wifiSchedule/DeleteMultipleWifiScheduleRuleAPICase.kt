/*
 * Validates an interface id, an access point index and a set of schedule rule ids, then asks the
 * injected router repository to delete all of those rules in one call and reports the outcome as a
 * Response Single. Callers set the inputs through with and then use buildUseCase. Until with is
 * called the fields keep their empty defaults, so buildUseCase yields a 400 Response without
 * touching the repository. Invalid input short-circuits to a ready-made 400 Single, and repository
 * errors become failed Responses instead of error signals.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class DeleteMultipleWifiScheduleRuleAPICase @Inject constructor() :
    SingleThreadUseCase<Response>() {

    /**
     * Inject the router repository
     */
    @Inject
    lateinit var repository: IRouterRepository
    /**
     * Holds the trimmed value from with; buildUseCase treats an empty string here as missing.
     */
    private var interfaceId: String = ""
    private var accessPointIdx: String = ""
    /**
     * Holds the same set object the caller passed, since assignment does not copy it; an empty set
     * leads to a 400 through the final else branch.
     */
    private var ruleIds: Set<Int> = setOf()

    /**
     * insert the data you need.
     * @param interfaceId : id of the interface;  interfaceId cannot be empty
     * @param accessPointIdx : index of the access point to reference; accessPointIdx cannot be empty
     * @param ruleIds : Indexes of the schedule rules to delete; cannot be empty, each value from 1 to 168
     */
    fun with(interfaceId: String, accessPointIdx: String, ruleIds: Set<Int>) : DeleteMultipleWifiScheduleRuleAPICase {
        // Trimming first means a whitespace-only id such as "  " becomes "" and is rejected by the
        // emptiness check.
        this.interfaceId = interfaceId.trim()
        this.accessPointIdx = accessPointIdx.trim()
        this.ruleIds = ruleIds
        // Returns the same instance so the configured use case can be used in the same expression.
        return this
    }

    /**
     * Perform the action to delete multiple wifi schedule rules by API.
     */
    public override fun buildUseCase() = when {
        interfaceId.isEmpty() || accessPointIdx.isEmpty() -> Single.just(
            Response(
                false,
                ResponseCode.BAD_REQUEST_400.value,
                ResponseCode.BAD_REQUEST_400.message
            )
        )
        // Reached only with both ids non-empty; an empty set skips this branch and ends in the 400
        // else branch below.
        ruleIds.isNotEmpty() -> {
            var isBadRequest = false
            // Looks for the first id outside 1..168. With {3, 200} the loop stops at 200 and the
            // whole request gets a 400, so no rule is deleted and the repository is never called.
            for(ruleId in ruleIds){
                if(ruleId < 1 || ruleId > 168){
                    isBadRequest = true
                    break
                }
            }
            if(isBadRequest){
                Single.just(
                    Response(
                        false,
                        ResponseCode.BAD_REQUEST_400.value,
                        ResponseCode.BAD_REQUEST_400.message
                    )
                )
            }else{
                // map discards the repository's result value, so only success versus error
                // matters; success becomes a 204 Response without a message.
                repository.deleteMultipleWifiScheduleRuleAPI(
                    interfaceId,
                    accessPointIdx,
                    ruleIds
                )
                    .map {
                        Response(true, ResponseCode.EXECUTED_204.value)
                    }
                    .onErrorReturn {
                        // Maps each listed exception type to its own response code and anything
                        // else to 500, so the Single emits a failed Response rather than an error.
                        when (it) {
                            is UnauthorizedException ->
                                Response(
                                    false,
                                    ResponseCode.UNAUTHORIZED_401.value,
                                    ResponseCode.UNAUTHORIZED_401.message
                                )
                            is AdminConnectionLostException ->
                                Response(
                                    false,
                                    ResponseCode.ADMIN_CONNECTION_LOST_461.value,
                                    ResponseCode.ADMIN_CONNECTION_LOST_461.message
                                )
                            is ExecutedButConnectionLostException ->
                                Response(
                                    false,
                                    ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.value,
                                    ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.message
                                )
                            is NotImplementedException ->
                                Response(
                                    false,
                                    ResponseCode.NOT_IMPLEMENTED_501.value,
                                    ResponseCode.NOT_IMPLEMENTED_501.message
                                )
                            else -> Response(
                                false,
                                ResponseCode.INTERNAL_ERROR_500.value,
                                ResponseCode.INTERNAL_ERROR_500.message
                            )
                        }
                    }
            }
        }

        else -> Single.just(
            Response(
                false,
                ResponseCode.BAD_REQUEST_400.value,
                ResponseCode.BAD_REQUEST_400.message
            )
        )
    }
}
