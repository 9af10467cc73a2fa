/*
 * Describes one VoIP line, with its number written under the key "name" and its status text, and
 * renders itself as JSON through Gson; toString gives that same text.
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * Data class to manipulate Voip Diagnosis Line info
 *
 */
class LineDiagnosis(
    @SerializedName("name")
    var number: String,
    @SerializedName("status")
    var status: String
) : Serializable {

    override fun serialize(): String = GsonBuilder().create().toJson(this)

    override fun toString(): String = serialize()

}
