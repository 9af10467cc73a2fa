/*
 * Project's own contract, not java.io.Serializable: implementers return themselves as a String,
 * which the shown models build as Gson JSON.
 */
package com.orange.liveboxlib.domain.router.model.interfaces

interface Serializable {
    fun serialize(): String
}
