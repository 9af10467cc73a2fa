/*
 * Writes the constructor's email into the received NotificationEmails in place and passes that
 * same instance on.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.NotificationEmails
import io.reactivex.functions.Function

internal class NotificationEmailAddressSetter(val email: String) : Function<NotificationEmails, NotificationEmails> {
    override fun apply(it: NotificationEmails): NotificationEmails {
        // This mutates the caller's object rather than a copy.
        it.address = email
        return it
    }
}
