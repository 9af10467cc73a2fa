/*
 * Converts Wi-Fi schedule rules between router formats and the domain WifiRule. GUI rules carry
 * numeric hours, minutes and days, which are formatted as "HH:MM" and mapped through toDay(Int).
 * API rules already carry string times and day abbreviations, which go through toDay(String).
 * toString writes abbreviations back, using a firmware-dependent Wednesday spelling. toIdSet and
 * toWifiRuleId convert rule ids between text and ints.
 */
package com.orange.liveboxlib.data.router.model.mapper

import com.orange.liveboxlib.data.router.model.RuleIdEntity
import com.orange.liveboxlib.data.router.model.WifiRuleApiEntity
import com.orange.liveboxlib.data.router.model.legacy.WifiRuleGuiEntity
import com.orange.liveboxlib.data.util.version.VersionRouterUtil
import com.orange.liveboxlib.domain.router.model.Day
import com.orange.liveboxlib.domain.router.model.WifiRule
import com.orange.liveboxlib.domain.router.model.WifiSchedule

object WifiScheduleMapper {
    fun toWifiRuleGuiList(it: List<WifiRuleGuiEntity>): List<WifiRule> = it.map { entity -> toWifiRule(entity) }

    fun toWifiRuleApiList(it: List<WifiRuleApiEntity>): List<WifiRule> = it.map { entity -> toWifiRule(entity) }

    fun toStringList(it: List<Day>, routerFirm: String): List<String> =
        it.map { day -> toString(day, routerFirm) }

    private fun toWifiRule(it: WifiRuleGuiEntity): WifiRule = WifiRule(
        id = it.ruleId.toString(),
        start = "${toHourFormat(it.initHour)}:${toHourFormat(it.initMin)}",
        end = "${toHourFormat(it.endHour)}:${toHourFormat(it.endMin)}",
        days = it.days.map { day -> toDay(day) }

    )

    fun toWifiRule(it: WifiRuleApiEntity): WifiRule = WifiRule(
        id = it.id,
        start = it.start,
        end = it.end,
        days = it.days.map { day -> toDay(day) }
    )

    /**
     * Pads a single character with a leading zero, so 7 becomes "07" while 15 stays "15".
     */
    private fun toHourFormat(hourInt: Int): String {
        val hour = hourInt.toString()
        return if (hour.length == 1) "0$hour" else hour
    }

    /**
     * Monday is 1 and Saturday is 6. Seven, zero or any other value falls through to Sunday.
     */
    private fun toDay(dayInt: Int): Day {
        return when (dayInt) {
            1 -> Day.MONDAY
            2 -> Day.TUESDAY
            3 -> Day.WEDNESDAY
            4 -> Day.THURSDAY
            5 -> Day.FRIDAY
            6 -> Day.SATURDAY
            else -> Day.SUNDAY
        }
    }

    /**
     * Also accepts the alternate spellings "Tus" and "Wen". Unknown text, including "Sun", maps to
     * Sunday.
     */
    private fun toDay(day: String): Day {
        return when (day) {
            "Mon" -> Day.MONDAY
            "Tue" -> Day.TUESDAY
            "Tus" -> Day.TUESDAY
            "Wed" -> Day.WEDNESDAY
            "Wen" -> Day.WEDNESDAY
            "Thu" -> Day.THURSDAY
            "Fri" -> Day.FRIDAY
            "Sat" -> Day.SATURDAY
            else -> Day.SUNDAY
        }
    }

    // Day index starting at 1 for Sunday
    fun toDayInt(day: String): Int {
        // This numbering is shifted by one from toDay(Int), so "Wed" gives 4 here but Wednesday is
        // 3 there.
        return when (day) {
            "Mon" -> 2
            "Tue" -> 3
            "Tus" -> 3
            "Wed" -> 4
            "Wen" -> 4
            "Thu" -> 5
            "Fri" -> 6
            "Sat" -> 7
            else -> 1
        }
    }

    fun toString(day: Day, routerFirm: String): String {
        return when {
            day == Day.MONDAY -> "Mon"
            day == Day.TUESDAY -> "Tue"
            // When the firmware check matches, Wednesday is written as "Wen". This case must stay
            // above the plain Wednesday case.
            day == Day.WEDNESDAY && VersionRouterUtil.isSagecomBug_02_07_33_009(routerFirm) -> "Wen"
            day == Day.WEDNESDAY -> "Wed"
            day == Day.THURSDAY -> "Thu"
            day == Day.FRIDAY -> "Fri"
            day == Day.SATURDAY -> "Sat"
            else -> "Sun"
        }
    }

    fun toWifiSchedule(planned: Boolean): WifiSchedule = WifiSchedule(enabled = planned)

    /**
     * toInt throws NumberFormatException on a non-numeric id, and duplicate ids collapse into a
     * single set entry.
     */
    fun toIdSet(wifiRuleList: List<WifiRuleApiEntity>): Set<Int> = wifiRuleList.map { wifiRuleApiEntity ->
        wifiRuleApiEntity.id.toInt()
    }.toSet()

    fun toWifiRuleId(rulesIds: Set<Int>): List<RuleIdEntity> = rulesIds.map {
        RuleIdEntity(it.toString())
    }.toList()
}
