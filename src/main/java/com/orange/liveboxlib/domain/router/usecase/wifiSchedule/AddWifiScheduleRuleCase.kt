/*
 * Validates a start time, an end time and a set of days, then asks the router repository to create
 * a wifi schedule rule for them and reports the result as a Response. with() stores the times
 * unchanged and converts the DaysObject to a list of Day. It must be called before buildUseCase
 * reads those fields. Checks run in order: empty fields, then time format, then that start comes
 * before end. The repository is called only when all of them pass. Repository errors map by type
 * to codes such as 409 and 410, and success gives 201 with no data.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.RuleConflictException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.data.router.model.WifiRuleLimitException
import com.orange.liveboxlib.domain.router.model.Day
import com.orange.liveboxlib.domain.router.model.DaysObject
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode.*
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import com.orange.liveboxlib.router.util.isBeforeThan
import com.orange.liveboxlib.router.util.isValidTimeHHMM

import io.reactivex.Single

import javax.inject.Inject

class AddWifiScheduleRuleCase @Inject constructor() : SingleThreadUseCase<Response>() {
    @Inject
    lateinit var repository: IRouterRepository
    /**
     * Times are kept exactly as given, with no trimming, so a value with surrounding spaces
     * reaches the format check unchanged.
     */
    private var start : String = ""
    private var end : String = ""
    /**
     * Filled from DaysObject.toDayList(). An empty list leads to a 400 reply.
     */
    private var days : List<Day> = listOf()

    fun with(start: String, end: String, days: DaysObject) : AddWifiScheduleRuleCase{
        this.start = start
        this.end = end
        this.days = days.toDayList()
        return this
    }
    override fun buildUseCase(): Single<Response> {
        // Emptiness is tested first, so a missing value never reaches isValidTimeHHMM.
        if(this.start.isEmpty() || this.end.isEmpty() || days.isEmpty()){
            return Single.just(Response(success = false, code = BAD_REQUEST_400.value, data = BAD_REQUEST_400.message))
        }
        // Both times must pass the format check. If either fails, the else branch below returns
        // 400.
        if(this.start.isValidTimeHHMM() && this.end.isValidTimeHHMM()){
            // Ordering is checked only after both times are known to be well formed, so
            // isBeforeThan never sees a malformed string. A false result rejects the request
            // before any repository call.
            if(!this.start.isBeforeThan(this.end)){
                return Single.just(Response(success = false, code = BAD_REQUEST_400.value, data = BAD_REQUEST_400.message))
            }
            // The value the repository emits is not used, and success is always reported as 201
            // with no data.
            return repository.addWifiScheduleRule(this.start, this.end, days)
                .map { Response(success = true, code = CREATED_201.value) }
                .onErrorReturn {
                    when(it){
                        is AdminConnectionLostException -> {
                            Response(success = false, code = ADMIN_CONNECTION_LOST_461.value, data = ADMIN_CONNECTION_LOST_461.message)
                        }
                        is UnauthorizedException -> {
                            Response(success = false, code = UNAUTHORIZED_401.value, data = UNAUTHORIZED_401.message)
                        }
                        is WifiRuleLimitException -> {
                            Response(success = false, code = LIMIT_EXCEEDED_410.value, data = LIMIT_EXCEEDED_410.message)
                        }
                        is RuleConflictException -> {
                            Response(success = false, code = CONFLICT_409.value, data = CONFLICT_409.message)
                        }
                        is NotImplementedException -> {
                            Response(success = false, code = NOT_IMPLEMENTED_501.value, data = NOT_IMPLEMENTED_501.message)
                        }
                        else -> {
                            // Errors not listed above, including ResourceNotFoundException and
                            // ExecutedButConnectionLostException, end as 500.
                            Response(success = false, code = INTERNAL_ERROR_500.value, data = INTERNAL_ERROR_500.message)
                        }
                    }
                }
        }else{
            return Single.just(Response(success = false, code = BAD_REQUEST_400.value, data = BAD_REQUEST_400.message))
        }

    }
}
