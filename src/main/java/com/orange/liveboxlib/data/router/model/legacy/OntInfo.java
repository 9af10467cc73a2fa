/*
 * Gson fills this ONT status record from the annotated JSON keys: link state, ONU state and id,
 * bias current, receive and transmit power, temperature, alarm flag, link-up count and a password.
 * Each value has a getter and setter. serialize writes every field back to JSON through the shared
 * Gson instance, the password included.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.Saveable;
import com.orange.liveboxlib.data.util.network.GsonSingleton;

public class OntInfo implements Saveable {

    public WifiStatus getLinkStatus() {
        return linkStatus;
    }

    public void setLinkStatus(WifiStatus linkStatus) {
        this.linkStatus = linkStatus;
    }

    /**
     * The fields are package-private, so classes in this package can read and write them directly
     * without going through the accessors.
     */
    @SerializedName("LinkStatus")
    WifiStatus linkStatus;

    @SerializedName("ONUState")
    String onuState;

    @SerializedName("BiasCurrent")
    double biasCurrent;

    @SerializedName("RXPower")
    double rxPower;

    @SerializedName("TXPower")
    double txPower;

    /**
     * The field name starts with a capital letter, so the setter's lowercase parameter does not
     * shadow it and the assignment needs no this.
     */
    @SerializedName("Password")
    String Password;

    /**
     * The JSON key LinkUpTransitions maps to a field and accessors named linkUpTransactions.
     */
    @SerializedName("LinkUpTransitions")
    int linkUpTransactions;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public int getLinkUpTransactions() {
        return linkUpTransactions;
    }

    public void setLinkUpTransactions(int linkUpTransactions) {
        this.linkUpTransactions = linkUpTransactions;
    }

    @SerializedName("ONUID")
    int onuid;



    /**
     * Primitive fields stay at 0, 0.0 or false when their key is absent from the JSON.
     */
    @SerializedName("Alarms")
    boolean alarms;

    @SerializedName("Temperature")
    double temperature;

    public int getOnuid() {
        return onuid;
    }

    public void setOnuid(int onuid) {
        this.onuid = onuid;
    }

    public String getOnuState() {
        return onuState;
    }

    public void setOnuState(String onuState) {
        this.onuState = onuState;
    }

    public double getRxPower() {
        return rxPower;
    }

    public void setRxPower(double rxPower) {
        this.rxPower = rxPower;
    }

    public double getTxPower() {
        return txPower;
    }

    public void setTxPower(double txPower) {
        this.txPower = txPower;
    }

    public double getBiasCurrent() {
        return biasCurrent;
    }

    public void setBiasCurrent(double biasCurrent) {
        this.biasCurrent = biasCurrent;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public boolean isAlarms() {
        return alarms;
    }

    public void setAlarms(boolean alarms) {
        this.alarms = alarms;
    }

    @Override
    public String serialize() {
        return GsonSingleton.getInstance().toJson(this);
    }
}
