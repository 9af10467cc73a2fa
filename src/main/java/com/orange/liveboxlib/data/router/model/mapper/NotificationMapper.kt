package com.orange.liveboxlib.data.router.model.mapper

import com.orange.liveboxlib.data.router.model.legacy.EmailSettings
import com.orange.liveboxlib.data.router.model.legacy.Notifications
import com.orange.liveboxlib.data.router.model.legacy.Toggle
import com.orange.liveboxlib.domain.router.model.NotificationConfig

object NotificationMapper {
    /**
     * Maps Notifications (raw model from router) to domain NotificationConfig.
     */
    fun toNotificationConfig(it: Notifications): NotificationConfig = NotificationConfig(
        showLoginNotifications = it.newLoginGui?.let { login -> login == Toggle.ENABLED },
        showLostCallsNotifications = it.lostCalls == Toggle.ENABLED,
        showIpChangeNotifications = it.ipChanged == Toggle.ENABLED,
        showNewDeviceOnLanNotifications = it.newLanDevice == Toggle.ENABLED,
        emails = it.notificationEmails.address
    )

    /**
     * EmailSettings has no login toggle, so showLoginNotifications stays null. Each event flag is
     * on only for the exact string "true"; any other value, such as "TRUE", "1" or null, maps to
     * false.
     */
    fun toNotificationConfig(it: EmailSettings): NotificationConfig = NotificationConfig(
        showLoginNotifications = null,
        showLostCallsNotifications = it.event_missed_call == "true",
        showIpChangeNotifications = it.event_new_ip == "true",
        showNewDeviceOnLanNotifications = it.event_new_device == "true",
        emails = it.mail_addr
    )
}
