/*
 * Wraps one DeviceScheduleStatus so that it serializes as an object with a status key, for example
 * {"status":"Blocked"}, because Gson writes the enum by its SerializedName.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class DeviceScheduleStatusObject(
    @SerializedName("status")
    var status: DeviceScheduleStatus,
) : Serializable {
    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
