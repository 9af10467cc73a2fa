/*
 * Groups the overall phone status with per-line entries. Gson nests each LineDiagnosis as an
 * object in the "Lines" array using its own keys, so an empty list gives [].
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.PhoneStatus
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * Data class to manipulate Voip Diagnosis info
 *
 *
 */
class VoipDiagnosis(
    @SerializedName("Status")
    var status: PhoneStatus,
    @SerializedName("Lines")
    var lines: List<LineDiagnosis>
) : Serializable {

    override fun serialize(): String = GsonBuilder().create().toJson(this)

    override fun toString(): String = serialize()

}
