/*
 * Logs in to the router with a user and password given through with, and reports the outcome as a
 * Response. The with method trims both values and returns the same instance so that calls can
 * chain. buildUseCase then rejects empty credentials locally with 400, or else calls the
 * repository login and maps its result or error into a Response. The credentials live in mutable
 * fields, so a later with call replaces the ones used by every build after it.
 */
package com.orange.liveboxlib.domain.router.usecase.general

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

class LoginCase @Inject constructor(): SingleThreadUseCase<Response>() {

    @Inject lateinit var repository: IRouterRepository
    /**
     * Both fields start empty, so building without calling with first gives the 400 response and
     * no repository call.
     */
    private var user: String = ""
    private var password: String = ""

    fun with(user:String, password: String): LoginCase{
        // Because of the trim, whitespace-only input such as "  " becomes empty and is rejected
        // with 400 in buildUseCase.
        this.user = user.trim()
        this.password = password.trim()
        return this
    }

    override fun buildUseCase(): Single<Response> {
        if(this.user.isEmpty() || this.password.isEmpty()){
            return Single.just(Response(false, ResponseCode.BAD_REQUEST_400.value, ResponseCode.BAD_REQUEST_400.message))
        }
        // Credentials reach the repository only when both are non-empty after trimming.
        return this.repository.login(this.user, this.password)
                .map { Response(true, ResponseCode.SUCCESS_200.value, it.serialize()) }
                .onErrorReturn{
                    // A LoginException is split by its type: ERROR_LOGIN_AUTENTICATION gives 401,
                    // ERROR_LOGIN_TWO_USERS gives 409 and any other status gives 500. A lost admin
                    // connection gives 461, and every other error gives 500.
                    when(it){
                        is LoginException -> when (it.type) {
                            LoginStatus.ERROR_LOGIN_AUTENTICATION -> Response(
                                false,
                                ResponseCode.UNAUTHORIZED_401.value,
                                ResponseCode.UNAUTHORIZED_401.message
                            )
                            LoginStatus.ERROR_LOGIN_TWO_USERS -> Response(
                                false,
                                ResponseCode.CONFLICT_409.value,
                                ResponseCode.CONFLICT_409.message
                            )
                            else -> Response(
                                false,
                                ResponseCode.INTERNAL_ERROR_500.value,
                                ResponseCode.INTERNAL_ERROR_500.message
                            )
                        }
                        is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                        else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
                    }

                }
    }

}
