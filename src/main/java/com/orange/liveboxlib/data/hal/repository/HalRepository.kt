/*
 * Turns the HAL service's streams into single-result calls. Each method forwards to the injected
 * service and keeps only the first emission via firstOrError, which fails with
 * NoSuchElementException if the stream completes without emitting. The service is field-injected,
 * so no method may run before injection.
 */
package com.orange.liveboxlib.data.hal.repository

import com.orange.liveboxlib.data.hal.api.HalApiService
import com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi.HNBBannerData
import com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi.HNBEnums
import com.orange.liveboxlib.domain.hal.repository.IHalRepository
import com.orange.liveboxlib.domain.nativescreen.model.Session

import io.reactivex.Single

import javax.inject.Inject

class HalRepository @Inject constructor() : IHalRepository {

    /**
     * Stays unset until the injector fills it; any method call before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var service: HalApiService

    override fun getBanner(): Single<HNBBannerData> {
        return service.banner.firstOrError()
    }

    override fun getAppId(): Single<String> {
        return service.appId.firstOrError()
    }

    override fun initSession(appId: String): Single<Session> {
        return service.initSession(appId).firstOrError()
    }

    override fun isServiceAllowed(serviceType: HNBEnums.eServiceType): Single<Boolean> {
        return service.isServiceAllowed(serviceType).firstOrError()
    }


    override fun appLog(appId: String, regId: String, appVersion: String): Single<Boolean> {
        return service.appLog(appId, regId, appVersion).firstOrError()
    }

}
