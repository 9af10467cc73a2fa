/*
 * Wraps a photo string under the JSON key Photo and serializes itself with a fresh Gson; by
 * default Gson omits a null photo.
 */
package com.orange.liveboxlib.data.nativescreen.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class PhotoDiagnosis(
    @SerializedName("Photo")
    var photo: String? = null,
) : Serializable {

    override fun serialize(): String = Gson().toJson(this)
}
