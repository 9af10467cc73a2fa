/*
 * Defines the HAL data contract, where every call returns an RxJava Single, so app-id lookup,
 * session start, banner, logging and service checks can be chained asynchronously.
 */
package com.orange.liveboxlib.domain.hal.repository

import com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi.HNBBannerData
import com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi.HNBEnums
import com.orange.liveboxlib.domain.nativescreen.model.Session

import io.reactivex.Single

interface IHalRepository {
    fun getAppId(): Single<String>

    /**
     * GetSessionIdCase passes in the id it got from preferences or from getAppId.
     */
    fun initSession(appId: String): Single<Session>

    fun getBanner(): Single<HNBBannerData>

    fun appLog(appId: String, regId: String, appVersion: String): Single<Boolean>

    fun isServiceAllowed(serviceType: HNBEnums.eServiceType): Single<Boolean>
}
