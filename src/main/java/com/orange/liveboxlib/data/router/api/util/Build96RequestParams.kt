/*
 * Builds the string maps that router requests carry, one function per action: login, wifi and
 * guest network edits, email notification settings, device blocking, USB extraction, wifi schedule
 * rules, and bandwidth and channel changes. Each function starts a fresh HashMap, copies values
 * from the given model objects and turns booleans and enums into numeric strings. The functions
 * share no state and can be called in any order. Most wifi builders follow one pattern: the 2.4
 * GHz bandwidth key is always written, while keys prefixed "a_" are written only when the 5 GHz
 * element has an ssid. Bandwidth labels become numeric codes through bandwidthToValue, and
 * schedule days become "w<n>" keys through Day.toInt.
 */
package com.orange.liveboxlib.data.router.api.util

import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import com.orange.liveboxlib.data.router.model.legacy.EmailSettings
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.Usb
import com.orange.liveboxlib.data.router.model.legacy.WifiGuest
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.data.router.model.mapper.WifiMapper
import com.orange.liveboxlib.domain.router.model.Day

/**
 * Used to generate the parameters needed to build the router requests.
 * The wifi information holds two wifi elements, WifiFreq24 and WifiFreq5; the 5 GHz values
 * are only sent when the 5 GHz element has an ssid.
 */

object Build96RequestParams {

    /**
     * Keys the credentials as "user" and "pws"; the values are passed through unchanged.
     */
    fun getLoginParams(user: String, password: String): Map<String, String> {
        val map = HashMap<String, String>()
        map["user"] = user
        map["pws"] = password
        return map
    }

    fun getEditAccessPointParams(
        interfaceId: FreqType,
        wifiInfo: WifiInfo
    ): Map<String, String> {
        val map = HashMap<String, String>()
        map["confType"] = "0"
        map["ssid"] = wifiInfo.wifiFreq24.ssid
        map["sharedkey"] = wifiInfo.wifikey
        map["bandwidth"] = bandwidthToValue(wifiInfo.bandwidthChannel, FreqType.GHZ_24).toString()
        // Planning mode takes precedence over the on/off flag: planningAct true gives "2" even
        // when the radio is disabled; otherwise enabled gives "1" and disabled gives "0".
        map["Wireless_enable"] =
            if (wifiInfo.planningAct) 2.toString() else if (wifiInfo.isWifiEnable) 1.toString() else {
                0.toString()
            }
        // The 5 GHz block is skipped when its ssid is null, so a single-band request carries no
        // "a_" keys at all.
        if (wifiInfo.wifiFreq5.ssid != null) {
            map["a_ssid"] = wifiInfo.wifiFreq5.ssid
            map["a_sharedkey"] = wifiInfo.getaWifiKey()
            map["a_bandwidth"] = bandwidthToValue(wifiInfo.aBandwidthChannel, FreqType.GHZ_5).toString()
            map["a_Wireless_enable"] =
                if (wifiInfo.planningAct) 2.toString() else if (wifiInfo.isaWifiEnable()) 1.toString() else {
                    0.toString()
                }
        }
        // edIdx carries the current rule number, and defAct is the inverse of rulesAct: rulesAct
        // true sends "0".
        map["edIdx"] = wifiInfo.rlNum.toString()
        map["defAct"] = if (wifiInfo.rulesAct) "0" else "1"
        return map
    }

    fun getEditGuestAccessPointParams(wifiGuest: WifiGuest): Map<String, String> {
        val params = HashMap<String, String>()
        /**
         * Same values for 2,4 GHz and 5 GHz
         */
        params["guest_en"] = if (wifiGuest.isGuestEnabled) "1" else "0"
        params["ssid"] = wifiGuest.ssid
        params["ssid_a"] = wifiGuest.ssid
        // An empty or null password is replaced by a fixed default key, and the same key is sent
        // for both bands.
        params["key"] = if (wifiGuest.password.isNullOrEmpty()) "invitado" else wifiGuest.password
        params["key_a"] = if (wifiGuest.password.isNullOrEmpty()) "invitado" else wifiGuest.password
        params["securitytype"] = "0"
        params["securitytype_a"] = "0"
        // activationTime is sent as its plain string form.
        params["guest_timeout"] = (wifiGuest.activationTime).toString()
        return params
    }

    /**
     * Sends the same keys as getEditAccessPointParams, except that both enable fields are forced
     * to "0" whatever planningAct or the current enable flags hold.
     */
    fun getTurnWifiOffParams(wifiInfo: WifiInfo): Map<String, String> {
        val map = HashMap<String, String>()
        map["confType"] = "0"
        map["ssid"] = wifiInfo.wifiFreq24.ssid
        map["sharedkey"] = wifiInfo.wifikey
        map["bandwidth"] = bandwidthToValue(wifiInfo.bandwidthChannel, FreqType.GHZ_24).toString()
        map["Wireless_enable"] = 0.toString()
        if (wifiInfo.wifiFreq5.ssid != null) {
            map["a_ssid"] = wifiInfo.wifiFreq5.ssid
            map["a_sharedkey"] = wifiInfo.getaWifiKey()
            map["a_bandwidth"] =
                bandwidthToValue(wifiInfo.aBandwidthChannel, FreqType.GHZ_5).toString()
            map["a_Wireless_enable"] = 0.toString()
        }
        map["edIdx"] = wifiInfo.rlNum.toString()
        map["defAct"] = if (wifiInfo.rulesAct) "0" else "1"
        return map
    }

    /**
     * Takes the three event flags from the arguments and the address and account fields from the
     * stored settings, encoding each flag as "1" or "0".
     */
    fun getEmailNotificationFlagsParams(
        lostCalls: Boolean, ipChanged: Boolean,
        newLanDevice: Boolean, emailSettings: EmailSettings
    ): Map<String, String> {
        val map = HashMap<String, String>()
        map["mail_addr"] = emailSettings.mail_addr
        map["smtp_addr"] = emailSettings.smtp_addr
        map["pop_username"] = emailSettings.pop_username
        map["pop_password"] = emailSettings.pop_password
        map["event_missed_call"] = if (lostCalls) "1" else "0"
        map["event_new_ip"] = if (ipChanged) "1" else "0"
        map["event_new_device"] = if (newLanDevice) "1" else "0"
        return map
    }

    /**
     * Mirrors getEmailNotificationFlagsParams: the address comes from the argument and the event
     * flags come from the settings. Only the exact string "true" becomes "1"; any other value,
     * null included, becomes "0".
     */
    fun getNotificationEmailParams(
        email: String,
        emailSettings: EmailSettings
    ): Map<String, String> {
        val map = HashMap<String, String>()
        map["mail_addr"] = email
        map["smtp_addr"] = emailSettings.smtp_addr
        map["pop_username"] = emailSettings.pop_username
        map["pop_password"] = emailSettings.pop_password
        map["event_missed_call"] = if (emailSettings.event_missed_call == "true") "1" else "0"
        map["event_new_ip"] = if (emailSettings.event_new_ip == "true") "1" else "0"
        map["event_new_device"] = if (emailSettings.event_new_device == "true") "1" else "0"
        return map
    }

    fun getBlockDeviceparams(
        deviceMac: String,
        pcList: List<DeviceEntity>
    ): Map<String, String> {
        // Rule numbers switched on for a blocked device. Each becomes a key "r<n>" set to "1", for
        // example r0, r10 and r8, while r1, r7 and r9 are never written.
        val rule = intArrayOf(0, 10, 11, 12, 13, 14, 15, 16, 2, 3, 4, 5, 6, 8)
        var deviceIndex = ""
        var index = 0
        // Linear search for the first entry whose mac equals deviceMac. That entry's router-side
        // index string fills the name, index and description fields.
        for (i in pcList.indices) {
            if (pcList[i].mac == deviceMac) {
                deviceIndex = pcList[i].index
                index = i
                break
            }
        }
        val map = HashMap<String, String>()
        map["DeviceName"] = deviceIndex
        map["PCList_hostname"] = pcList[index].name
        map["PCList_index"] = deviceIndex
        // Clears the eight time slots T0 to T7 with blank start and end hours and minutes;
        // UsrDefSch "0" is sent with them.
        for (i in 0..7) {
            map["T" + i + "_e_h"] = ""
            map["T" + i + "_e_m"] = ""
            map["T" + i + "_s_h"] = ""
            map["T" + i + "_s_m"] = ""
        }
        map["UsrDefSch"] = "0"
        // For a device index "3" the description becomes "PC_List_[3]".
        map["desc"] = "PC_List_[$deviceIndex]"
        // Double quotes are stripped from the stored mac before it is sent.
        map["mac"] = pcList[index].mac.replace("\"", "")
        // Ten port ranges, portRange0 to portRange9, all set to "0".
        for (i in 0..9) {
            map["portRange$i"] = "0"
        }
        for (element in rule) {
            map["r$element"] = "1"
        }
        map["sch_func"] = "0"
        map["service_func"] = "0"
        return map
    }

    /**
     * Extraction request with unplug "0" and mountflag "2", carrying the volume type and disk
     * index of the given USB device; a null usb leaves both fields empty.
     */
    fun paramsExtractStep1(usb: Usb?): Map<String, String> {
        val map = HashMap<String, String>()
        map["isPrinter"] = ""
        map["unplug"] = "0"
        map["mountflag"] = "2"
        map["volID"] = "0"
        map["fromStatus"] = "0"
        map["volType"] = usb?.volTypeID ?: ""
        map["disk_id"] = usb?.ind ?: ""
        return map
    }

    /**
     * Extraction request with unplug "1", mountflag "0" and empty volume fields. Only disk_id
     * comes from the usb, and it is empty when usb is null.
     */
    fun paramsExtractStep2(usb: Usb?): Map<String, String> {
        val map = HashMap<String, String>()
        map["isPrinter"] = "0"
        map["unplug"] = "1"
        map["mountflag"] = "0"
        map["volID"] = ""
        map["volType"] = ""
        map["fromStatus"] = "0"
        map["disk_id"] = usb?.ind ?: ""
        return map
    }

    /**
     * Unlike the other wifi builders, this sends no ssid or keys, and it writes both enable fields
     * even without a 5 GHz ssid. enabled true gives "2" on both bands; false gives "1".
     */
    fun paramsSetEnableWifiSchedule(wifiInfo: WifiInfo, enabled: Boolean): Map<String, String> {
        val map = HashMap<String, String>()
        map["confType"] = "0"
        map["bandwidth"] =
            bandwidthToValue(wifiInfo.bandwidthChannel, FreqType.GHZ_24).toString()
        if (wifiInfo.wifiFreq5.ssid != null) {
            map["a_bandwidth"] =
                bandwidthToValue(wifiInfo.aBandwidthChannel, FreqType.GHZ_5).toString()
        }
        map["Wireless_enable"] = if (enabled) "2" else "1"
        map["a_Wireless_enable"] = if (enabled) "2" else "1"
        map["edIdx"] = wifiInfo.rlNum.toString()
        map["defAct"] = if (wifiInfo.rulesAct) "0" else "1"
        return map
    }

    fun paramsAddWifiRule(
        wifiInfo: WifiInfo,
        start: String, end: String,
        days: List<Day>
    ): Map<String, String> {
        // Days become their numeric codes before being turned into keys.
        val convertedDays = days.map { it.toInt() }
        val map = HashMap<String, String>()
        // confType "2" adds a rule; the edit builder uses "3", delete uses "1" and the plain
        // settings builders use "0".
        map["confType"] = "2"
        map["Wireless_enable"] = if (wifiInfo.planningAct) 2.toString() else if (wifiInfo.isWifiEnable) 1.toString() else {
            0.toString()
        }
        map["bandwidth"] = bandwidthToValue(wifiInfo.bandwidthChannel, FreqType.GHZ_24).toString()
        if (wifiInfo.wifiFreq5.ssid != null) {
            map["a_bandwidth"] =
                bandwidthToValue(wifiInfo.aBandwidthChannel, FreqType.GHZ_5).toString()
            map["a_Wireless_enable"] =
                if (wifiInfo.planningAct) 2.toString() else if (wifiInfo.isaWifiEnable()) 1.toString() else {
                    0.toString()
                }
        }
        map["edIdx"] = wifiInfo.rlNum.toString()
        map["defAct"] = if (wifiInfo.rulesAct) "0" else "1"
        // start and end must look like "HH:MM": "07:30" gives stHr "07" and stMin "30". A string
        // without a colon makes index 1 throw.
        map["stHr"] = start.split(":")[0]
        map["stMin"] = start.split(":")[1]
        map["edHr"] = end.split(":")[0]
        map["edMin"] = end.split(":")[1]

        // Only the selected days get a key: MONDAY and FRIDAY write w1 and w5 as "1", and the
        // other w keys are absent.
        convertedDays.forEach { day ->
            map["w$day"] = "1"
        }
        return map
    }

    fun paramsEditWifiRule(
        wifiInfo: WifiInfo,
        ruleId: String,
        start: String,
        end: String,
        days: List<Day>
    ): Map<String, String> {
        val convertedDays = days.map { it.toInt() }
        val map = HashMap<String, String>()

        map["confType"] = "3"
        map["Wireless_enable"] = if (wifiInfo.planningAct) 2.toString() else if (wifiInfo.isWifiEnable) 1.toString() else {
            0.toString()
        }
        map["bandwidth"] = bandwidthToValue(wifiInfo.bandwidthChannel, FreqType.GHZ_24).toString()
        if (wifiInfo.wifiFreq5.ssid != null) {
            map["a_bandwidth"] =
                bandwidthToValue(wifiInfo.aBandwidthChannel, FreqType.GHZ_5).toString()
            map["a_Wireless_enable"] =
                if (wifiInfo.planningAct) 2.toString() else if (wifiInfo.isaWifiEnable()) 1.toString() else {
                    0.toString()
                }
        }
        // Unlike paramsAddWifiRule, edIdx is the given rule id rather than wifiInfo.rlNum.
        map["edIdx"] = ruleId
        map["defAct"] = if (wifiInfo.rulesAct) "0" else "1"
        map["stHr"] = start.split(":")[0]
        map["stMin"] = start.split(":")[1]
        map["edHr"] = end.split(":")[0]
        map["edMin"] = end.split(":")[1]

        convertedDays.forEach { day ->
            map["w$day"] = "1"
        }
        return map
    }

    /**
     * Deletion sends the current enable and bandwidth state with confType "1" and the target rule
     * in edIdx, but no times or days.
     */
    fun paramsDeleteWifiRule(ruleId: String, wifiInfo: WifiInfo): Map<String, String> {
        val map = HashMap<String, String>()

        map["confType"] = "1"
        map["Wireless_enable"] = if (wifiInfo.planningAct) 2.toString() else if (wifiInfo.isWifiEnable) 1.toString() else {
            0.toString()
        }
        map["bandwidth"] = bandwidthToValue(wifiInfo.bandwidthChannel, FreqType.GHZ_24).toString()
        if (wifiInfo.wifiFreq5.ssid != null) {
            map["a_bandwidth"] =
                bandwidthToValue(wifiInfo.aBandwidthChannel, FreqType.GHZ_5).toString()
            map["a_Wireless_enable"] =
                if (wifiInfo.planningAct) 2.toString() else if (wifiInfo.isaWifiEnable()) 1.toString() else {
                    0.toString()
                }
        }
        map["edIdx"] = ruleId
        map["defAct"] = if (wifiInfo.rulesAct) "0" else "1"

        return map
    }

    fun paramsSetWifiMode(wifiInfo: WifiInfo, mode: Boolean): Map<String, String> {
        val map = HashMap<String, String>()

        map["confType"] = "0"
        map["Wireless_enable"] = if (wifiInfo.planningAct) 2.toString() else if (wifiInfo.isWifiEnable) 1.toString() else {
            0.toString()
        }
        map["bandwidth"] = bandwidthToValue(wifiInfo.bandwidthChannel, FreqType.GHZ_24).toString()
        if (wifiInfo.wifiFreq5.ssid != null) {
            map["a_bandwidth"] =
                bandwidthToValue(wifiInfo.aBandwidthChannel, FreqType.GHZ_5).toString()
            map["a_Wireless_enable"] =
                if (wifiInfo.planningAct) 2.toString() else if (wifiInfo.isaWifiEnable()) 1.toString() else {
                    0.toString()
                }
        }
        map["edIdx"] = wifiInfo.rlNum.toString()
        // defAct follows the mode argument instead of rulesAct: mode true sends "0" and false
        // sends "1".
        map["defAct"] = if (mode) "0" else "1"
        return map
    }

    /**
     * Only the band named by interfaceId gets its keys; any other FreqType returns just the three
     * fixed fields. Bandwidth here is the text normalized by WifiMapper, not the numeric code from
     * bandwidthToValue.
     */
    fun paramsSetBandwith(
        wifiInfo: WifiInfo, channel: Int,
        interfaceId: FreqType
    ): Map<String, String> {
        val map = HashMap<String, String>()
        map["wlan_ui_ver"] = 1.toString()
        map["burst_enable"] = 0.toString()
        map["wmd"] = 0.toString()
        when (interfaceId) {
            FreqType.GHZ_24 -> {
                map["hidessid"] = wifiInfo.wifiFreq24.broadcast
                map["bandwidth"] =
                    WifiMapper.toBandwidthNormalized(wifiInfo.bandwidthChannel)
                map["wchan"] = channel.toString()
                map["wbr"] = wifiInfo.wifiFreq24.mode
            }
            FreqType.GHZ_5 -> {
                map["a_hidessid"] = wifiInfo.wifiFreq5.broadcast
                map["a_ssid"] = wifiInfo.wifiFreq5.ssid
                map["a_wchan"] = channel.toString()
                map["a_bandwidth"] =
                    WifiMapper.toBandwidthNormalized(wifiInfo.aBandwidthChannel)
                map["a_wbr"] = wifiInfo.wifiFreq5.mode
            }
            else -> {
            }
        }
        return map
    }

    /**
     * Works like paramsSetBandwith but also sends the ssid and a hidessid_temp flag of "1", plus
     * the bw_coex value on 2.4 GHz only. The channel string is passed as given.
     */
    fun paramsSetChannel(
        wifiInfo: WifiInfo,
        channel: String,
        interfaceId: FreqType
    ): Map<String, String> {
        val map = HashMap<String, String>()
        map["wlan_ui_ver"] = 1.toString()
        map["burst_enable"] = 0.toString()
        map["wmd"] = 0.toString()

        when (interfaceId) {
            FreqType.GHZ_24 -> {
                map["hidessid"] = wifiInfo.wifiFreq24.broadcast
                map["ssid"] = wifiInfo.wifiFreq24.ssid
                map["hidessid_temp"] = 1.toString()
                map["wbr"] = wifiInfo.wifiFreq24.mode
                map["bandwidth"] =
                    WifiMapper.toBandwidthNormalized(wifiInfo.bandwidthChannel)
                map["bw_coex"] = wifiInfo.wifiFreq24.bandWtidthCoex
                map["wchan"] = channel
            }
            FreqType.GHZ_5 -> {
                map["ac_hidessid"] = wifiInfo.wifiFreq5.broadcast
                map["a_ssid"] = wifiInfo.wifiFreq5.ssid
                map["a_hidessid_temp"] = 1.toString()
                map["a_wbr"] = wifiInfo.wifiFreq5.mode
                map["a_bandwidth"] =
                    WifiMapper.toBandwidthNormalized(wifiInfo.aBandwidthChannel)
                map["a_wchan"] = channel
            }
            else -> {
            }
        }
        return map
    }

    /**
     * Maps bandwidth labels to per-band codes: "40 MHz" on 2.4 GHz gives 2 and "20/40 MHz" on 5
     * GHz gives 3. Unknown labels fall back to 1 on 2.4 GHz and 7 on 5 GHz, and any other FreqType
     * gives 1.
     */
    private fun bandwidthToValue(bandWidth: String, freq: FreqType): Int =
        when (freq) {
            FreqType.GHZ_24 -> when (bandWidth) {
                "20 MHz", "150 Mbps" -> 0
                "40 MHz" -> 2
                else -> 1
            }
            FreqType.GHZ_5 -> when (bandWidth) {
                "20/40 MHz" -> 3
                "20 MHz" -> 1
                else -> 7
            }
            else -> {
                1
            }
        }

    /**
     * Monday to Saturday map to 1 to 6; every other Day value maps to 0 and so writes the key w0.
     */
    private fun Day.toInt(): Int = when (this) {
        Day.MONDAY -> 1
        Day.TUESDAY -> 2
        Day.WEDNESDAY -> 3
        Day.THURSDAY -> 4
        Day.FRIDAY -> 5
        Day.SATURDAY -> 6
        else -> 0
    }
}
