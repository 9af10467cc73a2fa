/*
 * Stateless conversions from router entities to domain models, plus converting rule ids between
 * integer sets and string-id entities. Each function maps its input element by element and returns
 * a new list or set, so callers need no call order.
 */
package com.orange.liveboxlib.data.router.model.mapper

import com.orange.liveboxlib.data.router.model.RuleIdEntity
import com.orange.liveboxlib.data.router.model.WifiDeviceEntity
import com.orange.liveboxlib.data.router.model.legacy.DeviceConnected
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import com.orange.liveboxlib.data.router.model.legacy.DeviceInfoConnection
import com.orange.liveboxlib.data.router.model.legacy.DeviceType
import com.orange.liveboxlib.domain.router.model.Device
import com.orange.liveboxlib.domain.router.model.DeviceScheduleStatus
import com.orange.liveboxlib.domain.router.model.DeviceScheduleStatusObject
import com.orange.liveboxlib.domain.router.model.WifiDevice

object DevicesMapper {
    fun toDeviceList(devicesEntity: List<DeviceConnected>): List<Device> =
            devicesEntity.map { toDevice(it) }

    /**
     * Every nullable field collapses to an empty string or UNKNOWN, and the last Device argument
     * is always null.
     */
    fun toDevice(deviceEntity: DeviceConnected): Device = Device(
            deviceEntity.mac ?: "",
            deviceEntity.ip ?: "",
            deviceEntity.ipV6 ?: "",
            deviceEntity.hostname ?: "",
            deviceEntity.alias ?: "",
            deviceEntity.deviceType ?: DeviceType.UNKNOWN,
            null
    )

    /**
     * mac, hostName and alias are non-null here and pass straight through, and only the addresses
     * and type need fallbacks.
     */
    fun toDevice(deviceEntity: DeviceInfoConnection): Device = Device(
            deviceEntity.mac,
            deviceEntity.ip ?: "",
            deviceEntity.ipV6 ?: "",
            deviceEntity.hostName,
            deviceEntity.alias,
            deviceEntity.interfaceType ?: DeviceType.UNKNOWN,
            null
    )

    fun entityToDevice(devicesEntity: List<DeviceEntity>): List<Device> =
            devicesEntity.map {
                // Here the direction is reversed: empty addresses and an empty lastConnection
                // become null. An entity with ipV4 "" therefore yields a null IPv4, whereas
                // toDevice would give "".
                Device(
                        it.mac,
                        if (it.ipV4.isNotEmpty()) it.ipV4 else null,
                        if (it.ipV6.isNotEmpty()) it.ipV6 else null,
                        it.name,
                        it.alias,
                        it.type,
                        if (it.lastConnection.isNotEmpty()) it.lastConnection else null
                )
            }

    fun toWifiDevice(entityList: List<WifiDeviceEntity>): List<WifiDevice> =
            entityList.map {
                // Only the two last-connection timestamps get "" fallbacks, and every other field
                // is copied as it is.
                WifiDevice(
                        it.physAddress,
                        it.connected,
                        it.hostname,
                        it.currentBand,
                        it.currentRSSI,
                        it.maxRSSI,
                        it.minRSSI,
                        it.lastCon24G ?: "",
                        it.lastCon5G ?: "",
                        it.lastWifiMode,
                        it.currentBitrate,
                        it.maxBitrate,
                        it.statusAsREP,
                        it.bssid
                )
            }

    /**
     * Each integer becomes its decimal text, so {3, 7} gives ids "3" and "7". Order follows the
     * set's iteration order.
     */
    fun toDeviceRuleId(rulesIds: Set<Int>): List<RuleIdEntity> = rulesIds.map { RuleIdEntity(it.toString()) }.toList()

    /**
     * toInt throws NumberFormatException on any non-numeric id, and ids "3" and "03" collapse into
     * one 3 in the set.
     */
    fun toIdSet(deviceRuleList: List<RuleIdEntity>): Set<Int> = deviceRuleList.map { it.id.toInt() }.toSet()

    fun toObject(it: DeviceScheduleStatus): DeviceScheduleStatusObject {
        return DeviceScheduleStatusObject(it)
    }
}
