/*
 * Queries a public JSON endpoint for the caller's external IP through a Retrofit interface built
 * on first use with 5-second connect and read timeouts. Both public methods send the same request
 * and turn any error into a default value, so their Singles never fail.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.Ip

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.http.GET

class PublicIpService @Inject constructor() {

    @Inject
    lateinit var retrofitBuilder: Retrofit.Builder

    /**
     * Reading this before injection throws, because retrofitBuilder is lateinit. After the first
     * read, the built interface is kept for this instance.
     */
    private val service by lazy {
        retrofitBuilder
            .baseUrl(BASE_URL)
            .client(getHttpClient().build())
            .build()
            .create(Service::class.java)
    }

    /**
     * A failed request emits an empty string instead of an error.
     */
    fun getIp(): Single<String> =
        service.getIp()
            .map { it.ip }
            .onErrorReturn { "" }

    fun ping(): Single<Boolean> = service
            .getIp()
            .map { true }
            .onErrorReturn { false }

    private fun getHttpClient() = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)

    private interface Service {
        @GET("/?format=json")
        fun getIp(): Single<Ip>
    }

    companion object {
        /**
         * Read when the service is first used, so a different address is set before that.
         */
        @JvmField var BASE_URL = "https://api.ipify.org"
        private const val TIMEOUT = 5L
    }

}
