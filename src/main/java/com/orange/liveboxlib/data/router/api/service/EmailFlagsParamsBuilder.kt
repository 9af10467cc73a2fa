/*
 * Builds the request parameter map for the email notification flags. It combines three flags fixed
 * at construction with the current EmailSettings, and passes them to Build96RequestParams in this
 * order: lost calls, IP change, new LAN device.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.model.legacy.EmailSettings

import io.reactivex.functions.Function

internal class EmailFlagsParamsBuilder(private val lostCalls: Boolean,
                                       private val ipChanged: Boolean,
                                       private val newLanDevice: Boolean)
    : Function<EmailSettings, Map<String, String>> {
    override fun apply(it: EmailSettings): Map<String, String> {
        return Build96RequestParams.getEmailNotificationFlagsParams(lostCalls, ipChanged, newLanDevice, it)
    }
}
