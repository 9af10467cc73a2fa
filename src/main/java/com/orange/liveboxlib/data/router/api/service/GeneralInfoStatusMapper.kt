/*
 * Passes a raw status message to Livebox96Parser.parseGeneralInfoStatus and returns the
 * GeneralInfoEntity it yields, which the declared type allows to be null.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.GeneralInfoEntity

import io.reactivex.functions.Function

internal object GeneralInfoStatusMapper : Function<String, GeneralInfoEntity?> {

    override fun apply(statusMsg: String): GeneralInfoEntity? =
        Livebox96Parser.parseGeneralInfoStatus(statusMsg)
}
