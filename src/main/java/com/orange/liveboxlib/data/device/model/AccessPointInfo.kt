/*
 * Holds one scanned Wi-Fi access point, with each string field mapped by Gson to its capitalised
 * JSON key.
 */
package com.orange.liveboxlib.data.device.model

import com.google.gson.annotations.SerializedName

class AccessPointInfo(
    @SerializedName("Ssid")
    var ssid:String,
    @SerializedName("Mac")
    var mac:String,
    @SerializedName("Channel")
    var channel:String,
    @SerializedName("Strength")
    var strength:String )
