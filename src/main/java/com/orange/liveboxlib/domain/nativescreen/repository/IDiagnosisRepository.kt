/*
 * Declares the reads and commands behind the router diagnosis screens: general, WAN, LAN, DSL,
 * VoIP, Wi-Fi and connected device data, plus channel writing, reboot and capabilities. Each call
 * returns an RxJava Single, so callers receive one value or one error.
 */
package com.orange.liveboxlib.domain.nativescreen.repository

import com.orange.liveboxlib.data.router.model.legacy.FreqType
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

interface IDiagnosisRepository {

    fun getGeneralInfo(): Single<GeneralInfoDiagnosis>

    fun getWan(): Single<WanDiagnosis>

    fun getLan(): Single<LanDiagnosis>

    fun getDsl(): Single<DslDiagnosis>

    /**
     * Returns a list of interface summaries; the detailed form with access points comes from
     * getWifiInterface.
     */
    fun getWifi(): Single<List<WifiInterfaceDiagnosis>>

    fun getWifiSupported() : Single<WifiSupportedDiagnosis>

    /**
     * Per-interface calls pick the interface by FreqType rather than by the string id carried in
     * the returned models.
     */
    fun getWifiInterface(interfaceId: FreqType): Single<WifiInterfaceDetailDiagnosis>

    fun getConnectedDevices(): Single<ConnectedDevicesListDiagnosis>

    /**
     * Selects one device by integer position, not by an identifier.
     */
    fun getConnectedDevice(position: Int): Single<ConnectedDeviceDiagnosis>

    fun getVoIp(): Single<VoipDiagnosis>

    fun getWlanSupported(interfaceId: FreqType): Single<WlanSupportedDiagnosis>

    /**
     * Commands report their outcome as a Boolean inside the Single rather than as a model.
     */
    fun writeChannel(channel: Int, interfaceId: FreqType) : Single<Boolean>

    fun reboot() : Single<Boolean>

    fun getWifiAccessPoint(interfaceId: FreqType, accessPointIdx: String) : Single<AccessPointDetailDiagnosis>

    fun getCapabilities() : Single<CapabilitiesRouter>
}
