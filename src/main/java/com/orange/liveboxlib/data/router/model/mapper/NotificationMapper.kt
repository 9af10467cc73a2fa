/*
 * Converts the router's two notification payloads into the domain NotificationConfig.
 * Notifications uses Toggle values, and EmailSettings uses string flags compared to "true". Only
 * the Notifications path can set newLoginGui: a null toggle stays null, and any other value
 * becomes true or false.
 */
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
        newLoginGui = it.newLoginGui?.let { login -> login == Toggle.ENABLED },
        lostCalls = it.lostCalls == Toggle.ENABLED,
        ipChanged = it.ipChanged == Toggle.ENABLED,
        newLanDevice = it.newLanDevice == Toggle.ENABLED,
        email = it.notificationEmails.address
    )

    /**
     * This path always leaves newLoginGui null. Any flag text other than exactly "true", including
     * "True" or "1", maps to false.
     */
    fun toNotificationConfig(it: EmailSettings): NotificationConfig = NotificationConfig(
        newLoginGui = null,
        lostCalls = it.event_missed_call == "true",
        ipChanged = it.event_new_ip == "true",
        newLanDevice = it.event_new_device == "true",
        email = it.mail_addr
    )
}
