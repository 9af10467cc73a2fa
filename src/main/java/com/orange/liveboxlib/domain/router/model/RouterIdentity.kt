/*
 * Describes which router is present, how it is managed and whether the user is logged in, and
 * serializes this to JSON through Gson.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.data.router.model.RouterType
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable
import com.orange.liveboxlib.router.util.nullIfEmpty

class RouterIdentity(

    @SerializedName("managedType")
    var managedType: ManagedType,

    @SerializedName("routerType")
    var routerType: RouterType,

    @SerializedName("logged")
    var logged: Boolean = false,

    bssid: String = "",

    ssid: String = ""

): Serializable {

    /**
     * This property has no initializer, so the init block must assign it. Its value comes from the
     * bssid constructor parameter.
     */
    @SerializedName("bssid")
    var bssid: String?

    @SerializedName("ssid")
    var ssid: String?

    init {
        this.managedType = managedType
        this.routerType = routerType
        this.logged = logged
        // Empty strings are stored as null
        this.bssid = bssid.nullIfEmpty()
        this.ssid = ssid.nullIfEmpty()
    }

    /**
     * The default Gson leaves out a null bssid or ssid, so building with ssid = "" produces JSON
     * with no ssid key.
     */
    override fun serialize(): String {
        return GsonBuilder()
            .create().toJson(this)
    }

}
