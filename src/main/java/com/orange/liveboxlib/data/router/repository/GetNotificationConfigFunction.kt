/*
 * Exposes the router's alert configuration read as an RxJava Function from a RouterDataSource to a
 * Single<NotificationConfig>.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.NotificationConfig
import io.reactivex.Single
import io.reactivex.functions.Function

internal object GetNotificationConfigFunction : Function<RouterDataSource, Single<NotificationConfig>> {

    /**
     * Get the alert configuration
     *
     * @return Router alert configuration
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<NotificationConfig> {
        // Hands back the data source's Single untouched, with no mapping, retry or error handling
        // added here.
        return dataSource.getNotificationConfig()
    }

}
