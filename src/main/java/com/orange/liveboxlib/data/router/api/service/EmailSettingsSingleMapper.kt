/*
 * Wraps an already built EmailSettings value, unchanged, in a Single that emits it, so it fits
 * where an RxJava Function must return a Single.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.EmailSettings

import io.reactivex.Single
import io.reactivex.functions.Function

internal object EmailSettingsSingleMapper : Function<EmailSettings, Single<EmailSettings>> {

    override fun apply(emailSettings: EmailSettings): Single<EmailSettings> =
        Single.just(emailSettings)
}
