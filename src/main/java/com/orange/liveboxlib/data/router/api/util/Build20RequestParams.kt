/*
 * Builds string-to-string form parameter maps for a router's page-based web interface: wireless
 * settings, login, device listing, device detail, blocking and extraction. Each call returns a new
 * HashMap, and booleans are encoded as "1" or "0". The caller supplies the session and device
 * identifiers. The login map also needs a LoginAuth whose authKey and sessionId are sent back with
 * the hashed password.
 */
package com.orange.liveboxlib.data.router.api.util

import com.orange.liveboxlib.data.router.model.legacy.DeviceConfig20
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import com.orange.liveboxlib.data.router.model.legacy.LoginAuth
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo20
import com.orange.liveboxlib.data.util.network.UtilNetwork

object Build20RequestParams {
    /**
     * Copies every field of wifiInfo into the submission. The password goes out twice, as keysaved
     * and as key, and wifiStatus follows isWifiEnabled.
     */
    fun getEditAccessPointParams(wifiInfo: WifiInfo20): Map<String, String> {
        val params = HashMap<String, String>();
        params["page"] = "wireless"
        params["action"] = "submit"
        params["sessionId"] = wifiInfo.sessionId;
        params["flagadd"] = "0";
        params["nbrline"] = "5";
        params["keysaved"] = wifiInfo.password;
        params["wifiStatus"] = if(wifiInfo.isWifiEnabled) "1" else "0";
        params["ssid"] = wifiInfo.ssid;
        params["broadcast"] = if(wifiInfo.isShowSsid) "1" else "0";
        params["mode"] = wifiInfo.mode.toString();
        params["channel"] = wifiInfo.channel.toString();
        params["key"] = wifiInfo.password;
        params["securitymode"] = wifiInfo.security.toString();
        params["easypairing"] = if(wifiInfo.isEasyPairing) "1" else "0";
        params["wpspairing"] = if(wifiInfo.isWpsEnabled) "1" else "0";
        params["wpspincode"] = wifiInfo.wpsPin.toString();
        return params
    }



    /**
     * Produces the same keys as getEditAccessPointParams, except that wifiStatus is forced to "0".
     * The result matches what the edit builder sends for a wifiInfo with wifi disabled. Any key
     * added to one builder has to be added to the other to keep the two submissions aligned.
     */
    fun getTurnOffWifiAccessPointParams(wifiInfo: WifiInfo20): Map<String, String> {
        val params = HashMap<String, String>();
        params["page"] = "wireless"
        params["action"] = "submit"
        params["sessionId"] = wifiInfo.sessionId;
        params["flagadd"] = "0";
        params["nbrline"] = "5";
        params["keysaved"] = wifiInfo.password;
        params["wifiStatus"] = "0";
        params["ssid"] = wifiInfo.ssid;
        params["broadcast"] = if(wifiInfo.isShowSsid) "1" else "0";
        params["mode"] = wifiInfo.mode.toString();
        params["channel"] = wifiInfo.channel.toString();
        params["key"] = wifiInfo.password;
        params["securitymode"] = wifiInfo.security.toString();
        params["easypairing"] = if(wifiInfo.isEasyPairing) "1" else "0";
        params["wpspairing"] = if(wifiInfo.isWpsEnabled) "1" else "0";
        params["wpspincode"] = wifiInfo.wpsPin.toString();
        return params;
    }

    fun getLoginParams(user: String, password: String, auth: LoginAuth): Map<String, String> {
        // Hashes the password in two rounds: first md5 of the plain password, then md5 of that hex
        // result with authKey appended. For example, with authKey "k" the value sent is
        // md5(md5(password) + "k"). The plain password never appears in the map.
        var pwd = UtilNetwork.md5(UtilNetwork.md5(password) + auth.authKey);
        val params = HashMap<String, String>();
        params["authlogin"] = user;
        params["authmd5passwd"] = pwd;
        params["authkey"] = auth.authKey;
        params["sessionid"] = auth.sessionId;
        params["authaction"] = "login"
        params["page"] = "home"
        return params;
    }

    /**
     * Takes no input. All four filter fields carry the same constant.
     */
    fun getDevicesPcListParams(): Map<String, String> {
        val params = HashMap<String, String>();
        params["devicetype"] = "-1";
        params["status"] = "-1"
        params["link"] = "-1"
        params["location"] = "-1";
        return params;
    }

    fun getDevicePcDetailParams(plyId: String): Map<String, String> {
        val params = HashMap<String, String>();
        params["num"] = plyId;
        return params;
    }

    /**
     * Takes the plyID of the first entry whose mac equals deviceMac, compared as an exact,
     * case-sensitive string. If nothing matches, num is set to an empty string instead of raising
     * an error.
     */
    fun getDevicePcDetailParams(deviceMac : String, pcList : List<DeviceEntity>): Map<String, String> {
        val devicePcList = pcList.filter { it.mac == deviceMac }
        val plyId = if(devicePcList.isNotEmpty()) devicePcList.first().plyID else "";
        val params = HashMap<String, String>();
        params["num"] = plyId;
        return params;
    }

    /**
     * Sends the device's current icon, name, type, room and hide flag along with the requested
     * blacklist flag. As a result, only flagblacklist can differ from what deviceConfig already
     * holds.
     */
    fun getBlockDeviceParams(deviceConfig: DeviceConfig20, block: Boolean, plyId: String):Map<String, String> {
        val params = HashMap<String, String>();
        params["num"] = plyId;
        params["icon"] = deviceConfig.icon;
        params["devicename"] = deviceConfig.deviceName;
        params["devicetype"] = deviceConfig.deviceType;
        params["room"] = deviceConfig.room;
        params["flagblacklist"] = if (block) "1" else "0";
        params["flaghide"] = if(deviceConfig.isHide) "1" else "0";
        return params
    }

    fun getExtractDeviceParams(index: String): Map<String, String> {
        val params = HashMap<String, String>();
        params["num"] = index;
        return params;
    }
}
