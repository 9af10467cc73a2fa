/*
 * Wraps a connection mode and serialises it to JSON under the key "mode".
 */
package com.orange.liveboxlib.data.device.model

import com.google.gson.Gson
import com.orange.liveboxlib.data.nativescreen.model.ConnectionModeType
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class ConnectionMode(var mode: ConnectionModeType? = null): Serializable {

    override fun serialize(): String {
        // A default Gson omits null fields, so a null mode serialises to "{}".
        return Gson().toJson(this)
    }
}
