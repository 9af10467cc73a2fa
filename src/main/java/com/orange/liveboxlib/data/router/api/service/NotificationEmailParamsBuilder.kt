/*
 * Builds the request parameter map that sets the notification email address. It joins the address
 * given at construction with the current EmailSettings through Build96RequestParams.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.model.legacy.EmailSettings

import io.reactivex.functions.Function

internal class NotificationEmailParamsBuilder(private val email: String)
    : Function<EmailSettings, Map<String, String>> {
    override fun apply(it: EmailSettings): Map<String, String> {
        return Build96RequestParams.getNotificationEmailParams(email, it)
    }
}
