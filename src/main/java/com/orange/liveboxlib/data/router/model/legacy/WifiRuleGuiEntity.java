/*
 * Carries one Wi-Fi schedule rule for the UI: a rule id, a list of day numbers, and start and end
 * times split into hour and minute. It can be built from explicit numbers or from a day list plus
 * two time strings, and it travels between Android components as a Parcelable. writeToParcel and
 * the parcel constructor must keep the same order: ruleId, a presence byte, the days list, then
 * initHour, endHour, initMin, endMin.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.orange.liveboxlib.data.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class WifiRuleGuiEntity implements Parcelable {
    private int ruleId;
    private List<Integer> days;
    private int initHour;
    private int endHour;
    private int initMin;
    private int endMin;

    /**
     * The days list is stored by reference, so later changes to the caller's list show through
     * getDays.
     */
    public WifiRuleGuiEntity(int ruleId, List<Integer> days, int initHour, int endHour, int initMin, int endMin) {
        this.ruleId = ruleId;
        this.days = days;
        this.initHour = initHour;
        this.endHour = endHour;
        this.initMin = initMin;
        this.endMin = endMin;
    }

    /**
     * ruleId is not set here and stays 0. The hours and minutes come from Utils.getHour and
     * Utils.getMinute applied to each time string.
     */
    public WifiRuleGuiEntity(ArrayList<Integer> daLs, String initTime, String stopTime) {
        this.days = daLs;
        initTime.split(":");
        this.initHour = Utils.getHour(initTime);
        this.initMin = Utils.getMinute(initTime);
        this.endHour = Utils.getHour(stopTime);
        this.endMin = Utils.getMinute(stopTime);
    }

    protected WifiRuleGuiEntity(Parcel in) {
        ruleId = in.readInt();
        // A byte of 1 means a list follows; any other value restores days as null. An empty list
        // and null therefore stay distinct across the round trip.
        if (in.readByte() == 1) {
            days = new ArrayList<>();
            in.readList(days, Integer.class.getClassLoader());
        } else {
            days = null;
        }
        initHour = in.readInt();
        endHour = in.readInt();
        initMin = in.readInt();
        endMin = in.readInt();
    }

    public static final Creator<WifiRuleGuiEntity> CREATOR = new Creator<WifiRuleGuiEntity>() {
        @Override
        public WifiRuleGuiEntity createFromParcel(Parcel in) {
            return new WifiRuleGuiEntity(in);
        }

        @Override
        public WifiRuleGuiEntity[] newArray(int size) {
            return new WifiRuleGuiEntity[size];
        }
    };

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public List<Integer> getDays() {
        return days;
    }

    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public int getInitHour() {
        return initHour;
    }

    public void setInitHour(int initHour) {
        this.initHour = initHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getInitMin() {
        return initMin;
    }

    public void setInitMin(int initMin) {
        this.initMin = initMin;
    }

    public int getEndMin() {
        return endMin;
    }

    public void setEndMin(int endMin) {
        this.endMin = endMin;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(ruleId);
        if (days == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeList(days);
        }
        parcel.writeInt(initHour);
        parcel.writeInt(endHour);
        parcel.writeInt(initMin);
        parcel.writeInt(endMin);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
