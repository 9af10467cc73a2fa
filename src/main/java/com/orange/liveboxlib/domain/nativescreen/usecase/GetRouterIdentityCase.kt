/*
 * Fetches the router identity by delegating straight to the injected router repository.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.domain.router.model.RouterIdentity
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

/**
 * Usecase to get router identity Object <[RouterIdentity]>
 */
class GetRouterIdentityCase @Inject constructor() : SingleUseCase<RouterIdentity>() {

    @Inject
    lateinit var repository: IRouterRepository


    override fun buildUseCase(): Single<RouterIdentity> {
        // This method adds no operators, so the value and errors come straight from the
        // repository's Single.
        return repository.getRouterIdentity()
    }
}
