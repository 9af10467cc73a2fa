/*
 * Models one router capability, made of an id, its allowed operation types and a URI, and turns it
 * into JSON through Gson.
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.data.router.model.legacy.OperationType
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * Property names differ from the keys: lsOperationTypes becomes "Ops" and path becomes "Uri".
 */
class CapabilityInfoRouterDiagnosis (
    @SerializedName("Id")
    var id: String,
    @SerializedName("Ops")
    var lsOperationTypes: List<OperationType>,
    @SerializedName("Uri")
    var path: String
) : Serializable {
    override fun serialize() : String{
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }

}
