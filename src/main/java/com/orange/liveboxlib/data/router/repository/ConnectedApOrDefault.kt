package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.domain.router.model.ConnectedAP
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

// A missing access point resolves to an empty one; other errors pass through.
internal object ConnectedApOrDefault: Function<Throwable, SingleSource<out ConnectedAP>> {
    /**
     * The default has all three fields as empty strings; `is` also catches subclasses of
     * ResourceNotFoundException.
     */
    override fun apply(it: Throwable): SingleSource<out ConnectedAP> = when(it) {
        is ResourceNotFoundException -> Single.just(ConnectedAP("", "", ""))
        else -> Single.error(it)
    }
}
