package com.orange.liveboxlib.data.util.version;

/**
 * Builds the valid version intervals of one router firmware: createLiveBoxFirm makes the object,
 * each subclass fills it in buildLiveBoxFirm.
 */
public abstract class LiveBoxFirmBuilder {

    protected LiveBoxFirm liveBoxFirm;

    public LiveBoxFirm getLiveBoxFirm() {
        return liveBoxFirm;
    }

    public void createLiveBoxFirm() {
        liveBoxFirm = new LiveBoxFirm();
    }

    public abstract void buildLiveBoxFirm();
}
