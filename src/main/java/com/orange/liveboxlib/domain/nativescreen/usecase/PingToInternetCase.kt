/*
 * Checks for internet access by returning the public IP service's ping Single unchanged; ipService
 * is field-injected and must be set before buildUseCase runs.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.router.api.service.PublicIpService
import com.orange.liveboxlib.domain.usecase.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

/**
 * Use case to check if we have internet connection
 */
class PingToInternetCase @Inject constructor() : SingleUseCase<Boolean>() {

    @Inject
    lateinit var ipService: PublicIpService

    override fun buildUseCase(): Single<Boolean> {
        return ipService.ping()
    }
}
