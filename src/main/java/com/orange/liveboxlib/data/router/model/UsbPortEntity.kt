/*
 * Gson-mapped USB port state. Because the class has a no-argument constructor, any keys missing
 * from the JSON keep their defaults: disconnected, empty strings and APStatus.DOWN.
 */
package com.orange.liveboxlib.data.router.model

import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.APStatus

class UsbPortEntity {
    @SerializedName("Connected")
    var connected: Boolean = false
    @SerializedName("Id")
    var id: String = ""
    @SerializedName("Version")
    var version: String = ""
    @SerializedName("Status")
    var status: APStatus = APStatus.DOWN
}
