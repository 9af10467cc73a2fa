/*
 * Holds the full configuration of one access point as Gson-annotated mutable properties: password,
 * type, manner, radio settings and the scheduling flag. The constructor parameters only set the
 * initial values. serialize and toString both build a new Gson instance and emit JSON under the
 * annotated names.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.data.router.model.legacy.Manner
import com.orange.liveboxlib.data.router.model.legacy.WifiType
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class AccessPointDetail(
    idx: String,
    bssid: String?,
    ssid: String,
    type: WifiType,
    manner: Manner,
    status: APStatus,
    password: String,
    channel: Int? = null,
    bandwidth: String? = null,
    mode: String? = null,
    schedulingAllowed: Boolean = false,
    bandwidthConf: String? = null,
    channelConf: String? = null
) : Serializable {

    @SerializedName("idx")
    var idx: String = idx

    @SerializedName("bssid")
    var bssid: String? = bssid

    @SerializedName("ssid")
    var ssid: String = ssid

    @SerializedName("type")
    var type: WifiType = type

    @SerializedName("manner")
    var manner: Manner = manner

    @SerializedName("status")
    var status: APStatus = status

    /**
     * Serialized along with the other fields, so any JSON produced by serialize or toString
     * contains it.
     */
    @SerializedName("password")
    var password: String = password

    @SerializedName("channel")
    var channel: Int? = channel

    @SerializedName("bandwidth")
    var bandwidth: String? = bandwidth

    @SerializedName("mode")
    var mode: String? = mode

    /**
     * Defaults to false. Unlike the nullable fields, it is never null and so always appears in the
     * JSON.
     */
    @SerializedName("schedulingAllowed")
    var schedulingAllowed: Boolean = schedulingAllowed

    @SerializedName("bandwidthConf")
    var bandwidthConf: String? = bandwidthConf

    @SerializedName("channelConf")
    var channelConf: String? = channelConf

    override fun serialize(): String = GsonBuilder().create().toJson(this)

    override fun toString(): String {
        return serialize()
    }
}
