/*
 * Chains a notification config read after an email step by ignoring the emitted NotificationEmails
 * and handing back the Single given at construction.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.NotificationEmails
import com.orange.liveboxlib.data.router.model.legacy.Notifications
import io.reactivex.Single
import io.reactivex.functions.Function

internal class NotificationConfigAfterEmail(val getNotificationConfig: Single<Notifications>) : Function<NotificationEmails, Single<Notifications>> {
    override fun apply(it: NotificationEmails): Single<Notifications> {
        // The emails value is discarded, and the same Single instance is returned on every call.
        return getNotificationConfig
    }
}
