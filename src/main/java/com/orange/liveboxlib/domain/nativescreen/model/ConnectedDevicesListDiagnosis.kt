/*
 * Wraps the connected-device list so that it serializes as a JSON object keyed "ConnectedDevices".
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class ConnectedDevicesListDiagnosis (
    @SerializedName("ConnectedDevices")
    var connectedDevicesList: List<ConnectedDeviceDiagnosis>
) : Serializable {
    override fun serialize(): String {
        // Gson writes each element by reflection over its annotated fields, not by calling the
        // element's own serialize.
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
