/*
 * Checks an interface id, an access point index and a single rule id, then asks the injected
 * router repository to delete that one schedule rule and wraps the outcome in a Response Single.
 * with stores the inputs and buildUseCase reads them, so with must run first. The defaults, empty
 * strings and rule id 0, make an unconfigured call return 400. Checks run in order, ids before the
 * rule range, and only input that passes both reaches the repository.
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

class DeleteWifiScheduleRuleAPICase @Inject constructor() : SingleThreadUseCase<Response>() {

    /**
     * Inject the router repository
     */
    @Inject
    lateinit var repository: IRouterRepository
    private var interfaceId: String = ""
    private var accessPointIdx: String = ""
    /**
     * The default 0 lies outside the accepted 1..168 range, so it can never reach the repository
     * by accident.
     */
    private var ruleId: Int = 0

    /**
     * insert the data you need.
     * @param interfaceId : id of the interface;  interfaceId cannot be empty
     * @param accessPointIdx : index of the access point to reference; accessPointIdx cannot be empty
     * @param ruleId : Index of the schedule rule to delete, from 1 to 168
     */
    fun with(interfaceId: String, accessPointIdx: String, ruleId: Int) : DeleteWifiScheduleRuleAPICase {
        // Trimmed so that whitespace-only values count as empty in buildUseCase.
        this.interfaceId = interfaceId.trim()
        this.accessPointIdx = accessPointIdx.trim()
        this.ruleId = ruleId
        return this
    }

    /**
     * Perform the action to delete a wifi schedule rule by API.
     */
    public override fun buildUseCase() = when {
        interfaceId.isEmpty() || accessPointIdx.isEmpty() -> Single.just(
            Response(
                false,
                ResponseCode.BAD_REQUEST_400.value,
                ResponseCode.BAD_REQUEST_400.message
            )
        )

        // Both bounds are inclusive: 1 and 168 pass, while 0 or 169 return 400.
        ruleId < 1 || ruleId > 168 -> Single.just(
            Response(
                false,
                ResponseCode.BAD_REQUEST_400.value,
                ResponseCode.BAD_REQUEST_400.message
            )
        )

        else -> repository.deleteWifiScheduleRuleAPI(
            interfaceId,
            accessPointIdx,
            ruleId
        )
            .map {
                // Any success value from the repository is ignored and reported as 204 with no
                // message.
                Response(true, ResponseCode.EXECUTED_204.value)
            }
            .onErrorReturn {
                // Converts repository failures into failed Responses: 401, 461, 471 and 501 for
                // the listed exception types and 500 for any other, so subscribers receive a value
                // instead of an error.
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
