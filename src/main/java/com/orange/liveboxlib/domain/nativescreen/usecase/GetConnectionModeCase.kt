/*
 * Picks the connection mode from the network manager: Wi-Fi when Wi-Fi is active, mobile
 * otherwise.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ConnectionModeType
import com.orange.liveboxlib.data.util.network.UtilNetworkManager
import com.orange.liveboxlib.domain.usecase.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetConnectionModeCase @Inject constructor(): SingleUseCase<ConnectionModeType>() {

    @Inject
    lateinit var networkManager: UtilNetworkManager

    override fun buildUseCase(): Single<ConnectionModeType> {
        // The mode is read when buildUseCase runs, so a later subscription emits that earlier
        // value.
        return Single.just(getConnectionMode())
    }

    fun getConnectionMode(): ConnectionModeType {
        return when(networkManager.isWifiActive()) {
            true -> ConnectionModeType.conWifi
            false -> ConnectionModeType.conMobile
        }
    }
}
