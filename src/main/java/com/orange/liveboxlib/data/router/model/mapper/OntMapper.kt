/*
 * Turns router ONT and WAN data into display models. toOnt copies OntInfo fields positionally into
 * Ont, and toStatus fills a default-constructed legacy Status from a WanEntity.
 */
package com.orange.liveboxlib.data.router.model.mapper

import com.orange.liveboxlib.data.router.model.legacy.OntInfo
import com.orange.liveboxlib.data.router.model.legacy.Status
import com.orange.liveboxlib.data.router.model.legacy.WanEntity
import com.orange.liveboxlib.domain.router.model.Ont

object OntMapper {
    /**
     * A null password becomes an empty string. Every other field passes through unchanged, in
     * constructor order.
     */
    fun toOnt(ontInfo: OntInfo): Ont = Ont(
        ontInfo.linkStatus,
        ontInfo.password.orEmpty(),
        ontInfo.linkUpTransactions,
        ontInfo.onuid,
        ontInfo.onuState,
        ontInfo.rxPower,
        ontInfo.txPower,
        ontInfo.biasCurrent,
        ontInfo.temperature,
        ontInfo.isAlarms
    )

    fun toStatus(wan: WanEntity): Status = Status().apply {
        // The link counts as connected only when linkState is exactly "1" or "Up". Any other
        // value, such as "0" or "up", gives the disconnected label.
        adslStatus = if (wan.linkState == "1" || wan.linkState == "Up") "Conectado" else "Desconectado"
        adslMode = wan.technology
        wanMacAddress = wan.macAddress
        connectivity = wan.connectionState
        isLivebox_2_0 = false
    }
}
