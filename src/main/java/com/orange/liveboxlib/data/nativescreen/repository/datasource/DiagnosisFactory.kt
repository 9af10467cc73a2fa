/*
 * Chooses which injected diagnosis data source serves a given router type and wraps the choice in
 * a Single, so it composes with the reactive chains that consume the source.
 */
package com.orange.liveboxlib.data.nativescreen.repository.datasource

import com.orange.liveboxlib.data.router.model.RouterType
import io.reactivex.Single
import javax.inject.Inject

class DiagnosisFactory @Inject constructor() {

    @Inject
    lateinit var diagnosis20DataSource: Diagnosis20DataSource

    @Inject
    lateinit var diagnosis96DataSource: Diagnosis96DataSource

    @Inject
    lateinit var diagnosisApiDataSource: DiagnosisApiDataSource

    @Inject
    lateinit var diagnosisUnknownDataSource: DiagnosisUnknownDataSource

    @Inject
    lateinit var diagnosisNotConnectedDataSource: DiagnosisNotConnectedDataSource

    fun create(router: RouterType): Single<DiagnosisDataSource> {

        // The router value is captured eagerly, but the when below runs only when the returned
        // Single is subscribed.
        return Single.just(router)
            .map {
                // LIVEBOX_2_1 and LIVEBOX_2_2 share one source. Any type not listed falls to
                // diagnosisNotConnectedDataSource, so a newly added RouterType value gets that
                // source without a compile error.
                when (it) {
                    RouterType.LIVEBOX_2_0 -> diagnosis20DataSource
                    RouterType.LIVEBOX_2_1, RouterType.LIVEBOX_2_2 -> diagnosis96DataSource
                    RouterType.LIVEBOX_API -> diagnosisApiDataSource
                    RouterType.UNKNOWN -> diagnosisUnknownDataSource
                    else -> diagnosisNotConnectedDataSource
                }
            }
    }
}
