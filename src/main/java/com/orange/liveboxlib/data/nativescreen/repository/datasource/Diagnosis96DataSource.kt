/*
 * Supplies router diagnosis data by fetching raw responses from Livebox96Service and converting
 * each one through DiagnosisMapper into a domain diagnosis model, all as RxJava Singles. Most read
 * methods chain a service call with a map step, so nothing is requested until subscription, and a
 * service error reaches the subscriber without the mapper running. Capabilities and supported
 * Wi-Fi or WLAN answers need no service call; the supported answers use the router type and
 * firmware held in RouterCache. ONT info is always reported as an error, and channel writes and
 * reboot go to the service.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource

import com.orange.liveboxlib.data.nativescreen.model.mapper.DiagnosisMapper
import com.orange.liveboxlib.data.router.api.service.Livebox96Service
import com.orange.liveboxlib.data.router.cache.RouterCache
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.OntInfo
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesRouter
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

class Diagnosis96DataSource @Inject constructor() : DiagnosisDataSource {
    /**
     * Set by field injection after construction; calling a service-backed method before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var service: Livebox96Service
    /**
     * Read at call time, so the values current in the cache when a Wi-Fi or WLAN support method is
     * called are the ones used.
     */
    @Inject
    lateinit var cache: RouterCache


    /**
     * Built by the mapper with no router request.
     */
    override fun getCapabilities(): Single<CapabilitiesRouter> {
        return DiagnosisMapper.generateCapabilities()
    }

    override fun getGeneralInfo(): Single<GeneralInfoDiagnosis> {
        return service.getGeneralInfo()
            .map {
                DiagnosisMapper.toGeneralInfoDiagnosis(it)
            }
    }

    override fun getWan(): Single<WanDiagnosis> {
        return service.getWan().map { DiagnosisMapper.toWanDiagnosis(it) }
    }

    override fun getDsl(): Single<DslDiagnosis> {
        return service.getDsl().map { DiagnosisMapper.toDslDiagnosis(it) }
    }

    override fun getLan(): Single<LanDiagnosis> {
        return service.getLan().map { DiagnosisMapper.toLanDiagnosis(it) }
    }

    /**
     * Subscribers always receive NotImplementedException; no service call is made.
     */
    override fun getOnt(): Single<OntInfo> {
        return Single.error(NotImplementedException())
    }

    override fun getVoIp(): Single<VoipDiagnosis> {
        return service.getVoIpInfo().map { DiagnosisMapper.toVoipDiagnosis(it) }
    }

    override fun getWifi(): Single<List<WifiInterfaceDiagnosis>> {
        return service.getWifiInfo().map { DiagnosisMapper.toWifiInterfaceDiagnosis(it) }
    }

    /**
     * Each call fetches the full Wi-Fi info again, and the mapper picks out the band given by
     * interfaceId.
     */
    override fun getWifiInterface(interfaceId: FreqType): Single<WifiInterfaceDetailDiagnosis> {
        return service.getWifiInfo().map { DiagnosisMapper.toWifiInterfaceDetailDiagnosis(it,interfaceId)}
    }

    /**
     * The mapper takes the band and access point index first and the fetched Wi-Fi info last.
     */
    override fun getWifiAccessPoint(interfaceId: FreqType, accessPointIdx: String): Single<AccessPointDetailDiagnosis> {
        return service.getWifiInfo().map { DiagnosisMapper.toWifiAccessPointDetailDiagnosis(interfaceId, accessPointIdx, it)}
    }

    override fun getWifiSupported(): Single<WifiSupportedDiagnosis> {
        return DiagnosisMapper.getWifiSupportedDiagnosis(cache.routerType)
    }

    override fun getWlanSupported(freqType: FreqType): Single<WlanSupportedDiagnosis> {
        // The result depends on router type, firmware version and the requested band together.
        return DiagnosisMapper.getWlanSupportedDiagnosis(cache.routerType, cache.firmVersion, freqType)
    }

    override fun getConnectedDevices(): Single<ConnectedDevicesListDiagnosis> {
        return service.getConnectedDevicesList().map { DiagnosisMapper.toConnectedDevicesListDiagnosis(it) }
                .map{
                    return@map it
                }
    }

    override fun getConnectedDevice(position: Int): Single<ConnectedDeviceDiagnosis> {
        return service.getConnectedDevices(position).map { DiagnosisMapper.toConnectedDeviceDiagnosis(it) }
    }

    override fun writeChannel(channel: Int, interfaceId: FreqType): Single<Boolean> {
        // The current Wi-Fi info is fetched first and passed to setBandwidth; if that fetch fails,
        // setBandwidth is never called and the error is emitted instead.
        return service.getWifiInfo().flatMap {
            service.setBandwidth(channel, interfaceId, it)
        }
    }

    /**
     * Passes the service's Single through unchanged, with no mapping or cache update.
     */
    override fun reboot(): Single<Boolean> {
        return service.reboot()
    }

}
