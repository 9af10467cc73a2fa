/*
 * Reports the device's Wi-Fi state: its status, the SSID and BSSID it is connected to, and the
 * access points listed under the "Ssids" key.
 */
package com.orange.liveboxlib.data.device.model

import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.data.util.network.GsonSingleton
import com.orange.liveboxlib.domain.nativescreen.model.TypeStatus
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * The connection strings default to empty and the status and list default to null, so a bare
 * instance carries no status or access points.
 */
class WifiDevice(
    @SerializedName("Status")
    var typeStatus: TypeStatus? = null,
    @SerializedName("ConnectedSsid")
    var connectedSsid:String = "",
    @SerializedName("ConnectedBssid")
    var connectedBssid:String = "",
    @SerializedName("Ssids")
    var list:List<AccessPointInfo>? = null
):Serializable{
    override fun serialize(): String {
        return GsonSingleton.getInstance().toJson(this)
    }


}
