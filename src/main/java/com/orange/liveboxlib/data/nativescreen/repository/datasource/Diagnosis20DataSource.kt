/*
 * Serves router diagnosis data for one router model by delegating to an injected Livebox20Service
 * and converting its responses into domain diagnosis models with DiagnosisMapper. Capabilities
 * pass through unchanged, while general info, WAN and DSL are fetched and then mapped. Every other
 * query, and both write actions, return a Single that fails at once with NotImplementedException
 * and never touches the service. The service is field-injected after construction, so injection
 * must finish before any delegating method runs.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource

import com.orange.liveboxlib.data.nativescreen.model.mapper.DiagnosisMapper
import com.orange.liveboxlib.data.router.api.service.Livebox20Service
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

class Diagnosis20DataSource @Inject constructor() : DiagnosisDataSource {
    /**
     * Set by field injection; reading it earlier throws UninitializedPropertyAccessException. Only
     * the four delegating methods read it, so the error-returning ones work even before injection.
     */
    @Inject
    lateinit var service: Livebox20Service

    /**
     * Returns the service's Single as is, so errors and threading come straight from the service.
     */
    override fun getCapabilities(): Single<CapabilitiesRouter> {
        return service.getCapabilities()
    }

    override fun getGeneralInfo(): Single<GeneralInfoDiagnosis> {
        // The mapper runs only when the service succeeds. If the mapper throws, that exception
        // reaches subscribers as onError.
        return service.getGeneralInfo().map { DiagnosisMapper.toGeneralInfoDiagnosis(it) }
    }

    override fun getWan(): Single<WanDiagnosis> {
        return service.getWan().map { DiagnosisMapper.toWanDiagnosis(it) }
    }

    override fun getDsl(): Single<DslDiagnosis> {
        return service.getDsl().map { DiagnosisMapper.toDslDiagnosis(it) }
    }

    /**
     * The error Single is built when the method is called, so each subscriber gets the same
     * exception instance.
     */
    override fun getOnt(): Single<OntInfo> {
        return Single.error(NotImplementedException())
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
     * Both arguments are ignored, and nothing is sent to the router.
     */
    override fun writeChannel(channel: Int, interfaceId: FreqType): Single<Boolean> {
        return Single.error(NotImplementedException())
    }

    /**
     * The Single fails instead of emitting true or false, so callers must handle onError.
     */
    override fun reboot(): Single<Boolean> {
        return Single.error(NotImplementedException())
    }
}
