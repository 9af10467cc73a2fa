/*
 * Describes the phone running the app as a JSON record whose fields map to capitalised keys such
 * as "Manufacturer" and "Wifi50". DeviceRepository fills it from Android helpers, and serialize
 * turns it into the JSON string.
 */
package com.orange.liveboxlib.data.device.model

import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.data.util.network.GsonSingleton
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use
 * when reading this type.
 */
class GeneralInfoDevice(

    @SerializedName("Manufacturer")
    var manufacturer: String = "",

    @SerializedName("Model")
    var model: String = "",

    @SerializedName("OS")
    var os: String = "",

    @SerializedName("OSVersion")
    var osVersion: String = "",

    @SerializedName("AppVersion")
    var appVersion: String = "",

    @SerializedName("ScrWidth")
    var screenWidth: Int = 0,

    @SerializedName("ScrHeight")
    var screenHeight: Int = 0,

    @SerializedName("PhoneNumber")
    var phoneNumber: String = "",

    @SerializedName("DeviceID")
    var deviceId: String = "",

    @SerializedName("Wifi50")
    var wifi5Ghz: Boolean = false,

    @SerializedName("SerialNumber")
    var serialNumber: String = "",

    ): Serializable {

    override fun serialize(): String {
        // Uses the shared Gson instance, while ConnectionMode builds its own Gson on each call.
        return GsonSingleton.getInstance().toJson(this)
    }
}
