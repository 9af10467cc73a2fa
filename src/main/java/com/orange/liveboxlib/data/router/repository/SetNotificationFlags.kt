/*
 * Writes the four notification flags through the data source and emits the resulting
 * NotificationConfig.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.NotificationConfig
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * newLoginGui is nullable and a null is passed on as is; the data source decides how null is
 * handled.
 */
internal class SetNotificationFlags(private val lostCalls: Boolean, private val ipChanged: Boolean, private val newLanDevice: Boolean, private val newLoginGui: Boolean?): Function<RouterDataSource, Single<NotificationConfig>> {
    override fun apply(it: RouterDataSource) = it.setNotificationFlags(lostCalls, ipChanged, newLanDevice, newLoginGui)
}
