/*
 * Mutable result holder: success flag, numeric code, and data defaulting to empty.
 */
package com.orange.liveboxlib.domain.router.model

class Response (
    var success: Boolean,
    var code: Int,
    var data: String = ""
)
