/*
 * Logs in to the router through the injected repository and emits the resulting RouterIdentity.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.domain.router.model.RouterIdentity
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

/**
 * Use case Login to Router to get identification token
 */
class LoginRouterCase @Inject constructor() : SingleUseCase<RouterIdentity>() {
    @Inject
    lateinit var repository: IRouterRepository

    private var user = ""
    private var password = ""

    /**
     * Stores the credentials and returns this instance for chaining; buildUseCase reads them only
     * when the Single is built, so without this call the login is sent with empty strings.
     */
    fun with(user: String, password: String): LoginRouterCase {
        this.user = user
        this.password = password
        return this
    }

    override fun buildUseCase(): Single<RouterIdentity> {
        return repository.login(user, password)
    }
}
