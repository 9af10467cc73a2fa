/*
 * Filters devices by active state: a null filter keeps every device, true keeps only active ones,
 * and false keeps only inactive ones.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import io.reactivex.functions.Predicate

internal class ConnectedDevicePredicate(private val connectedFilter: Boolean?) : Predicate<DeviceEntity> {
     override fun test(it: DeviceEntity): Boolean {
         return connectedFilter?.let{isConnectedFilter ->  it.isActive == isConnectedFilter } ?: true
     }
}
