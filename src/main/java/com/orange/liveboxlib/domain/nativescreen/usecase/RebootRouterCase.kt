/*
 * Asks the injected router repository to reboot the router and passes its Boolean Single through
 * unchanged, with no parameters or extra logic.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class RebootRouterCase @Inject constructor() : SingleUseCase<Boolean>() {

    @Inject
    lateinit var repository: IRouterRepository


    override fun buildUseCase(): Single<Boolean> {
        return repository.reboot()
    }
}
