/*
 * Answers device queries by building each result from local Android state and wrapping it in a
 * Single. Capabilities are a fixed table, and general info and connection mode are read from the
 * injected Context through helper functions. Wi-Fi data is delegated to GetWifiDeviceCase.
 * Single.just takes a ready value, so every method except getWifi does its work when called, not
 * when the Single is subscribed.
 */
package com.orange.liveboxlib.data.device.repository

import android.content.Context

import com.orange.liveboxlib.data.device.model.ConnectionMode
import com.orange.liveboxlib.data.device.model.GeneralInfoDevice
import com.orange.liveboxlib.data.device.model.WifiDevice
import com.orange.liveboxlib.data.nativescreen.model.ConnectionModeType
import com.orange.liveboxlib.data.router.model.legacy.FiberResource
import com.orange.liveboxlib.data.router.model.legacy.OperationType
import com.orange.liveboxlib.data.router.model.legacy.Resource
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesDevice
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoDevice
import com.orange.liveboxlib.data.util.network.UtilNetwork
import com.orange.liveboxlib.domain.device.repository.IDeviceRepository
import com.orange.liveboxlib.domain.device.usecase.GetWifiDeviceCase
import com.orange.liveboxlib.router.util.getAppVersion
import com.orange.liveboxlib.router.util.getManufacturer
import com.orange.liveboxlib.router.util.getModel
import com.orange.liveboxlib.router.util.getOsVersion
import com.orange.liveboxlib.router.util.getScreenHeight
import com.orange.liveboxlib.router.util.getScreenWidth
import com.orange.liveboxlib.router.util.getSerialNumber
import com.orange.liveboxlib.router.util.getUuid
import com.orange.liveboxlib.router.util.supportWifi5Ghz

import io.reactivex.Single

import javax.inject.Inject

class DeviceRepository @Inject constructor(): IDeviceRepository {

    /**
     * Set by injection after construction, so a method that reads it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var context: Context

    /**
     * Only getWifi uses this, so it must be injected before getWifi is called.
     */
    @Inject
    lateinit var getWifiDeviceCase: GetWifiDeviceCase

    /**
     * Get Capabilities device
     */
    override fun getCapabilities(): Single<CapabilitiesDevice> {
        // Nine entries, each pairing a key with an operation type and a resource value, are passed
        // to CapabilitiesDevice in this order.
        val list = listOf(
            CapabilityInfoDevice(FiberResource.CAPABILITIES.key,  OperationType.R_MODE,Resource.CAPABILITIES.value),
            CapabilityInfoDevice("WifiConfig",  OperationType.I_MODE,Resource.WIFI_CONFIG.value),
            CapabilityInfoDevice("Photo",  OperationType.I_MODE,Resource.PHOTO.value),
            CapabilityInfoDevice("ConMode",  OperationType.R_MODE,Resource.CONNECTION_MODE.value),
            CapabilityInfoDevice("WifiUp",  OperationType.I_MODE,Resource.WIFI_UP.value),
            CapabilityInfoDevice(FiberResource.WIFI.key,  OperationType.R_MODE,Resource.WIFI_DEVICE.value),
            CapabilityInfoDevice(FiberResource.GENERAL_INFO.key,  OperationType.R_MODE,Resource.GENERAL_INFO_DEVICE.value),
            CapabilityInfoDevice("WPS",  OperationType.I_MODE,Resource.WPS.value),
            CapabilityInfoDevice("QR",  OperationType.I_MODE,Resource.QR.value)
        )
        return Single.just(CapabilitiesDevice(list,""))
    }


    /**
     * Get General Info
     */
    override fun getGeneralInfo(): Single<GeneralInfoDevice> {
        // The arguments are positional and must follow the constructor order. The phone number is
        // sent empty, and wifi5Ghz starts as false.
        val device = GeneralInfoDevice(
           getManufacturer(),
           getModel(),
            "Android",
            getOsVersion(),
            getAppVersion(context),
            getScreenWidth(context),
            getScreenHeight(context),
            "",
            getUuid(context),
            false,
            getSerialNumber()
        )
        // Reads the 5 GHz flag from the Context check and replaces the false passed to the
        // constructor.
        device.wifi5Ghz = supportWifi5Ghz(context)
        return Single.just(device)
    }

    /**
     * Get Connection Mode
     */
    override fun getConnectionMode(): Single<ConnectionMode> {
        // 1 checks for a Wi-Fi connection
        val type = if (UtilNetwork.isConnectedToNetwork(context,1))
                // Whenever the Wi-Fi check returns false, mobile is reported, whatever network is
                // actually in use.
                ConnectionModeType.conWifi
            else
                ConnectionModeType.conMobile
        return Single.just(ConnectionMode(type))
    }

    /**
     * Get Wifi Device
     */
    override fun getWifi(): Single<WifiDevice> {
        // Info is requested only after the refresh Single succeeds. If the refresh fails, the
        // error is passed downstream and info is never requested.
        return getWifiDeviceCase.refreshInfo().flatMap { getWifiDeviceCase.info }
    }

}
