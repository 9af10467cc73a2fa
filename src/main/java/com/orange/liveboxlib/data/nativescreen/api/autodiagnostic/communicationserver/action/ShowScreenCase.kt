/*
 * Answers a ShowScreen action request without doing any work. The caller first passes the request
 * through with(), then the use case runs buildUseCase, which emits one OK result for that
 * request's action type.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.action

import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.request.ActionResultFactory
import com.orange.liveboxlib.data.nativescreen.model.ActionRequest
import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

/**
 * UseCase for ShowScreen ActionRequest
 */
class ShowScreenCase @Inject constructor(

) : SingleThreadUseCase<ActionResult>() {

    lateinit var actionRequest: ActionRequest

    /**
     * Returns this so the request can be set and the case run in one chained expression. It must
     * come before buildUseCase, because actionRequest is lateinit.
     */
    fun with(actionRequest: ActionRequest): ShowScreenCase {
        this.actionRequest = actionRequest
        return this
    }

    /**
     * Return response bundle OK
     */
    override fun buildUseCase(): Single<ActionResult> {
        return Single.just(
            ActionResultFactory.createEmpty(
                actionRequest.mActionType, ActionResult.Code.OK, true
            )
        )
    }

}
