/*
 * Serves router diagnosis data for the API-based router type by delegating to the injected
 * LiveboxApiService. Only the capabilities, general info, WAN and ONT queries reach the service.
 * General info and WAN responses pass through DiagnosisMapper to become domain models, while
 * capabilities and ONT data are returned as the service emits them. Every other query, including
 * writeChannel and reboot, returns a Single that fails with NotImplementedException when
 * subscribed, so callers must handle onError for those paths.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource

import com.orange.liveboxlib.data.nativescreen.model.mapper.DiagnosisMapper
import com.orange.liveboxlib.data.router.api.service.LiveboxApiService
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

class DiagnosisApiDataSource @Inject constructor(): DiagnosisDataSource {

    /**
     * Field-injected after construction. Because it is lateinit, any method that touches it before
     * injection throws UninitializedPropertyAccessException instead of returning an error Single.
     */
    @Inject
    lateinit var service: LiveboxApiService

    override fun getCapabilities(): Single<CapabilitiesRouter> {
        return service.getCapabilities()
    }

    /**
     * The mapping runs inside map, so an exception thrown by DiagnosisMapper reaches subscribers
     * as onError of the returned Single and does not escape this call.
     */
    override fun getGeneralInfo(): Single<GeneralInfoDiagnosis> {
        return service.getGeneralInfo().map { DiagnosisMapper.toGeneralInfoDiagnosis(it) }
    }

    override fun getWan(): Single<WanDiagnosis> {
        return service.getWan().map { DiagnosisMapper.toWanDiagnosis(it) }
    }

    /**
     * Never touches the service. The error is delivered to each subscriber, so callers see a
     * failed Single rather than an exception at call time.
     */
    override fun getDsl(): Single<DslDiagnosis> {
        return Single.error(NotImplementedException())
    }

    /**
     * Returned without mapping, so callers receive the legacy OntInfo model directly.
     */
    override fun getOnt(): Single<OntInfo> {
        return service.getOnt()
    }

    override fun getLan(): Single<LanDiagnosis> {
        return Single.error(NotImplementedException())
    }

    override fun getVoIp(): Single<VoipDiagnosis> {
        return Single.error(NotImplementedException())
    }

    override fun getWifi(): Single<List<WifiInterfaceDiagnosis>> {
        return Single.error(NotImplementedException())
    }

    override fun getWifiSupported(): Single<WifiSupportedDiagnosis> {
        return Single.error(NotImplementedException())
    }

    override fun getWifiInterface(interfaceId: FreqType): Single<WifiInterfaceDetailDiagnosis> {
        return Single.error(NotImplementedException())
    }

    override fun getWifiAccessPoint(interfaceId: FreqType, accessPointIdx: String): Single<AccessPointDetailDiagnosis> {
        return Single.error(NotImplementedException())
    }

    override fun getWlanSupported(freqType: FreqType): Single<WlanSupportedDiagnosis> {
        return Single.error(NotImplementedException())
    }

    override fun getConnectedDevices(): Single<ConnectedDevicesListDiagnosis> {
        return Single.error(NotImplementedException())
    }

    override fun getConnectedDevice(position: Int): Single<ConnectedDeviceDiagnosis> {
        return Single.error(NotImplementedException())
    }

    /**
     * Like the unsupported queries, both write operations fail without contacting the service. A
     * caller that checks for a false result will get onError instead.
     */
    override fun writeChannel(channel: Int, interfaceId: FreqType): Single<Boolean> {
        return Single.error(NotImplementedException())
    }

    override fun reboot(): Single<Boolean> {
        return Single.error(NotImplementedException())
    }
}
