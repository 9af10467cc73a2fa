/*
 * Checks an interface id, an access point index and a set of schedule rule ids, then asks the
 * router repository to apply those rules through its API call and reports the outcome as a
 * Response. with() stores the trimmed inputs and must run before buildUseCase, which reads them;
 * without it the empty defaults give a 400 reply. Validation failures and errors from the
 * repository stream both return a Response with success false. Success gives code 204 with no
 * data.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode.*
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class AddWifiScheduleRuleAPICase @Inject constructor() : SingleThreadUseCase<Response>() {
    @Inject
    lateinit var repository: IRouterRepository
    /**
     * Both strings are trimmed in with(), so a value made only of spaces counts as empty and is
     * rejected.
     */
    private var interfaceId : String = ""
    private var accessPointIdx : String = ""
    private var rulesIds : Set<Int> = setOf()

    fun with(interfaceId: String, accessPointIdx: String, rulesIds : Set<Int>) : AddWifiScheduleRuleAPICase {
        this.interfaceId = interfaceId.trim()
        this.accessPointIdx = accessPointIdx.trim()
        this.rulesIds = rulesIds
        return this
    }

    override fun buildUseCase(): Single<Response> {
        // Only emptiness is checked, so any non-blank text for either id is passed on to the
        // repository unchanged.
        if(this.interfaceId.isEmpty() || this.accessPointIdx.isEmpty()){
            return Single.just(Response(success = false, code = BAD_REQUEST_400.value, data = BAD_REQUEST_400.message))
        }
        if(this.rulesIds.isEmpty()){
            return Single.just(Response(success = false, code = BAD_REQUEST_400.value, data = BAD_REQUEST_400.message))
        }
        // One id outside 1..168 rejects the whole set, so no request carries an invalid id.
        for (id in rulesIds){
            // Bounds are inclusive: 1 and 168 pass, while 0 and 169 fail.
            if (1 > id || 168 < id) return Single.just(Response(success = false, code = BAD_REQUEST_400.value, data = BAD_REQUEST_400.message))
        }

        // The value the repository emits is ignored, and every success maps to 204 with no data.
        return repository.addWifiScheduleRuleAPI(this.interfaceId, this.accessPointIdx, this.rulesIds)
            .map { Response(success = true, code = EXECUTED_204.value) }
            .onErrorReturn {
                when(it){
                    is UnauthorizedException -> {
                        Response(success = false, code = UNAUTHORIZED_401.value, data = UNAUTHORIZED_401.message)
                    }
                    is AdminConnectionLostException -> {
                        Response(success = false, code = ADMIN_CONNECTION_LOST_461.value, data = ADMIN_CONNECTION_LOST_461.message)
                    }
                    is ExecutedButConnectionLostException -> {
                        // This exception gets its own 471 code, kept separate from the 461 used
                        // for AdminConnectionLostException.
                        Response(success = false, code = EXECUTED_BUT_CONNECTION_LOST_471.value, data = EXECUTED_BUT_CONNECTION_LOST_471.message)
                    }
                    is NotImplementedException -> {
                        Response(success = false, code = NOT_IMPLEMENTED_501.value, data = NOT_IMPLEMENTED_501.message)
                    }
                    else -> {
                        // Any other error, including ResourceNotFoundException, which this case
                        // does not list, becomes 500.
                        Response(success = false, code = INTERNAL_ERROR_500.value, data = INTERNAL_ERROR_500.message)
                    }
                }
            }
    }
}
