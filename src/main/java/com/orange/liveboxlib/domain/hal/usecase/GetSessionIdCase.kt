/*
 * Yields a Session by reusing an app id cached in DiagnosisPreferences, or by first fetching one
 * from HalRepository and caching it. Both lateinit fields must be injected before buildUseCase
 * runs.
 */
package com.orange.liveboxlib.domain.hal.usecase

import com.orange.liveboxlib.data.hal.repository.HalRepository
import com.orange.liveboxlib.domain.nativescreen.model.Session
import com.orange.liveboxlib.domain.nativescreen.util.DiagnosisPreferences
import com.orange.liveboxlib.domain.usecase.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetSessionIdCase @Inject constructor() : SingleUseCase<Session>() {

    @Inject
    lateinit var diagPrefs: DiagnosisPreferences

    @Inject
    lateinit var repository: HalRepository

    // Uses the stored app id when present, otherwise fetches and stores a new one, then opens a session
    override fun buildUseCase(): Single<Session> {
        // The cached id is read when the chain is built, not on subscription. An empty id leaves
        // the Maybe empty, and only then is the repository call subscribed.
        return Single.just(diagPrefs.getAppId())
            .filter { it.isNotEmpty() }
            .switchIfEmpty(repository.getAppId().doOnSuccess { sessionId ->
                diagPrefs.setAppId(sessionId)
            })
            .flatMap { appId ->
                repository.initSession(appId)
            }
    }

    private val DEBUG_APPID = "YOUR_DEBUG_APP_ID"
}
