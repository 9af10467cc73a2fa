/*
 * One-method listener that is handed a Response through onComplete.
 */
package com.orange.liveboxlib.domain.router.model.interfaces

import com.orange.liveboxlib.domain.router.model.Response

interface ResponseCallback {
    fun onComplete(response: Response)
}
