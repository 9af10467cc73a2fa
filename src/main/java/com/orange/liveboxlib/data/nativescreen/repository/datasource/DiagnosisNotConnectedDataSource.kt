/*
 * Answers the diagnosis data source contract when no admin session exists, serving only what was
 * stored earlier in the injected router cache. Capabilities come from a fixed list and never touch
 * the cache. General info, WAN, DSL and ONT each read one cache property and emit it, or fail with
 * NotImplementedCacheException when it is null. Every other read, the channel write and the reboot
 * fail at once with AdminConnectionLostException. Each Single is built when the method is called,
 * so the cache is read at call time, not at subscription.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource

import com.orange.liveboxlib.data.router.cache.RouterCache
import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedCacheException
import com.orange.liveboxlib.data.router.model.legacy.FiberResource
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.OntInfo
import com.orange.liveboxlib.data.router.model.legacy.OperationType
import com.orange.liveboxlib.data.router.model.legacy.Resource
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesRouter
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter
import com.orange.liveboxlib.domain.nativescreen.model.AccessPointDetailDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.ConnectedDeviceDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.ConnectedDevicesListDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.DslDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.GeneralInfoDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.LanDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.VoipDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.WanDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.WifiInterfaceDetailDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.WifiInterfaceDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.WifiSupportedDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.WlanSupportedDiagnosis

import io.reactivex.Single

import javax.inject.Inject

/**
 * Class who hold diagnosis data when the session is not created,
 * if data is cached in [RouterCache] it is returned, else a [NotImplementedCacheException] is emitted.
 */
class DiagnosisNotConnectedDataSource @Inject constructor() : DiagnosisDataSource {

    /**
     * Set by field injection after construction; because it is lateinit, calling a cached getter
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cache: RouterCache

    override fun getCapabilities(): Single<CapabilitiesRouter> {

        // Advertises exactly five resources, all in read mode, each pairing a fiber key with its
        // resource value; no write operation is listed, consistent with the methods below that
        // reject writes.
        val capabilityRouterList = listOf(
                CapabilityInfoRouter(
                        FiberResource.CAPABILITIES.key,
                        OperationType.R_MODE,
                        Resource.CAPABILITIES_ROUTER.value
                ),
                CapabilityInfoRouter(
                        FiberResource.GENERAL_INFO.key,
                        OperationType.R_MODE,
                        Resource.GENERAL_INFO_ROUTER.value
                ),
                CapabilityInfoRouter(
                        FiberResource.DSL.key,
                        OperationType.R_MODE,
                        Resource.WAN_DSL.value
                ),
                CapabilityInfoRouter(
                        FiberResource.WAN.key,
                        OperationType.R_MODE,
                        Resource.WAN.value
                ),
                CapabilityInfoRouter(
                        FiberResource.ONT.key,
                        OperationType.R_MODE,
                        Resource.WAN_ONT.value
                )
        )

        return Single.just(CapabilitiesRouter(capabilityRouterList))

    }

    override fun getGeneralInfo() : Single<GeneralInfoDiagnosis> {

        // Reading the property once into a local makes the null check and the emitted value use
        // the same snapshot and enables the smart cast to non-null.
        val cachedGeneralInfo = cache.generalInfo

        return if (cachedGeneralInfo != null) {
            Single.just(cachedGeneralInfo)
        } else {
            // Null means nothing was cached for this resource, so the caller gets
            // NotImplementedCacheException rather than an empty object.
            Single.error(NotImplementedCacheException())
        }
    }

    override fun getWan() : Single<WanDiagnosis> {

        val cachedWanInfo = cache.wan

        // A cached WAN snapshot is emitted as is; null falls back to NotImplementedCacheException.
        return if (cachedWanInfo != null) {
            Single.just(cachedWanInfo)
        } else {
            Single.error(NotImplementedCacheException())
        }

    }

    override fun getDsl() : Single<DslDiagnosis> {

        val cachedDslInfo = cache.dsl

        return if (cachedDslInfo != null){
            Single.just(cachedDslInfo)
        } else {
            Single.error(NotImplementedCacheException())
        }

    }

    /**
     * These reads have no cache fallback, so they signal AdminConnectionLostException instead of
     * NotImplementedCacheException, letting callers tell "not cached" apart from "needs a
     * session".
     */
    override fun getLan() : Single<LanDiagnosis> = Single.error(AdminConnectionLostException())

    override fun getVoIp(): Single<VoipDiagnosis> = Single.error(AdminConnectionLostException())

    override fun getWifi(): Single<List<WifiInterfaceDiagnosis>> = Single.error(AdminConnectionLostException())

    override fun getWifiSupported(): Single<WifiSupportedDiagnosis> = Single.error(AdminConnectionLostException())

    override fun getWifiInterface(interfaceId: FreqType): Single<WifiInterfaceDetailDiagnosis> = Single.error(AdminConnectionLostException())

    override fun getWifiAccessPoint(interfaceId: FreqType, accessPointIdx: String): Single<AccessPointDetailDiagnosis> = Single.error(AdminConnectionLostException())
    override fun getWlanSupported(freqType: FreqType): Single<WlanSupportedDiagnosis> = Single.error(AdminConnectionLostException())

    override fun getConnectedDevices(): Single<ConnectedDevicesListDiagnosis> = Single.error(AdminConnectionLostException())

    override fun getConnectedDevice(position: Int): Single<ConnectedDeviceDiagnosis>  = Single.error(AdminConnectionLostException())
    /**
     * The channel and interface arguments are ignored; no channel change is attempted offline.
     */
    override fun writeChannel(channel: Int, interfaceId: FreqType): Single<Boolean> = Single.error(AdminConnectionLostException())

    override fun reboot(): Single<Boolean> = Single.error(AdminConnectionLostException())

    override fun getOnt() : Single<OntInfo> {

        val cachedOntInfo = cache.ont

        // ONT is the last cached resource; its null case also yields NotImplementedCacheException.
        return if (cachedOntInfo != null){
            Single.just(cachedOntInfo)
        } else {
            Single.error(NotImplementedCacheException())
        }

    }
}
