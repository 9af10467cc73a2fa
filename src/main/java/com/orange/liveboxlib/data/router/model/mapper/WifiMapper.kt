/*
 * Converts router wifi data into domain wifi objects, from either the newer per-interface entities
 * or the older aggregated WifiInfo snapshot. The WifiInfo paths choose per-band fields by
 * comparing an interface id with the FreqType values. The interface-detail path then packs its
 * result into a WlanInterface and hands it to the entity overload, so both sources end in the same
 * AccessPoint shape. Raw mode and bandwidth strings go through two normalizers that reduce router
 * spellings to short labels. The object keeps no state, and only the access-point-detail lookup
 * for an unknown band throws ResourceNotFoundException.
 */
package com.orange.liveboxlib.data.router.model.mapper

import com.orange.liveboxlib.data.router.model.AccessPointEntity
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.SmartWifiEntity
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.ShortAccessPoint
import com.orange.liveboxlib.data.router.model.legacy.WifiGuest
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.data.router.model.legacy.WifiSupportedEntity
import com.orange.liveboxlib.data.router.model.legacy.WifiType
import com.orange.liveboxlib.data.router.model.legacy.WlanAccessPoint
import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import com.orange.liveboxlib.domain.router.model.APStatus
import com.orange.liveboxlib.domain.router.model.AccessPoint
import com.orange.liveboxlib.domain.router.model.AccessPointDetail
import com.orange.liveboxlib.domain.router.model.Frequency
import com.orange.liveboxlib.domain.router.model.SmartWifi
import com.orange.liveboxlib.domain.router.model.WifiInterface
import com.orange.liveboxlib.domain.router.model.WifiInterfaceDetail
import com.orange.liveboxlib.domain.router.model.WifiSupported

/**
 * Maps router wifi data model to wifi domain model
 */
object WifiMapper {
    /**
     * Maps router SmartWifi data model to SmartWifi domain model
     */
    fun toSmartWifi(entity: SmartWifiEntity): SmartWifi {
        return SmartWifi(
            entity.smartWifiGuiEnable,
            entity.steeringStatus
        )
    }

    /**
     * Maps router AccessPointEntity list to List<WifiInterface> domain model
     */
    fun toWifiInterface(entityList: List<AccessPointEntity>): List<WifiInterface> {
        // Entries without an id are dropped rather than failing, so the `!!` below cannot throw;
        // three entities with one null id give two interfaces.
        return entityList.filter {
            it.id != null
        }.map { entity ->
            WifiInterface(entity.id!!, entity.status, entity.frequency)
        }
    }

    /**
     * Maps router WifiInfo data model to List<WifiInterface> domain model
     */
    fun toWifiInterface(wifi: WifiInfo): List<WifiInterface> {
        val list = mutableListOf<WifiInterface>()
        // A band contributes an interface only when its block exists and has an ssid, so the list
        // holds zero, one or two entries, always 2.4 GHz before 5 GHz.
        wifi.wifiFreq24?.let { ap ->
            if (ap.ssid != null) list.add(WifiInterface(FreqType.GHZ_24.value, toAPStatus(wifi.isWifiEnable), Frequency.FREQ_24GHZ))
        }

        // The 5 GHz status comes from isaWifiEnable() rather than isWifiEnable, which drives the
        // 2.4 GHz entry.
        wifi.wifiFreq5?.let { ap ->
            if (ap.ssid != null) list.add(WifiInterface(FreqType.GHZ_5.value, toAPStatus(wifi.isaWifiEnable()), Frequency.FREQ_5GHZ))
        }
        return list
    }

    /**
     * Maps router old WlanInterface data model to WifiInterfaceDetail domain model
     */
    fun toWifiInterfaceDetail(wlanInterface: WlanInterface): WifiInterfaceDetail {
        // A remainingDuration of -1 becomes null in the domain model, while any other value is
        // copied as is; -1 gives null and 30 stays 30.
        val apList = wlanInterface.accessPoints.map { ap ->
            AccessPoint(ap.idx, ap.bssid, ap.ssid, ap.status,
                if (ap.remainingDuration == -1) {
                    null
                } else {
                    ap.remainingDuration
                })
        }
        return WifiInterfaceDetail(wlanInterface.id, wlanInterface.status, wlanInterface.frequency, apList)
    }

    /**
     * Maps router WifiSupportedEntity data model to WifiSupported domain model
     */
    fun toWifiSupported(entity: WifiSupportedEntity): WifiSupported {
        return WifiSupported(
            entity.channelSupported,
            entity.bandwidthSupported,
            entity.modeSupported
        )
    }

    /**
     * Maps router WifiInfo data model to WifiInterfaceDetail domain model
     */
    fun toWifiInterfaceDetail(interfaceId: String, wifiInfo: WifiInfo): WifiInterfaceDetail {
        val list = ArrayList<ShortAccessPoint>()
        // Any interfaceId other than the 2.4 GHz value falls into the 5 GHz branch, unlike
        // toWifiAccessPointDetail, which throws for an id matching neither band.
        val wi: WifiInterface = if (interfaceId == FreqType.GHZ_24.value) {
            val wi24 = WifiInterface(FreqType.GHZ_24.value, toAPStatus(wifiInfo.isWifiEnable), Frequency.FREQ_24GHZ)
            val ap24 = ShortAccessPoint().apply {
                // The band's MAC serves as both idx and bssid, so the home access point is listed
                // only when that MAC is non-null and non-empty.
                idx = wifiInfo.wifiFreq24.mac
                bssid = wifiInfo.wifiFreq24.mac
                ssid = wifiInfo.wifiFreq24.ssid
                status = toAPStatus(wifiInfo.isWifiEnable)
            }
            if (!ap24.idx.isNullOrEmpty()) {
                list.add(ap24)
            }

            // The guest network is attached to whichever band is requested, but only when its ssid
            // and idx are both non-empty; the 5 GHz branch applies the same two checks in one
            // condition.
            wifiInfo.wifiGuest?.let { guest ->
                if (guest.ssid.isNotEmpty()) {
                    val apg = ShortAccessPoint().apply {
                        idx = guest.idx
                        bssid = guest.bssid
                        ssid = guest.ssid
                        status = toAPStatus(guest.isGuestEnabled)
                        remainingDuration = guest.remainingTime
                    }
                    if (!apg.idx.isNullOrEmpty()) {
                        list.add(apg)
                    }
                }
            }
            wi24
        } else {
            val wi5 = WifiInterface(FreqType.GHZ_5.value, toAPStatus(wifiInfo.isaWifiEnable()), Frequency.FREQ_5GHZ)
            val ap5 = ShortAccessPoint().apply {
                idx = wifiInfo.wifiFreq5.mac
                bssid = wifiInfo.wifiFreq5.mac
                ssid = wifiInfo.wifiFreq5.ssid
                status = toAPStatus(wifiInfo.isaWifiEnable())
            }
            if (!ap5.idx.isNullOrEmpty()) {
                list.add(ap5)
            }
            wifiInfo.wifiGuest?.let { guest ->
                val apg = ShortAccessPoint().apply {
                    idx = guest.idx
                    bssid = guest.bssid
                    ssid = guest.ssid
                    status = toAPStatus(guest.isGuestEnabled)
                    remainingDuration = guest.remainingTime
                }
                if (guest.ssid.isNotEmpty() && !apg.idx.isNullOrEmpty()) {
                    list.add(apg)
                }
            }
            wi5
        }
        // Packing the result into a WlanInterface lets the other toWifiInterfaceDetail overload do
        // the final mapping, which also turns a guest remainingDuration of -1 into null.
        val entity = WlanInterface().apply {
            id = wi.id
            status = wi.status
            frequency = wi.frequency
            accessPoints = list
        }
        return toWifiInterfaceDetail(entity)
    }

    /**
     * Maps router old WlanAccessPoint data model to AccessPointDetail domain model
     */
    fun toWifiAccessPointDetail(wlanAP: WlanAccessPoint): AccessPointDetail {
        // Only bandwidth and mode are normalized here; bandwidthConf, channelConf and all other
        // fields are passed through unchanged.
        return AccessPointDetail(
            wlanAP.idx,
            wlanAP.bssid,
            wlanAP.ssid,
            wlanAP.type,
            wlanAP.manner,
            wlanAP.status,
            wlanAP.password,
            wlanAP.channel,
            toBandwidthNormalized(wlanAP.bandwidth),
            toModeNormalized(wlanAP.mode),
            wlanAP.isSchedulingAllowed,
            wlanAP.bandwidthConf,
            wlanAP.channelConf
        )
    }

    /**
     * Maps router WifiInfo data model to AccessPointDetail domain model
     */
    fun toWifiAccessPointDetail(interfaceId: String, accessPointIdx: String, wifiInfo: WifiInfo): AccessPointDetail {
        // Guest detail is returned when a guest block exists with a non-empty ssid and the
        // lowercased accessPointIdx equals GUEST_IDX. Otherwise the let yields null and the elvis
        // falls back to the home network of the named band, so a guest idx with no guest ssid
        // still resolves to home data.
        return wifiInfo.wifiGuest?.let { guest ->
            if (guest.ssid.isNotEmpty() && (accessPointIdx.lowercase() == WifiGuest.GUEST_IDX)) {
                    AccessPointDetail(
                        idx = WifiGuest.GUEST_IDX,
                        bssid = guest.bssid,
                        ssid = guest.ssid,
                        type = WifiType.GUEST,
                        manner = guest.manner,
                        status = toAPStatus(guest.isGuestEnabled),
                        password = guest.password,
                        schedulingAllowed = wifiInfo.schedulingAllowed
                    )
            } else {
                null
            }
        } ?: run {
            if (interfaceId == FreqType.GHZ_24.value) {
                // Both bandwidth and bandwidthConf come from the same normalized bandwidthChannel.
                // channelConf falls back to the current channel as text when the router gives
                // none, so channel 6 with a null channelConf yields "6".
                AccessPointDetail(
                    idx = accessPointIdx,
                    bssid = wifiInfo.wifiFreq24.mac,
                    ssid = wifiInfo.wifiFreq24.ssid,
                    type = WifiType.HOME,
                    manner = wifiInfo.wifiFreq24.manner,
                    status = toAPStatus(wifiInfo.isWifiEnable),
                    password = wifiInfo.wifikey,
                    channel = wifiInfo.wifiFreq24.currentChannel,
                    bandwidth = toBandwidthNormalized(wifiInfo.bandwidthChannel),
                    mode = toModeNormalized(wifiInfo.wifiFreq24.mode),
                    schedulingAllowed = wifiInfo.schedulingAllowed,
                    bandwidthConf = toBandwidthNormalized(wifiInfo.bandwidthChannel),
                    channelConf = wifiInfo.wifiFreq24.channelConf ?: wifiInfo.wifiFreq24.currentChannel.toString()
                )
            } else if (interfaceId == FreqType.GHZ_5.value) {
                // Mirrors the 2.4 GHz branch but reads the a-prefixed 5 GHz key, enable flag and
                // bandwidth from WifiInfo.
                AccessPointDetail(
                    idx = accessPointIdx,
                    bssid = wifiInfo.wifiFreq5.mac,
                    ssid = wifiInfo.wifiFreq5.ssid,
                    type = WifiType.HOME,
                    manner = wifiInfo.wifiFreq5.manner,
                    status = toAPStatus(wifiInfo.isaWifiEnable()),
                    password = wifiInfo.getaWifiKey(),
                    channel = wifiInfo.wifiFreq5.currentChannel,
                    bandwidth = toBandwidthNormalized(wifiInfo.aBandwidthChannel),
                    mode = toModeNormalized(wifiInfo.wifiFreq5.mode),
                    schedulingAllowed = wifiInfo.schedulingAllowed,
                    bandwidthConf = toBandwidthNormalized(wifiInfo.aBandwidthChannel),
                    channelConf = wifiInfo.wifiFreq5.channelConf ?: wifiInfo.wifiFreq5.currentChannel.toString()
                )
            } else {
                // Reached only when interfaceId matches neither band, which the guest path above
                // cannot catch.
                throw ResourceNotFoundException()
            }
        }
    }

    /**
     * Convert mode wifi property form router to normalized
     */
    fun toModeNormalized(modeRaw: String): String {
        // Single-letter modes and "ac" pass through, short letter combinations gain slashes, and
        // longer strings are matched by "11x" substrings from most to fewest standards.
        // "802.11b/g/n" contains 11b, 11g and 11n, so it gives "b/g/n". The "11ac" test must stay
        // before the 11a-with-11n test because "11ac" also contains "11a"; "11ac,11n" therefore
        // gives "ac", not "a/n".
        return if (modeRaw.length == 1) {
            modeRaw
        } else if (modeRaw == "ac") {
            modeRaw
        } else if (modeRaw == "an") {
            "a/n"
        } else if (modeRaw == "bg") {
            "b/g"
        } else if (modeRaw == "gn") {
            "g/n"
        } else if (modeRaw == "bgn") {
            "b/g/n"
        } else if (modeRaw.contains("11b") && modeRaw.contains("11g") && modeRaw.contains("11n")) {
            "b/g/n"
        } else if (modeRaw.contains("11b") && modeRaw.contains("11g")) {
            "b/g"
        } else if (modeRaw.contains("11g") && modeRaw.contains("11n")) {
            "g/n"
        } else if (modeRaw.contains("11ac")) {
            "ac"
        } else if (modeRaw.contains("11a") && modeRaw.contains("11n")) {
            "a/n"
        } else {
            // Values matching none of the patterns are returned unchanged.
            modeRaw
        }
    }

    /**
     * Convert bandwidth wifi property form router to normalized
     */
    fun toBandwidthNormalized(bandwidthRaw: String): String {
        // Checks run from widest to narrowest, so their order decides the result: "20/40/80" gives
        // "80MHz" before the "20" test could claim it.
        if (bandwidthRaw.contains("20") && bandwidthRaw.contains("40") && bandwidthRaw.contains("80")) {
            return "80MHz"
        }
        // A string holding both "20" and "40", or holding "300", maps to "20/40MHz"; "20/40" gives
        // "20/40MHz".
        if ((bandwidthRaw.contains("20") && bandwidthRaw.contains("40")) ||
            (bandwidthRaw.contains("300"))
        ) {
            return "20/40MHz"
        }
        // Any remaining "20", or the values "150", "130" or "54", maps to "20MHz"; "150" gives
        // "20MHz".
        if ((bandwidthRaw.contains("20")) ||
            (bandwidthRaw.contains("150")) ||
            (bandwidthRaw.contains("130")) ||
            (bandwidthRaw.contains("54"))
        ) {
            return "20MHz"
        }
        // "40" is tested last, so it applies only when no earlier pattern matched.
        return if (bandwidthRaw.contains("40")) {
            "40MHz"
        } else {
            // Unrecognized bandwidth strings are returned unchanged.
            bandwidthRaw
        }
    }

    /**
     * Maps router wifi active value to domain model APStatus value
     */
    fun toAPStatus(enabled: Boolean): APStatus {
        // An enabled flag of true gives UP and false gives DOWN, with no other states produced
        // here.
        return if (!enabled) APStatus.DOWN
        else APStatus.UP
    }

    /**
     * Computes wifi duration in minutes
     */
    fun toDurationMinutes(durationHours: Int): Int {
        // Plain Int multiplication by 60, so 2 hours gives 120 minutes.
        return durationHours * 60
    }
}
