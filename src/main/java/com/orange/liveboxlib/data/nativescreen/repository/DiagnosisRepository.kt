/*
 * Serves router diagnosis data by building, per call, a data source for the router type held in
 * RouterCache and delegating each request to it as an RxJava Single. The reboot path chains the
 * router's reboot command with a timed wait and a Wi-Fi reconnect to the cached SSID.
 * loadDiagnosisResourcesInCache fetches general info, WAN, DSL, capabilities and ONT data one
 * after another and stores each result in the shared RouterCache. The three lateinit fields must
 * be injected before any method runs, or the first access throws.
 */
package com.orange.liveboxlib.data.nativescreen.repository

import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisDataSource
import com.orange.liveboxlib.data.nativescreen.repository.datasource.DiagnosisFactory
import com.orange.liveboxlib.data.router.cache.RouterCache
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.WifiSecurity
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesRouter
import com.orange.liveboxlib.data.router.model.mapper.GeneralMapper
import com.orange.liveboxlib.data.util.network.WifiConnect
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
import com.orange.liveboxlib.domain.nativescreen.repository.IDiagnosisRepository
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DiagnosisRepository @Inject constructor() : IDiagnosisRepository {

    @Inject
    lateinit var factory: DiagnosisFactory
    @Inject
    lateinit var cache: RouterCache
    @Inject
    lateinit var wifiConnect: WifiConnect

    /**
     * cache.routerType is read and the data source created when the method is called, not when the
     * returned Single is subscribed, so a Single built before the router type changes still
     * targets the old type.
     */
    override fun getCapabilities(): Single<CapabilitiesRouter> =
        factory.create(cache.routerType).flatMap { it.getCapabilities() }

    override fun getGeneralInfo(): Single<GeneralInfoDiagnosis> =
        factory.create(cache.routerType).flatMap { it.getGeneralInfo() }

    override fun getWan(): Single<WanDiagnosis> =
        factory.create(cache.routerType).flatMap { it.getWan() }

    override fun getDsl(): Single<DslDiagnosis> =
        factory.create(cache.routerType).flatMap { it.getDsl() }

    override fun getLan(): Single<LanDiagnosis> =
        factory.create(cache.routerType).flatMap { it.getLan() }

    override fun getVoIp(): Single<VoipDiagnosis> =
        factory.create(cache.routerType).flatMap { it.getVoIp() }

    override fun getWifi(): Single<List<WifiInterfaceDiagnosis>> =
        factory.create(cache.routerType).flatMap { it.getWifi() }

    override fun getWifiInterface(interfaceId: FreqType): Single<WifiInterfaceDetailDiagnosis> =
        factory.create(cache.routerType).flatMap { it.getWifiInterface(interfaceId) }

    override fun getWifiAccessPoint(interfaceId: FreqType, accessPointIdx: String): Single<AccessPointDetailDiagnosis> =
        factory.create(cache.routerType).flatMap { it.getWifiAccessPoint(interfaceId, accessPointIdx) }

    override fun getWifiSupported(): Single<WifiSupportedDiagnosis> =
        factory.create(cache.routerType).flatMap { it.getWifiSupported() }

    override fun getWlanSupported(interfaceId: FreqType): Single<WlanSupportedDiagnosis> =
        factory.create(cache.routerType).flatMap { it.getWlanSupported(interfaceId) }

    override fun getConnectedDevices(): Single<ConnectedDevicesListDiagnosis> =
        factory.create(cache.routerType).flatMap { it.getConnectedDevices() }

    override fun getConnectedDevice(position: Int): Single<ConnectedDeviceDiagnosis> =
        factory.create(cache.routerType).flatMap { it.getConnectedDevice(position) }

    override fun writeChannel(channel: Int, interfaceId: FreqType): Single<Boolean> =
        factory.create(cache.routerType).flatMap { it.writeChannel(channel, interfaceId) }

    /**
     * A plain success of api.reboot() leads to the reconnect; an
     * ExecutedButConnectionLostException (the reboot ran but the link dropped) also leads to it,
     * while any other error is passed on. Because onErrorResumeNext sits after both flatMaps, that
     * exception raised during the reconnect itself also starts one more reconnect.
     */
    override fun reboot(): Single<Boolean> =
        factory.create(cache.routerType)
            .flatMap { api -> api.reboot() }
            .flatMap { reconnectAfterReboot() }
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    is ExecutedButConnectionLostException -> reconnectAfterReboot()
                    else -> Single.error(throwable)
                }
            }

    /**
     * Waits the reboot time for the cached router type, in seconds, then reconnects to
     * cache.connectedSsid as WPA with up to 3 attempts spaced 10 seconds apart. The connect result
     * is discarded and replaced by true, so only an error from connect yields a non-true outcome.
     */
    private fun reconnectAfterReboot(): Single<Boolean> =
        Single.timer(GeneralMapper.toRebootTime(cache.routerType), TimeUnit.SECONDS)
            .flatMap {
                wifiConnect.connect(
                    ssid = cache.connectedSsid,
                    encryption = WifiSecurity.WPA,
                    maxAttemps = 3,
                    attempDelaySeconds = 10
                )
            }
            .map { true }

    /**
     * The local lateinit is set in doOnSuccess before any later flatMap runs, so every step below
     * sees the same data source instance. Steps run strictly in order, each starting after the
     * previous one emits.
     */
    fun loadDiagnosisResourcesInCache(): Single<Boolean> {
        lateinit var diagnosisDataSource: DiagnosisDataSource
        return factory.create(cache.routerType)
            .doOnSuccess { diagnosisDataSource = it }
            .flatMap { cacheGeneralInfo(diagnosisDataSource) }
            .flatMap { cacheWan(diagnosisDataSource) }
            .flatMap { cacheDsl(diagnosisDataSource) }
            .flatMap { cacheCapabilities(diagnosisDataSource) }
            .flatMap { cacheOnt(diagnosisDataSource) }
    }

    /**
     * This step has no onErrorReturn, so a general info failure fails the whole load and skips the
     * WAN, DSL, capabilities and ONT steps.
     */
    private fun cacheGeneralInfo(dataSource: DiagnosisDataSource): Single<Boolean> =
        dataSource.getGeneralInfo()
            .doOnSuccess {
                // The firmware version is reported before generalInfo is replaced, so at this call
                // the cache still holds the previous general info.
                cache.onFirmVersionChange(it.softwareVersion)
                cache.generalInfo = it
            }
            .map { true }

    /**
     * Failure is turned into false so later steps still run; cache.wan then keeps whatever value
     * it had before. The same holds for the DSL, capabilities and ONT steps below.
     */
    private fun cacheWan(dataSource: DiagnosisDataSource): Single<Boolean> =
        dataSource.getWan()
            .doOnSuccess { cache.wan = it }
            .map { true }
            .onErrorReturn { false }

    private fun cacheDsl(dataSource: DiagnosisDataSource): Single<Boolean> =
        dataSource.getDsl()
            .doOnSuccess { cache.dsl = it }
            .map { true }
            .onErrorReturn { false }

    private fun cacheCapabilities(dataSource: DiagnosisDataSource): Single<Boolean> =
        dataSource.getCapabilities()
            .doOnSuccess { cache.capabilities = it }
            .map { true }
            .onErrorReturn { false }

    /**
     * Being the last step, its boolean is the whole load's result: e.g. WAN failing but ONT
     * succeeding still returns true.
     */
    private fun cacheOnt(dataSource: DiagnosisDataSource): Single<Boolean> =
        dataSource.getOnt()
            .doOnSuccess { cache.ont = it }
            .map { true }
            .onErrorReturn { false }
}
