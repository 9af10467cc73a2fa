/*
 * Gson-mapped schedule entry with JSON keys Id, Day, Start, End and Status. It adds two checks
 * that read the entry's text fields and compare them against fixed values or the device clock.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.mapper.WifiScheduleMapper;

import java.util.Calendar;
import java.util.TimeZone;

public class Schedule {

    @SerializedName("Id")
    private int id;

    @SerializedName("Day")
    private String day;

    @SerializedName("Start")
    private String start;

    @SerializedName("End")
    private String end;

    @SerializedName("Status")
    private Toggle status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public Toggle getStatus() {
        return status;
    }

    public void setStatus(Toggle status) {
        this.status = status;
    }

    public boolean isAlwaysBlockedRule(){
        // True only for an enabled rule spanning "All" days from "00:00" to "24:00". It expects
        // day, start and end to be set whenever status is ENABLED.
        return this.status == Toggle.ENABLED && this.day.equals("All") && this.start.equals("00:00") && this.end.equals("24:00");
    }

    public boolean isNowBlockedRule(){
        // Only DISABLED short-circuits, so a null status still goes on to the time check.
        if(this.status == Toggle.DISABLED) return false;
        int hourNow = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.HOUR_OF_DAY);
        int todayNow = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.DAY_OF_WEEK);
        try {
            String[] ruleAppliesDays = this.day.split(",");
            // Only the hour before ':' is used and both bounds are inclusive. With Start "08:30"
            // and End "10:00", hours 8 to 10 match, so 10:45 on a listed day returns true. Each
            // comma-separated day is matched against Calendar.DAY_OF_WEEK through
            // WifiScheduleMapper, and any parse error gives false.
            int hourStart = Integer.parseInt(this.start.split(":")[0]);
            int hourEnd = Integer.parseInt(this.end.split(":")[0]);
            for (String d : ruleAppliesDays) {
                if (todayNow == WifiScheduleMapper.INSTANCE.toDayInt(d) && hourNow >= hourStart && hourNow <= hourEnd) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

}
