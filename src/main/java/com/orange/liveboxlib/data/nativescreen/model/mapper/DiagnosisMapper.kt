/*
 * Converts legacy router entities (general info, WAN, DSL, LAN, VoIP, Wi-Fi and connected devices)
 * into domain diagnosis models, and builds fixed capability and supported-settings answers wrapped
 * in RxJava Single. Most methods copy fields one to one and swap a few nulls for empty strings.
 * The Wi-Fi detail methods pick the 2.4 GHz or 5 GHz half of a WifiInfo from a FreqType, and treat
 * every value other than GHZ_24 as 5 GHz. The supported-settings answers come from per-RouterType
 * tables in private helpers; an unknown router type or band gets a list holding one empty string.
 * Nothing is stored between calls, so the methods can be called in any order.
 */
package com.orange.liveboxlib.data.nativescreen.model.mapper

import com.orange.liveboxlib.data.router.model.RouterType
import com.orange.liveboxlib.data.router.model.legacy.Dsl
import com.orange.liveboxlib.data.router.model.legacy.FiberResource
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.GeneralInfoEntity
import com.orange.liveboxlib.data.router.model.legacy.Lan
import com.orange.liveboxlib.data.router.model.legacy.LanConnectedDeviceN
import com.orange.liveboxlib.data.router.model.legacy.OperationType
import com.orange.liveboxlib.data.router.model.legacy.Resource
import com.orange.liveboxlib.data.router.model.legacy.VoIp
import com.orange.liveboxlib.data.router.model.legacy.WanEntity
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.data.router.model.legacy.WifiType
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesRouter
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter
import com.orange.liveboxlib.data.router.model.mapper.WifiMapper
import com.orange.liveboxlib.data.util.version.VersionRouterUtil
import com.orange.liveboxlib.domain.nativescreen.model.AccessPointDetailDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.AccessPointDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.ConnectedDeviceDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.ConnectedDevicesListDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.DslDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.GeneralInfoDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.LanDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.LineDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.VoipDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.WanDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.WifiInterfaceDetailDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.WifiInterfaceDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.WifiSupportedDiagnosis
import com.orange.liveboxlib.domain.nativescreen.model.WlanSupportedDiagnosis
import com.orange.liveboxlib.domain.router.model.Frequency

import io.reactivex.Single

/**
 * A singleton with no fields; each method builds new objects only from its arguments.
 */
object DiagnosisMapper {

    /**
     * Copies the entity field by field. resetOccurred is read from the entity's resestOccurred
     * property.
     */
    fun toGeneralInfoDiagnosis(generalInfoEntity: GeneralInfoEntity): GeneralInfoDiagnosis {
        return GeneralInfoDiagnosis().apply {
            manufacturer = generalInfoEntity.manufacturer
            modelName = generalInfoEntity.modelName
            productClass = generalInfoEntity.productClass
            serialNumber = generalInfoEntity.serialNumber
            hardwareVersion = generalInfoEntity.hardwareVersion
            softwareVersion = generalInfoEntity.softwareVersion
            numberOfReboots = generalInfoEntity.numberOfReboots
            upgradedOccurred = generalInfoEntity.upgradedOccurred
            resetOccurred = generalInfoEntity.resestOccurred
            restoredOccurred = generalInfoEntity.restoredOccurred
            // routerName and routerImage are the only fields here whose null is replaced, with an
            // empty string; every other field keeps the entity's value, null included.
            routerName = generalInfoEntity.routerName ?: ""
            routerImage = generalInfoEntity.routerImage ?: ""
        }
    }

    /**
     * A direct copy of the eleven WAN fields with no conversion or defaults.
     */
    fun toWanDiagnosis(wan: WanEntity): WanDiagnosis {
        return WanDiagnosis(
            technology = wan.technology,
            technologyConf = wan.technologyConf,
            protocol = wan.protocol,
            protocolConf = wan.protocolConf,
            linkState = wan.linkState,
            macAddress = wan.macAddress,
            connectionState = wan.connectionState,
            ipAddress = wan.ipAddress,
            remoteGateway = wan.remoteGateway,
            dnsPrimary = wan.dnsPrimary,
            dnsSecondary = wan.dnsSecondary
        )
    }

    /**
     * Copies the DSL line figures as they are; only a null modeHint is replaced, with an empty
     * string.
     */
    fun toDslDiagnosis(dsl: Dsl): DslDiagnosis {
        return DslDiagnosis(
            status = dsl.status,
            syncDown = dsl.syncDown,
            syncUp = dsl.syncUp,
            abrDown = dsl.abrDown,
            abrUp = dsl.abrUp,
            noiseMarginDown = dsl.noiseMarginDown,
            noiseMarginUp = dsl.noiseMarginUp,
            attenuationDown = dsl.attenuationDown,
            attenuationUp = dsl.attenuationUp,
            mode = dsl.mode,
            modeHint = dsl.modeHint ?: "",
            powerDown = dsl.powerDown,
            powerUp = dsl.powerUp
        )
    }

    /**
     * Copies the five LAN and DHCP fields unchanged.
     */
    fun toLanDiagnosis(lan: Lan): LanDiagnosis {
        return LanDiagnosis(
            ip = lan.ip,
            dhcpPoolEnd = lan.dhcpPoolEnd,
            dhcpPoolStart = lan.dhcpPoolStart,
            dhcpStatus = lan.dhcpStatus,
            subnetMask = lan.subnetMask
        )
    }

    fun toVoipDiagnosis(voip: VoIp): VoipDiagnosis {
        return VoipDiagnosis(
            status = voip.status,
            lines = voip.voIpLines.map {
                // Each VoIP line becomes one LineDiagnosis, in the same order: the line's name
                // becomes the number and its status enum becomes its value. An empty voIpLines
                // gives an empty lines list.
                LineDiagnosis(number = it.name, status = it.status.value)
            }
        )
    }

    /**
     * Returns zero, one or two interfaces, with 2.4 GHz before 5 GHz. For example, a 2.4 GHz band
     * with an ssid and a null wifiFreq5 give one entry, whose id is FreqType.GHZ_24.value.
     */
    fun toWifiInterfaceDiagnosis(wifi: WifiInfo): List<WifiInterfaceDiagnosis> {
        val interfaces = ArrayList<WifiInterfaceDiagnosis>()

        // A band is listed only when its band object and its ssid are both non-null. Its status
        // comes from isWifiEnable.
        if (wifi.wifiFreq24 != null && wifi.wifiFreq24.ssid != null) {
            interfaces.add(
                WifiInterfaceDiagnosis(
                    id = FreqType.GHZ_24.value,
                    status = WifiMapper.toAPStatus(wifi.isWifiEnable),
                    frequency = Frequency.FREQ_24GHZ.value
                )
            )
        }

        // The 5 GHz band passes the same test, but its status comes from isaWifiEnable() rather
        // than isWifiEnable.
        if (wifi.wifiFreq5 != null && wifi.wifiFreq5.ssid != null) {
            interfaces.add(
                WifiInterfaceDiagnosis(
                    id = FreqType.GHZ_5.value,
                    status = WifiMapper.toAPStatus(wifi.isaWifiEnable()),
                    frequency = Frequency.FREQ_5GHZ.value
                )
            )
        }

        return interfaces
    }

    /**
     * Builds one interface with its access points. Unlike toWifiInterfaceDiagnosis, it reads the
     * chosen band object without first testing it or its ssid for null.
     */
    fun toWifiInterfaceDetailDiagnosis(
        wifiInfo: WifiInfo,
        interfaceId: FreqType
    ): WifiInterfaceDetailDiagnosis {

        // Builds the same id, status and frequency header that toWifiInterfaceDiagnosis would
        // produce for this band. Any FreqType other than GHZ_24 falls to the 5 GHz branch.
        val interfaceDiagnosis: WifiInterfaceDiagnosis = when (interfaceId) {
            FreqType.GHZ_24 -> {
                WifiInterfaceDiagnosis(
                    id = FreqType.GHZ_24.value,
                    status = WifiMapper.toAPStatus(wifiInfo.isWifiEnable),
                    frequency = Frequency.FREQ_24GHZ.value
                )
            }
            else -> {
                WifiInterfaceDiagnosis(
                    id = FreqType.GHZ_5.value,
                    status = WifiMapper.toAPStatus(wifiInfo.isaWifiEnable()),
                    frequency = Frequency.FREQ_5GHZ.value
                )
            }
        }

        // Holds at most one access point, because each band exposes a single mac and ssid.
        val accessPoints = ArrayList<AccessPointDiagnosis>()

        // This when is used only for its side effect: the apply block decides whether the built
        // access point goes into accessPoints.
        when (interfaceId) {
            FreqType.GHZ_24 -> {
                AccessPointDiagnosis(
                    idx = wifiInfo.wifiFreq24.mac,
                    bssid = wifiInfo.wifiFreq24.mac,
                    status = WifiMapper.toAPStatus(wifiInfo.isWifiEnable),
                    ssid = wifiInfo.wifiFreq24.ssid
                ).apply {
                    // The access point is kept only when its mac, used as both idx and bssid, is
                    // non-empty. So the returned list holds zero or one entry.
                    if (idx.length > 0) accessPoints.add(this)
                }
            }
            else -> {
                // The 5 GHz branch mirrors the 2.4 GHz one, reading wifiFreq5 and isaWifiEnable()
                // and applying the same non-empty idx test.
                AccessPointDiagnosis(
                    idx = wifiInfo.wifiFreq5.mac,
                    bssid = wifiInfo.wifiFreq5.mac,
                    status = WifiMapper.toAPStatus(wifiInfo.isaWifiEnable()),
                    ssid = wifiInfo.wifiFreq5.ssid
                ).apply {
                    if (idx.length > 0) accessPoints.add(this)
                }
            }
        }

        // The header values come from interfaceDiagnosis, so the result's id, status and frequency
        // always match the band that was chosen.
        return WifiInterfaceDetailDiagnosis(
            id = interfaceDiagnosis.id,
            status = interfaceDiagnosis.status,
            frequency = interfaceDiagnosis.frequency,
            accessPoints = accessPoints
        )
    }


    /**
     * accessPointIdx is echoed back as given and is never compared with the band's mac. The type
     * is always HOME and ssidAdvertisementEnabled is always true.
     */
    fun toWifiAccessPointDetailDiagnosis(
        interfaceId: FreqType, accessPointIdx: String, wifiInfo: WifiInfo
    ): AccessPointDetailDiagnosis {
        // Any FreqType other than GHZ_24 reads the 5 GHz fields.
        return when (interfaceId) {
            FreqType.GHZ_24 -> {
                // On 2.4 GHz the password comes from wifikey and the bandwidth from
                // bandwidthChannel. bandwidth and bandwidthConf receive the same normalized value,
                // so the current and configured bandwidth are never reported as different.
                AccessPointDetailDiagnosis(
                    idx = accessPointIdx,
                    bssid = wifiInfo.wifiFreq24.mac,
                    type = WifiType.HOME,
                    manner = wifiInfo.wifiFreq24.manner,
                    status = WifiMapper.toAPStatus(wifiInfo.isWifiEnable),
                    ssid = wifiInfo.wifiFreq24.ssid,
                    password = wifiInfo.wifikey,
                    ssidAdvertisementEnabled = true,
                    channel = wifiInfo.wifiFreq24.currentChannel,
                    channelConf = wifiInfo.wifiFreq24.channelConf,
                    bandwidth = WifiMapper.toBandwidthNormalized(wifiInfo.bandwidthChannel),
                    bandwidthConf = WifiMapper.toBandwidthNormalized(wifiInfo.bandwidthChannel),
                    mode = WifiMapper.toModeNormalized(wifiInfo.wifiFreq24.mode),
                    schedulingAllowed = wifiInfo.schedulingAllowed
                )
            }
            else -> { //FREQ_5GHZ
                // On 5 GHz the password comes from getaWifiKey() and the bandwidth from
                // aBandwidthChannel, while schedulingAllowed is the same single flag used for 2.4
                // GHz.
                AccessPointDetailDiagnosis(
                    idx = accessPointIdx,
                    bssid = wifiInfo.wifiFreq5.mac,
                    type = WifiType.HOME,
                    manner = wifiInfo.wifiFreq5.manner,
                    status = WifiMapper.toAPStatus(wifiInfo.isaWifiEnable()),
                    ssid = wifiInfo.wifiFreq5.ssid,
                    password = wifiInfo.getaWifiKey(),
                    ssidAdvertisementEnabled = true,
                    channel = wifiInfo.wifiFreq5.currentChannel,
                    channelConf = wifiInfo.wifiFreq5.channelConf,
                    bandwidth = WifiMapper.toBandwidthNormalized(wifiInfo.aBandwidthChannel),
                    bandwidthConf = WifiMapper.toBandwidthNormalized(wifiInfo.aBandwidthChannel),
                    mode = WifiMapper.toModeNormalized(wifiInfo.wifiFreq5.mode),
                    schedulingAllowed = wifiInfo.schedulingAllowed
                )
            }
        }
    }

    /**
     * Returns a fixed list of 13 capabilities, whatever router is in use. Each entry pairs a
     * FiberResource key with an OperationType and a Resource value. Every entry is R_MODE except
     * REBOOT, which is I_MODE. Single.just takes a list that is already built, so the list is
     * created at call time and not when the Single is subscribed.
     */
    fun generateCapabilities(): Single<CapabilitiesRouter> {

        return Single.just(
            CapabilitiesRouter(
                listOf(
                    CapabilityInfoRouter(
                        FiberResource.CAPABILITIES.key, OperationType.R_MODE, Resource.CAPABILITIES_ROUTER.value
                    ),
                    CapabilityInfoRouter(
                        FiberResource.CONNECTED_DEVICES.key,
                        OperationType.R_MODE,
                        Resource.LAN_CONNECTED_DEVICE.value
                    ),
                    CapabilityInfoRouter(
                        FiberResource.GENERAL_INFO.key,
                        OperationType.R_MODE,
                        Resource.GENERAL_INFO_ROUTER.value
                    ),
                    CapabilityInfoRouter(FiberResource.DSL.key, OperationType.R_MODE, Resource.WAN_DSL.value),
                    CapabilityInfoRouter(FiberResource.SIP.key, OperationType.R_MODE, Resource.VOIP.value),
                    CapabilityInfoRouter(
                        FiberResource.REBOOT.key,
                        OperationType.I_MODE,
                        Resource.GENERAL_INFO_REBOOT.value
                    ),

                    CapabilityInfoRouter(
                        FiberResource.WLAN_INTERFACE.key, OperationType.R_MODE, Resource.WLAN_INTERFACE.value
                    ),
                    CapabilityInfoRouter(
                        FiberResource.WIFI_SUPPORTED.key, OperationType.R_MODE, Resource.WIFI_SUPPORTED.value
                    ),
                    CapabilityInfoRouter(
                        FiberResource.WLAN_SUPPORTED.key, OperationType.R_MODE, Resource.WLAN_SUPPORTED.value
                    ),
                    CapabilityInfoRouter(
                        FiberResource.WLAN_ACCESS_POINT.key,
                        OperationType.R_MODE,
                        Resource.WLAN_ACCESS_POINT.value
                    ),

                    CapabilityInfoRouter(FiberResource.WIFI.key, OperationType.R_MODE, Resource.WIFI.value),
                    CapabilityInfoRouter(FiberResource.WAN.key, OperationType.R_MODE, Resource.WAN.value),
                    CapabilityInfoRouter(FiberResource.LAN.key, OperationType.R_MODE, Resource.LAN.value),
                )
            )
        )
    }

    /**
     * Combines the security and WPS lists for the router type. For example, LIVEBOX_2_2 gives
     * None, WPA2, WPA/WPA2 Mixed and WEP for security, and PushButton and PIN for WPS.
     */
    fun getWifiSupportedDiagnosis(routerType: RouterType): Single<WifiSupportedDiagnosis> {
        return Single.just(
            WifiSupportedDiagnosis(
                getSecuritySupported(routerType), getWpsSupported(routerType)
            )
        )
    }

    /**
     * Assembles the channel, bandwidth, mode, security and WPS lists. routerVersion matters only
     * for LIVEBOX_2_1 modes. For example, LIVEBOX_2_2 on GHZ_5 gives Auto plus twelve 5 GHz
     * channels, 20MHz, 20/40MHz and 80MHz, and the modes a/n and ac.
     */
    fun getWlanSupportedDiagnosis(
        routerType: RouterType, routerVersion: String, freqType: FreqType
    ): Single<WlanSupportedDiagnosis> {
        return Single.just(
            WlanSupportedDiagnosis(
                getChannel(routerType, freqType),
                getBandwidthSupported(routerType, freqType),
                getModeSupported(routerType, routerVersion, freqType),
                getSecuritySupported(routerType),
                getWpsSupported(routerType)
            )
        )
    }

    /**
     * Maps each device in order and keeps ipV6 as it is, including null.
     * toConnectedDeviceDiagnosis replaces a null ipV6 with an empty string, so the two methods can
     * disagree for the same device.
     */
    fun toConnectedDevicesListDiagnosis(connectedDevices: List<LanConnectedDeviceN>): ConnectedDevicesListDiagnosis {
        return ConnectedDevicesListDiagnosis(connectedDevices.map {
            ConnectedDeviceDiagnosis(
                mac = it.mac,
                ip = it.ip,
                mode = it.mode,
                ipV6 = it.ipV6,
                name = it.name,
                alias = it.alias,
                connected = it.connected
            )
        })
    }

    /**
     * Same mapping as one element of the list version, except that a null ipV6 becomes an empty
     * string.
     */
    fun toConnectedDeviceDiagnosis(connectedDevice: LanConnectedDeviceN): ConnectedDeviceDiagnosis {
        return ConnectedDeviceDiagnosis(
            mac = connectedDevice.mac,
            ip = connectedDevice.ip,
            mode = connectedDevice.mode,
            ipV6 = connectedDevice.ipV6 ?: "",
            name = connectedDevice.name,
            alias = connectedDevice.alias,
            connected = connectedDevice.connected
        )
    }


    /**
     * LIVEBOX_2_2 lacks plain WPA, which the 2.0 and 2.1 lists include. Any other router type gets
     * a list of size one holding an empty string, not an empty list.
     */
    private fun getSecuritySupported(routerType: RouterType): List<String> {
        return when (routerType) {
            RouterType.LIVEBOX_2_0, RouterType.LIVEBOX_2_1 -> listOf("None", "WPA", "WPA2", "WPA/WPA2 Mixed", "WEP")
            RouterType.LIVEBOX_2_2 -> listOf("None", "WPA2", "WPA/WPA2 Mixed", "WEP")
            else -> listOf("")
        }
    }

    /**
     * LIVEBOX_2_0 offers only PushButton, while 2.1 and 2.2 add PIN. Other types get the single
     * empty-string list.
     */
    private fun getWpsSupported(routerType: RouterType): List<String> {
        return when (routerType) {
            RouterType.LIVEBOX_2_0 -> listOf("PushButton")
            RouterType.LIVEBOX_2_1, RouterType.LIVEBOX_2_2 -> listOf("PushButton", "PIN")
            else -> listOf("")
        }
    }

    /**
     * freqType is ignored for LIVEBOX_2_0 and LIVEBOX_2_1. LIVEBOX_2_0 lists channels 1 to 13
     * without Auto, and LIVEBOX_2_1 adds Auto in front of them.
     */
    private fun getChannel(routerType: RouterType, freqType: FreqType): List<String> {
        return when (routerType) {
            RouterType.LIVEBOX_2_0 -> listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13")
            RouterType.LIVEBOX_2_1 -> listOf(
                "Auto", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"
            )
            // Only LIVEBOX_2_2 splits by band. 2.4 GHz matches the 2.1 list, and 5 GHz gives Auto,
            // then 36 to 64 in steps of 4, then 100 to 112 in steps of 4.
            RouterType.LIVEBOX_2_2 -> {
                when (freqType) {
                    FreqType.GHZ_24 -> listOf(
                        "Auto", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"
                    )
                    FreqType.GHZ_5 -> listOf(
                        "Auto", "36", "40", "44", "48", "52", "56", "60", "64", "100", "104", "108", "112"
                    )
                    else -> listOf("")
                }
            }
            else -> listOf("")
        }
    }

    /**
     * As with channels, the band affects the result only for LIVEBOX_2_2. There 80MHz is offered
     * only on GHZ_5.
     */
    private fun getBandwidthSupported(routerType: RouterType, freqType: FreqType): List<String> {
        return when (routerType) {
            RouterType.LIVEBOX_2_0 -> listOf("20MHz")
            RouterType.LIVEBOX_2_1 -> listOf("20MHz", "20/40MHz")
            RouterType.LIVEBOX_2_2 -> {
                when (freqType) {
                    FreqType.GHZ_24 -> listOf("20MHz", "20/40MHz")
                    FreqType.GHZ_5 -> listOf("20MHz", "20/40MHz", "80MHz")
                    else -> listOf("")
                }
            }
            else -> listOf("")
        }
    }

    /**
     * Entry order differs between types and is kept as written. For example, the newer LIVEBOX_2_1
     * list starts with g/n, while LIVEBOX_2_0 starts with b/g.
     */
    private fun getModeSupported(routerType: RouterType, routerVersion: String, freqType: FreqType): List<String> {
        return when (routerType) {
            RouterType.LIVEBOX_2_0 -> listOf("b/g", "b/g/n")
            RouterType.LIVEBOX_2_1 -> {
                // The version string chooses between two LIVEBOX_2_1 lists. When isLivebox21Old is
                // true, b/g is also offered and the list has three entries; otherwise it has only
                // g/n and b/g/n.
                if (VersionRouterUtil.isLivebox21Old(routerVersion)) {
                    listOf("b/g", "b/g/n", "g/n")
                } else {
                    listOf("g/n", "b/g/n")
                }
            }
            // On LIVEBOX_2_2, 5 GHz offers only a/n and ac. Any other band gets the single
            // empty-string list.
            RouterType.LIVEBOX_2_2 -> {
                when (freqType) {
                    FreqType.GHZ_24 -> listOf("b/g", "b/g/n", "g/n")
                    FreqType.GHZ_5 -> listOf("a/n", "ac")
                    else -> listOf("")
                }
            }
            else -> listOf("")
        }
    }

}
