/*
 * Validates and submits an edit to a wifi schedule rule, and turns every outcome into a Response
 * value instead of a stream error. Callers set the rule id, start and end times and days through
 * with, then build the Single. buildUseCase reads only that stored state, so with must be called
 * first, and a later with call overwrites the earlier values. Invalid input returns a ready-made
 * 400 Response without touching the repository, and repository failures are mapped to status
 * codes.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.RuleConflictException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Day
import com.orange.liveboxlib.domain.router.model.DaysObject
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import com.orange.liveboxlib.router.util.isBeforeThan
import com.orange.liveboxlib.router.util.isPositiveInt
import com.orange.liveboxlib.router.util.isValidTimeHHMM

import io.reactivex.Single

import javax.inject.Inject

class EditWifiScheduleRuleCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository

    /**
     * These empty defaults mean a build with no prior with call fails the first check and returns
     * 400.
     */
    private var ruleId = ""
    private var start = ""
    private var end = ""
    private var days = listOf<Day>()

    fun with(ruleId: String, start: String, end: String, days: DaysObject) : EditWifiScheduleRuleCase {
        this.ruleId = ruleId
        this.start = start
        this.end = end
        // The days are flattened to a list here so that buildUseCase can reject a DaysObject that
        // converts to no days at all.
        this.days = days.toDayList()
        return this
    }

    override fun buildUseCase(): Single<Response> {
        // The checks run in a fixed order: missing fields, then the id format, then the time
        // format, then the time ordering. The first failure returns 400 and the later checks are
        // skipped.
        if (ruleId.isEmpty() || start.isEmpty() || end.isEmpty() || days.isEmpty()) return Single.just(
            Response(success = false, code = ResponseCode.BAD_REQUEST_400.value, data = ResponseCode.BAD_REQUEST_400.message))

        if (!ruleId.isPositiveInt()) return Single.just(
            Response(success = false, code = ResponseCode.BAD_REQUEST_400.value, data = ResponseCode.BAD_REQUEST_400.message))

        if (!start.isValidTimeHHMM() || !end.isValidTimeHHMM()) return Single.just(
            Response(success = false, code = ResponseCode.BAD_REQUEST_400.value, data = ResponseCode.BAD_REQUEST_400.message))

        // Both times have already passed isValidTimeHHMM at this point, so isBeforeThan only
        // compares well-formed values. A start that is not before the end is rejected.
        if (!start.isBeforeThan(end)) return Single.just(
            Response(success = false, code = ResponseCode.BAD_REQUEST_400.value, data = ResponseCode.BAD_REQUEST_400.message))

        // A successful edit yields 204 with no data, and the value the repository emits is
        // discarded.
        return repository.editWifiScheduleRule(ruleId, start, end, days)
            .map { Response(success = true, code = ResponseCode.EXECUTED_204.value) }
            .onErrorReturn {
                // The branches are tested in order, and any other throwable becomes 500, so the
                // returned Single does not emit an error for repository failures.
                when(it) {
                    is AdminConnectionLostException -> Response(success = false,
                        code = ResponseCode.ADMIN_CONNECTION_LOST_461.value, data = ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    is UnauthorizedException -> Response(success = false,
                        code = ResponseCode.UNAUTHORIZED_401.value, data = ResponseCode.UNAUTHORIZED_401.message)
                    is ResourceNotFoundException -> Response(success = false,
                        code = ResponseCode.NOT_FOUND_404.value, data = ResponseCode.NOT_FOUND_404.message)
                    is RuleConflictException -> Response(success = false,
                        code = ResponseCode.CONFLICT_409.value, data = ResponseCode.CONFLICT_409.message)
                    is NotImplementedException -> Response(success = false,
                        code = ResponseCode.NOT_IMPLEMENTED_501.value, data = ResponseCode.NOT_IMPLEMENTED_501.message)
                    else -> Response(success = false,
                        code = ResponseCode.INTERNAL_ERROR_500.value, data = ResponseCode.INTERNAL_ERROR_500.message)
                }
            }
    }
}
