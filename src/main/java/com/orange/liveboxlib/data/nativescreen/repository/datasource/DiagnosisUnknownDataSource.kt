/*
 * Answers the diagnosis data source contract for an unknown connection state by refusing every
 * request. Each method returns a Single that fails with a new AdminConnectionLostException,
 * including capabilities and ONT, which the not-connected source can still serve from a fixed list
 * or the cache. The class holds no state and no injected dependency, so calls may come in any
 * order, and arguments such as frequency type, access point index, position or channel are
 * ignored.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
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

/**
 * The empty injected constructor lets the injector create it without any cache.
 */
class DiagnosisUnknownDataSource @Inject constructor() : DiagnosisDataSource {

    /**
     * Unlike the not-connected source, even the fixed capability list is withheld here.
     */
    override fun getCapabilities(): Single<CapabilitiesRouter> = Single.error(AdminConnectionLostException())

    override fun getGeneralInfo() : Single<GeneralInfoDiagnosis> = Single.error(AdminConnectionLostException())
    override fun getWan() : Single<WanDiagnosis> = Single.error(AdminConnectionLostException())
    override fun getDsl() : Single<DslDiagnosis> = Single.error(AdminConnectionLostException())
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
     * Write operations fail the same way; no channel change or reboot is attempted.
     */
    override fun writeChannel(channel: Int, interfaceId: FreqType): Single<Boolean> = Single.error(AdminConnectionLostException())
    override fun reboot(): Single<Boolean> = Single.error(AdminConnectionLostException())
    /**
     * ONT gets the session error too, not NotImplementedCacheException, because this source never
     * consults a cache.
     */
    override fun getOnt() : Single<OntInfo> = Single.error(AdminConnectionLostException())

}
