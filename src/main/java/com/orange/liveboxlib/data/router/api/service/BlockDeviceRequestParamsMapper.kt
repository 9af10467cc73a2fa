/*
 * Builds block or unblock request parameters from a DeviceConfig20, the flag and the shared id;
 * that id must already hold a String, or the cast throws.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build20RequestParams
import com.orange.liveboxlib.data.router.model.legacy.DeviceConfig20
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class BlockDeviceRequestParamsMapper(private val block: Boolean, private val plyId: Ref.ObjectRef<Any?>) : Function<DeviceConfig20, Map<String, String>>  {
    override fun apply(it: DeviceConfig20) = Build20RequestParams.getBlockDeviceParams(it, block, plyId.element as String)
}
