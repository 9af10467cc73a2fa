package com.orange.liveboxlib.data.router.model.legacy;

/**
 * A USB disk of the router. index is the position the parser found it at; ind is the id the
 * router pages use for it (the text form of index).
 */
public class Usb {

    private int index;
    private String ind = "";
    private String name = "";
    private boolean connected;
    private String volTypeID = "";

    public Usb(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getInd() {
        return ind;
    }

    public void setInd(String ind) {
        this.ind = ind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public String getVolTypeID() {
        return volTypeID;
    }

    public void setVolTypeID(String volTypeID) {
        this.volTypeID = volTypeID;
    }
}
