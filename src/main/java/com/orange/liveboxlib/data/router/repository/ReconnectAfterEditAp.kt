/*
 * Turns every WifiConfig into true; the config's fields are never read.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.nativescreen.model.WifiConfig
import io.reactivex.functions.Function

internal object ReconnectAfterEditAp: Function<WifiConfig, Boolean> {
    override fun apply(it: WifiConfig) = true
}
