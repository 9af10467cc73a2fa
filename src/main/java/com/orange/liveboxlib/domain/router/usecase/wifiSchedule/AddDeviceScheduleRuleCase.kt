/*
 * Validates a device MAC address and a set of schedule rule ids, then asks the router repository
 * to attach those rules to the device and reports the outcome as a Response. The inputs are stored
 * by with(), which must run before buildUseCase reads them; without it the empty defaults produce
 * the 400 reply. Validation failures and errors from the repository stream both come back as a
 * Response with success false and a code, not as an error signal.
 */
package com.orange.liveboxlib.domain.router.usecase.wifiSchedule

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode.*
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import com.orange.liveboxlib.router.util.isValidMac

import io.reactivex.Single

import javax.inject.Inject

class AddDeviceScheduleRuleCase @Inject constructor() : SingleThreadUseCase<Response>() {
    @Inject
    lateinit var repository: IRouterRepository
    /**
     * Holds the MAC as normalised by with(): trimmed, upper-cased and with colons removed, so "
     * aa:bb:cc:dd:ee:ff " is stored as "AABBCCDDEEFF".
     */
    private var mac : String = ""
    private var rulesIds : Set<Int> = setOf()

    fun with(mac: String, rulesIds: Set<Int>) : AddDeviceScheduleRuleCase{
        this.mac = mac.trim().uppercase()
        // The test reads the raw argument, but trimming and upper-casing never add or remove
        // colons, so the outcome matches testing the normalised value.
        if (mac.contains(":")) this.mac = this.mac.replace(":","")
        this.rulesIds = rulesIds
        return this
    }
    override fun buildUseCase(): Single<Response> {
        // A MAC made only of spaces is empty after trimming and is rejected here, before the
        // format check.
        if(this.mac.isEmpty()){
            return Single.just(Response(success = false, code = BAD_REQUEST_400.value, data = BAD_REQUEST_400.message))
        }
        if(!this.mac.isValidMac()){
            return Single.just(Response(success = false, code = BAD_REQUEST_400.value, data = BAD_REQUEST_400.message))
        }
        if(this.rulesIds.isEmpty()){
            return Single.just(Response(success = false, code = BAD_REQUEST_400.value, data = BAD_REQUEST_400.message))
        }
        // Bounds are inclusive: 1 and 168 pass, while a single 0 or 169 anywhere in the set
        // rejects the whole request.
        for (id in rulesIds){
            if (id !in 1..168) return Single.just(
                Response(success = false, code = BAD_REQUEST_400.value, data = BAD_REQUEST_400.message))
        }
        // On success the repository's value is turned into text with toString() and sent back as
        // data with code 200. Errors are mapped by type below, and any type not listed becomes
        // 500.
        return repository.addDeviceScheduleRule(this.mac, this.rulesIds).map { Response(success = true, code = SUCCESS_200.value, data = it.toString()) }.onErrorReturn {
            when(it){
                is UnauthorizedException -> {
                    Response(success = false, code = UNAUTHORIZED_401.value, data = UNAUTHORIZED_401.message)
                }
                is ResourceNotFoundException -> {
                    Response(success = false, code = NOT_FOUND_404.value, data = NOT_FOUND_404.message)
                }
                is AdminConnectionLostException -> {
                    Response(success = false, code = ADMIN_CONNECTION_LOST_461.value, data = ADMIN_CONNECTION_LOST_461.message)
                }
                is NotImplementedException -> {
                    Response(success = false, code = NOT_IMPLEMENTED_501.value, data = NOT_IMPLEMENTED_501.message)
                }
                else -> {
                    Response(success = false, code = INTERNAL_ERROR_500.value, data = INTERNAL_ERROR_500.message)
                }
            }
        }
    }
}
