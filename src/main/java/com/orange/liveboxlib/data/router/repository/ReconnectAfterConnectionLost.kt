/*
 * Maps any WifiConfig to true without reading it, so every emitted config counts as success.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.nativescreen.model.WifiConfig
import io.reactivex.functions.Function

internal object ReconnectAfterConnectionLost: Function<WifiConfig, Boolean> {
    override fun apply(it: WifiConfig) = true
}
