/*
 * Mutable holder for a start and end time split into hour and minute strings plus a day string;
 * minutes default to "00", hours and day to empty.
 */
package com.orange.liveboxlib.data.router.model.legacy;

public class Rule {

    private String hour_start = "";
    private String minute_start = "00";
    private String hour_end = "";
    private String minute_end = "00";
    private String day = "";

    public Rule() {
    }

    /**
     * Sets only the hours and the day. Both minute fields keep "00", so Rule("8", "10", "Mon")
     * reads back minutes "00" and "00".
     */
    public Rule(String start, String end, String day){
        this.hour_start = start;
        this.hour_end = end;
        this.day = day;
    }

    public String getHourStart() {
        return hour_start;
    }

    public void setHourStart(String hour_start) {
        this.hour_start = hour_start;
    }

    public String getMinuteStart() {
        return minute_start;
    }

    public void setMinuteStart(String minute_start) {
        this.minute_start = minute_start;
    }

    public String getHourEnd() {
        return hour_end;
    }

    public void setHourEnd(String hour_end) {
        this.hour_end = hour_end;
    }

    public String getMinuteEnd() {
        return minute_end;
    }

    public void setMinuteEnd(String minute_end) {
        this.minute_end = minute_end;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
