/*
 * Holds one Boolean flag per weekday and turns the flags that are set into an ordered list of Day
 * values.
 */
package com.orange.liveboxlib.domain.router.model

class DaysObject(var sun: Boolean = false,
                 var mon: Boolean = false,
                 var tue: Boolean = false,
                 var wed: Boolean = false,
                 var thu: Boolean = false,
                 var fri: Boolean = false,
                 var sat: Boolean = false) {

    /**
     * Builds the list from Monday to Sunday, whatever the constructor's Sunday-first order; for
     * example, sun and mon both true gives [MONDAY, SUNDAY], and all false gives an empty list.
     */
    fun toDayList(): List<Day> {
        val list = mutableListOf<Day>()
        if (mon) {
            list.add(Day.MONDAY)
        }
        if (tue) {
            list.add(Day.TUESDAY)
        }
        if (wed) {
            list.add(Day.WEDNESDAY)
        }
        if (thu) {
            list.add(Day.THURSDAY)
        }
        if (fri) {
            list.add(Day.FRIDAY)
        }
        if (sat) {
            list.add(Day.SATURDAY)
        }
        if (sun) {
            list.add(Day.SUNDAY)
        }
        return list
    }
}
