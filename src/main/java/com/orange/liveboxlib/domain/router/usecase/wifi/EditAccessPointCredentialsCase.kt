/*
 * Changes the SSID, the password or both for one access point on one interface, checking the input
 * locally before calling the router. with stores four trimmed values and buildUseCase reads them,
 * so with must be called first. Rejected input returns a 400 Response at once, with no repository
 * call. Otherwise the repository result becomes 202, and known exceptions map to their own codes.
 */
package com.orange.liveboxlib.domain.router.usecase.wifi

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.RuleConflictException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode.*
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import com.orange.liveboxlib.router.util.isValidLiveboxPassword
import com.orange.liveboxlib.router.util.isValidLiveboxSsid
import io.reactivex.Single
import javax.inject.Inject

/**
 * Edit access point SSID and/or password.
 */
class EditAccessPointCredentialsCase @Inject constructor() : SingleThreadUseCase<Response>() {

    @Inject
    lateinit var repository: IRouterRepository

    private var interfaceId = ""
    private var accessPointIdx = ""
    private var ssid = ""
    private var password = ""

    /**
     * @param ssid New SSID to set, or empty to keep the current one.
     *
     * @param password Psk to set, or empty to keep the current one.
     */
    fun with(interfaceId: String,
             accessPointIdx: String,
             ssid: String,
             password: String): EditAccessPointCredentialsCase {
        // All four values are trimmed, so a password with surrounding spaces is validated and sent
        // without them.
        this.interfaceId = interfaceId.trim()
        this.accessPointIdx = accessPointIdx.trim()
        this.ssid = ssid.trim()
        this.password = password.trim()
        return this
    }

    override fun buildUseCase(): Single<Response> {
        if (interfaceId.isEmpty() || accessPointIdx.isEmpty()) {
            return Single.just(Response(false, BAD_REQUEST_400.value, BAD_REQUEST_400.message))
        }
        // At least one of ssid and password must be set. An empty one means keep the current
        // value, so if both are empty nothing would change.
        if (ssid.isEmpty() && password.isEmpty()) {
            return Single.just(Response(false, BAD_REQUEST_400.value, BAD_REQUEST_400.message))
        }
        // Each format check runs only on a field that is set. For example, an empty ssid with a
        // non-empty password skips this check, and only the password is validated below.
        if (ssid.isNotEmpty() && !ssid.isValidLiveboxSsid()) {
            return Single.just(Response(false, BAD_REQUEST_400.value, BAD_REQUEST_400.message))
        }
        if (password.isNotEmpty() && !password.isValidLiveboxPassword()) {
            return Single.just(Response(false, BAD_REQUEST_400.value, BAD_REQUEST_400.message))
        }

        // An empty ssid or password is passed through as is. Success is 202 here, not the 204 of
        // the channel scan, and a RuleConflictException becomes 409.
        return repository.editAccessPointCredentials(interfaceId, accessPointIdx, ssid, password)
                .map { Response(true, ACCEPTED_202.value) }
                .onErrorReturn {
                    when (it) {
                        is AdminConnectionLostException -> Response(false, ADMIN_CONNECTION_LOST_461.value, ADMIN_CONNECTION_LOST_461.message)
                        is UnauthorizedException -> Response(false, UNAUTHORIZED_401.value, UNAUTHORIZED_401.message)
                        is ResourceNotFoundException -> Response(false, NOT_FOUND_404.value, NOT_FOUND_404.message)
                        is RuleConflictException -> Response(false, CONFLICT_409.value, CONFLICT_409.message)
                        is ExecutedButConnectionLostException -> Response(false, EXECUTED_BUT_CONNECTION_LOST_471.value, EXECUTED_BUT_CONNECTION_LOST_471.message)
                        else -> Response(false, INTERNAL_ERROR_500.value, INTERNAL_ERROR_500.message)
                    }
                }
    }
}
