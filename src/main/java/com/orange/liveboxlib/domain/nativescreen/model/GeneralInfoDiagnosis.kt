/*
 * Collects the router's identity and restart history as mutable fields with defaults, so Gson can
 * create the object and fill it in, then write it back out. Every field is emitted under its
 * SerializedName key, so numberOfReboots set to 3 becomes "NumberOfReboots":3. toString returns
 * that same JSON.
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 *
 * Data class to manipulate Diagnosis General Info
 *
 */
class GeneralInfoDiagnosis : Serializable {

    /**
     * The constant compiles to a static field on the class, and Gson skips static fields, so it
     * never appears in the output of serialize.
     */
    companion object {
        const val DEFAULT_API_VERSION_STRING = ""
    }

    @SerializedName("NumberOfReboots")
    var numberOfReboots: Int = 0
    @SerializedName("ResetOccurred")
    var resetOccurred: Boolean = false
    @SerializedName("RestoreOccurred")
    var restoredOccurred: Boolean = false
    @SerializedName("UpgradeOccurred")
    var upgradedOccurred: Boolean = false
    @SerializedName("Manufacturer")
    var manufacturer: String = ""
    @SerializedName("ModelName")
    var modelName: String = ""
    @SerializedName("ProductClass")
    var productClass: String = ""
    @SerializedName("SerialNumber")
    var serialNumber: String = ""
    @SerializedName("HardwareVersion")
    var hardwareVersion: String = ""
    @SerializedName("SoftwareVersion")
    var softwareVersion: String = ""
    @SerializedName("ApiVersion")
    var apiVersion: String = ""
    @SerializedName("RouterName")
    var routerName: String = ""
    @SerializedName("RouterImage")
    var routerImage: String = ""

    override fun serialize(): String = GsonBuilder().create().toJson(this)

    override fun toString(): String = serialize()


}
