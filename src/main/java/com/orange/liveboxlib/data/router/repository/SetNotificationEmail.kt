/*
 * Sends the bound email address to the data source's setNotificationEmail and emits the
 * NotificationConfig it returns, with no checks on the address here.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.NotificationConfig
import io.reactivex.Single
import io.reactivex.functions.Function

internal class SetNotificationEmail(private val email: String): Function<RouterDataSource, Single<NotificationConfig>> {
    override fun apply(it: RouterDataSource) = it.setNotificationEmail(email)
}
