/*
 * Takes a schedule rule id as a string and checks that it is non-empty and passes the imported
 * isPositiveInt test. It then asks the injected router repository to delete that rule and reports
 * the outcome as a Response Single. with must be called before buildUseCase, otherwise the empty
 * default yields a 400. Unlike the API-based delete use cases, it takes no interface or access
 * point, and it maps a not-found error to 404.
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
import com.orange.liveboxlib.router.util.isPositiveInt

import io.reactivex.Single

import javax.inject.Inject

class DeleteWifiScheduleRuleCase @Inject constructor() : SingleThreadUseCase<Response>() {

    /**
     * Inject the router repository
     */
    @Inject
    lateinit var repository: IRouterRepository
    /**
     * Stays a string and is passed to the repository unchanged once validated.
     */
    private var ruleId: String = ""

    /**
     * insert the data you need.
     * @param ruleId : Index of the schedule rule to delete; must be a positive integer.
     */
    fun with(ruleId: String) : DeleteWifiScheduleRuleCase {
        // Not trimmed, so surrounding spaces reach the isPositiveInt check as they are.
        this.ruleId = ruleId
        return this
    }

    /**
     * Perform the action to delete a wifi schedule rule.
     */
    public override fun buildUseCase() = when {
        ruleId.isEmpty() -> Single.just(
            Response(
                false,
                ResponseCode.BAD_REQUEST_400.value,
                ResponseCode.BAD_REQUEST_400.message
            )
        )

        // Only strings for which isPositiveInt returns true get past this branch to the
        // repository.
        !ruleId.isPositiveInt() -> Single.just(
            Response(
                false,
                ResponseCode.BAD_REQUEST_400.value,
                ResponseCode.BAD_REQUEST_400.message
            )
        )

        else -> repository.deleteWifiScheduleRule(ruleId)
            .map {
                // The repository's emitted value is ignored, and any success is reported as 204
                // without a message.
                Response(true, ResponseCode.EXECUTED_204.value)
            }
            .onErrorReturn {
                // Turns each repository error into a failed Response. There is no 471 case here,
                // so an ExecutedButConnectionLostException becomes 500, like any other unlisted
                // error.
                when (it) {
                    is AdminConnectionLostException ->
                        Response(
                            false,
                            ResponseCode.ADMIN_CONNECTION_LOST_461.value,
                            ResponseCode.ADMIN_CONNECTION_LOST_461.message
                        )
                    is UnauthorizedException ->
                        Response(
                            false,
                            ResponseCode.UNAUTHORIZED_401.value,
                            ResponseCode.UNAUTHORIZED_401.message
                        )
                    is ResourceNotFoundException ->
                        Response(
                            false,
                            ResponseCode.NOT_FOUND_404.value,
                            ResponseCode.NOT_FOUND_404.message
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
