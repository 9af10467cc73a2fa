package com.orange.liveboxlib.domain.nativescreen.interfaces

import com.orange.liveboxlib.data.nativescreen.model.ActionResult

/**
 * Callback notified when a response was received.
 */
interface NativeResponseCallback {
    /**
     * Only completion is signalled, so failures must travel inside the ActionResult.
     */
    fun onComplete(response: ActionResult)
}
