/*
 * Emits true for each WifiConfig it receives, whatever values the config holds.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.nativescreen.model.WifiConfig
import io.reactivex.functions.Function

internal object ReconnectAfterReboot: Function<WifiConfig, Boolean> {
    override fun apply(it: WifiConfig) = true
}
