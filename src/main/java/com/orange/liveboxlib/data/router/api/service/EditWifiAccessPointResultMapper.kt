/*
 * Treats an empty parser result as success and emits true; any non-empty text fails the Single
 * with a LoginException carrying ERROR_LOGIN_CONNECTION.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus
import io.reactivex.Single
import io.reactivex.functions.Function

internal object EditWifiAccessPointResultMapper : Function<String, Single<Boolean>> {
    override fun apply(it: String): Single<Boolean> = if (it.isNotEmpty()) Single.error(LoginException(LoginStatus.ERROR_LOGIN_CONNECTION)) else Single.just(true)
}
