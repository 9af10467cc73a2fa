/*
 * Saves each ExtraInfo it receives into a shared Ref.ObjectRef and returns Unit. LanStatusMapper
 * reads such a holder, so when both share one, this store must run before that read.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraInfo

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class LanExtraInfoStore(private val extraInfo: Ref.ObjectRef<ExtraInfo<String, String>>) :
    Function<ExtraInfo<String, String>, Unit> {

    override fun apply(extra: ExtraInfo<String, String>): Unit {
        extraInfo.element = extra
    }
}
