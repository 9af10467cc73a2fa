/*
 * Immutable data class holding a rule identifier read from the Id key.
 */
package com.orange.liveboxlib.data.router.model

import com.google.gson.annotations.SerializedName

data class RuleIdEntity(
        @SerializedName("Id")
        val id: String
)
