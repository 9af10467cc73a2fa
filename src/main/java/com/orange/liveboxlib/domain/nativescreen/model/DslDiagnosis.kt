/*
 * Holds one snapshot of DSL line readings and turns it into JSON through Gson, writing each
 * property under the key in its SerializedName annotation rather than its Kotlin name, so syncDown
 * set to 20000 comes out as "DownstreamCurrRate":20000. toString reuses serialize, so logging or
 * string templates yield the same JSON text.
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.data.router.model.legacy.WifiStatus
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * DSL diagnosis data
 */
class DslDiagnosis(
    @SerializedName("LinkStatus")
    var status: WifiStatus,
    @SerializedName("DownstreamCurrRate")
    var syncDown: Int,
    @SerializedName("UpstreamCurrRate")
    var syncUp: Int,
    @SerializedName("DownstreamMaxRate")
    var abrDown: Int,
    @SerializedName("UpstreamMaxRate")
    var abrUp: Int,
    @SerializedName("DownstreamNoiseMargin")
    var noiseMarginDown: Double,
    @SerializedName("UpstreamNoiseMargin")
    var noiseMarginUp: Double,
    @SerializedName("DownstreamAttenuation")
    var attenuationDown: Double,
    @SerializedName("UpstreamAttenuation")
    var attenuationUp: Double,
    @SerializedName("ModulationType")
    var mode: String,
    @SerializedName("ModulationHint")
    var modeHint: String,
    @SerializedName("DownstreamPower")
    var powerDown: Double,
    @SerializedName("UpstreamPower")
    var powerUp: Double
) : Serializable {

    /**
     * Builds a new Gson on every call. Under Gson's defaults, a NaN or infinite noise margin,
     * attenuation or power value makes toJson throw instead of writing a number.
     */
    override fun serialize(): String = GsonBuilder().create().toJson(this)

    override fun toString(): String = serialize()

}
