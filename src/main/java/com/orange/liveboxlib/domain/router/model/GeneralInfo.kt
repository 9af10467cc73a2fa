/*
 * Carries the router's identity, type and version strings as one Gson-serializable object whose
 * toString is its JSON.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.data.router.model.RouterType
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * Only the six String identity fields and routerName must be passed. managedType and routerType
 * default to NOT_MANAGED and NONE, and apiVersion and routerImage default to null, which Gson
 * leaves out of the JSON.
 */
class GeneralInfo(
    @SerializedName("managedType")
    var managedType: ManagedType = ManagedType.NOT_MANAGED,

    @SerializedName("routerType")
    var routerType: RouterType = RouterType.NONE,

    @SerializedName("manufacturer")
    var manufacturer: String,

    @SerializedName("modelName")
    var modelName: String,

    @SerializedName("productClass")
    var productClass: String,

    @SerializedName("serialNumber")
    var serialNumber: String,

    @SerializedName("hardwareVersion")
    var hardwareVersion: String,

    @SerializedName("softwareVersion")
    var softwareVersion: String,

    @SerializedName("apiVersion")
    var apiVersion: String? = null,

    @SerializedName("routerName")
    var routerName: String,

    @SerializedName("routerImage")
    var routerImage: String? = null,

    ) : Serializable {
    /**
     * A new Gson is built on each call with nothing registered, so the enums are written through
     * their own annotations or names.
     */
    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
