/*
 * Reduces the router's general info to its hardwareVersion string and discards every other field
 * of the record.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.GeneralInfoEntity

import io.reactivex.functions.Function

internal object VersionHardwareMapper : Function<GeneralInfoEntity, String> {
    override fun apply(it: GeneralInfoEntity): String {
        return it.hardwareVersion
    }
}
