/*
 * Declares the contract that each router-specific diagnosis source fulfils, with every call
 * returning an RxJava Single that emits one result or an error. The reads cover capabilities,
 * general, WAN, DSL, ONT, LAN and VoIP status, Wi-Fi interfaces and access points, WLAN support
 * and connected devices. writeChannel and reboot report their outcome as a Boolean.
 * DiagnosisFactory picks the implementation per router, so callers code against this interface and
 * must be ready for an implementation to signal errors for calls it does not support.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource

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

interface DiagnosisDataSource {

    fun getCapabilities(): Single<CapabilitiesRouter>
    fun getGeneralInfo(): Single<GeneralInfoDiagnosis>
    fun getWan(): Single<WanDiagnosis>
    fun getDsl(): Single<DslDiagnosis>
    fun getOnt(): Single<OntInfo>

    fun getLan(): Single<LanDiagnosis>
    fun getVoIp(): Single<VoipDiagnosis>

    fun getWifi(): Single<List<WifiInterfaceDiagnosis>>
    fun getWifiSupported(): Single<WifiSupportedDiagnosis>
    /**
     * The interface-scoped queries take a FreqType to select the interface. getWifiAccessPoint
     * also takes the access point index as a String rather than a number.
     */
    fun getWifiInterface(interfaceId: FreqType): Single<WifiInterfaceDetailDiagnosis>
    fun getWifiAccessPoint(interfaceId: FreqType, accessPointIdx: String): Single<AccessPointDetailDiagnosis>

    fun getWlanSupported(freqType: FreqType): Single<WlanSupportedDiagnosis>

    fun getConnectedDevices(): Single<ConnectedDevicesListDiagnosis>
    fun getConnectedDevice(position: Int): Single<ConnectedDeviceDiagnosis>

    fun writeChannel(channel: Int, interfaceId: FreqType): Single<Boolean>
    fun reboot(): Single<Boolean>

}
