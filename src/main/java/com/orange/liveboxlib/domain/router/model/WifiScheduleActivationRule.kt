/*
 * Wraps one boolean, false unless set, read and written under the JSON key activationRule;
 * serialize makes a new default Gson on every call and toString returns its output.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class WifiScheduleActivationRule(@SerializedName("activationRule")
                                 var activationRule: Boolean = false) : Serializable {

    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
