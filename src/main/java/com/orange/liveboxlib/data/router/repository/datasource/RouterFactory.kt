/*
 * Detects which router model the phone is connected to and hands out the matching
 * RouterDataSource. getConnectedRouter probes in a fixed order: the API source, then the 2.1/2.2
 * source, then the 2.0 source. Each step falls through to the next when the version is empty or
 * the call fails. create then maps the resulting RouterType to one of the injected sources. All
 * fields are field-injected after construction, so both methods need injection to have completed.
 */
package com.orange.liveboxlib.data.router.repository.datasource

import com.orange.liveboxlib.data.router.model.RouterType
import com.orange.liveboxlib.data.router.model.RouterType.*
import com.orange.liveboxlib.data.util.network.UtilNetworkManager
import com.orange.liveboxlib.data.util.version.VersionRouterUtil

import io.reactivex.Single

import javax.inject.Inject

class RouterFactory @Inject constructor() {

    @Inject
    lateinit var livebox20DataSource: Livebox20DataSource
    @Inject
    lateinit var livebox96DataSource: Livebox96DataSource
    @Inject
    lateinit var liveboxApiDataSource: LiveboxApiDataSource

    @Inject
    lateinit var notConnectedDataSource: NotConnectedDataSource

    @Inject
    lateinit var unknownDataSource: UnknownDataSource

    @Inject
    lateinit var utilNetworkManager: UtilNetworkManager

    /**
     * LIVEBOX_2_1 and LIVEBOX_2_2 share livebox96DataSource, and any type not listed, such as
     * NONE, gets notConnectedDataSource.
     */
    fun create(router: RouterType): Single<RouterDataSource> =
            Single.just(router)
                    .map {
                        when (it) {
                            LIVEBOX_2_1, LIVEBOX_2_2 -> livebox96DataSource
                            LIVEBOX_2_0 -> livebox20DataSource
                            LIVEBOX_API -> liveboxApiDataSource
                            UNKNOWN -> unknownDataSource
                            else -> notConnectedDataSource
                        }
                    }

    /**
     * With Wi-Fi inactive, no probe is made and NONE is emitted directly.
     */
    fun getConnectedRouter(): Single<RouterType> = when {
        utilNetworkManager.isWifiActive() -> checkLiveboxApiRouter()
        else -> Single.just(NONE)
    }

    private fun checkLiveboxApiRouter(): Single<RouterType> {
        // The fallback chain is built when this method runs but is subscribed only on an empty
        // version or an error. A credentials error, as classified by VersionRouterUtil from the
        // message, still yields LIVEBOX_API.
        return liveboxApiDataSource.getVersion()
            .filter { it.isNotEmpty() }
            .map { LIVEBOX_API }
            .switchIfEmpty(checkLivebox96Router())
            .onErrorResumeNext { err: Throwable ->
                if (VersionRouterUtil.isApiCredentialsError(err.message)) {
                    Single.just(LIVEBOX_API)
                } else {
                    checkLivebox96Router()
                }
            }
    }

    /**
     * A non-empty version matching neither the 2.1 nor the 2.2 check yields UNKNOWN without trying
     * 2.0; only an empty version or an error moves on to the 2.0 probe.
     */
    private fun checkLivebox96Router(): Single<RouterType> =
            livebox96DataSource.getVersion()
                    .filter { it.isNotEmpty() }
                    .map {
                        when {
                            VersionRouterUtil.getInstance(it).isValidFirware21() -> LIVEBOX_2_1
                            VersionRouterUtil.getInstance(it).isValidFirware22() -> LIVEBOX_2_2
                            else -> UNKNOWN
                        }
                    }
                    .switchIfEmpty(checkLivebox20Router())
                    .onErrorResumeNext(checkLivebox20Router())

    /**
     * Last probe in the chain: an empty version or any error yields UNKNOWN, so this Single does
     * not fail.
     */
    private fun checkLivebox20Router(): Single<RouterType> =
            livebox20DataSource.getVersion()
                    .filter { it.isNotEmpty() }
                    .map {
                        when {
                            VersionRouterUtil.getInstance(it).isValidFirmware20(it) -> LIVEBOX_2_0
                            else -> UNKNOWN
                        }
                    }
                    .defaultIfEmpty(UNKNOWN)
                    .onErrorReturn { UNKNOWN }
                    .toSingle()
}
